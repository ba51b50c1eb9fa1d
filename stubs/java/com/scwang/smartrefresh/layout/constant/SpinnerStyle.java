// Stand-in for scwang90's SmartRefreshLayout 1.0.x enum com.scwang.smartrefresh.layout.constant.SpinnerStyle
// (1.x is not served by any registry): how the header moves; Translate slides it in with the content.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate here, while the library's enum also has Scale, FixedBehind, FixedFront and
 * MatchLayout.
 */
public enum SpinnerStyle {
    Translate
}
