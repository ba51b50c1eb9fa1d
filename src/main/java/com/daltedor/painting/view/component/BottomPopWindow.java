/*
 * Builds a full-width popup, shows it at the bottom of the parent's window straight from the
 * constructor, and halves the activity window's alpha until the dismiss listener sets it back to
 * 1.
 */
package com.daltedor.painting.view.component;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup that shows the given content along the bottom of the screen as soon as it is made, and
 * dims the activity behind it until it is dismissed (by the caller or a touch outside).
 */
public class BottomPopWindow extends PopupWindow {

    private final Activity activity;

    public BottomPopWindow(Activity activity, View parent, View contentView) {
        // The last argument makes the popup focusable, so it takes key events such as back.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setBackgroundAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The alpha is set on the activity's window, not the popup's, so only the content behind the
     * popup is dimmed.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
