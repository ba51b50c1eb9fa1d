/*
 * Lists the allowed int values for horizontal popup placement. @IntDef with SOURCE retention lets
 * the annotation tools check arguments at build time and keeps no annotation at run time.
 */
package com.daltedor.painting.view.PopupWindow;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({HorizontalGravity.CENTER, HorizontalGravity.LEFT, HorizontalGravity.RIGHT,
        HorizontalGravity.ALIGN_LEFT, HorizontalGravity.ALIGN_RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalGravity {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
