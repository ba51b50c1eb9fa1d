/*
 * Lists the allowed int values for vertical popup placement. @IntDef with SOURCE retention lets
 * the annotation tools check arguments at build time and keeps no annotation at run time.
 */
package com.daltedor.painting.view.PopupWindow;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VerticalGravity.CENTER, VerticalGravity.ABOVE, VerticalGravity.BELOW,
        VerticalGravity.ALIGN_TOP, VerticalGravity.ALIGN_BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface VerticalGravity {
    int CENTER = 0;
    int ABOVE = 1;
    int BELOW = 2;
    int ALIGN_TOP = 3;
    int ALIGN_BOTTOM = 4;
}
