/*
 * Holds the context so that subclasses can inflate their content through setContentView(int)
 * during construction.
 */
package com.daltedor.painting.view.PopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow base: a subclass sets its content layout and size in initAttributes, then finds
 * its views in initViews; both run once, from the constructor.
 */
public abstract class BaseCustomPopup extends PopupWindow {

    protected final Context mContext;

    public BaseCustomPopup(Context context) {
        super(context);
        mContext = context;
        // The hooks run from this constructor, before the subclass's own field initialisers.
        // Subclass fields are therefore still at their defaults inside them.
        initAttributes();
        // initViews is skipped when initAttributes set no content view.
        if (getContentView() != null) {
            initViews(getContentView());
        }
    }

    protected abstract void initAttributes();

    protected abstract void initViews(View contentView);

    /**
     * Inflated with no parent, so layout params on the layout's root are ignored. The popup size
     * must come from initAttributes.
     */
    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(mContext).inflate(layoutId, null));
    }

    /**
     * Lets the popup take focus (keys and input) and close on a touch outside it.
     */
    public void setFocusAndOutsideEnable(boolean enable) {
        // Passing false also turns off outside touch, but the background set by an earlier true
        // call is kept.
        setFocusable(enable);
        setOutsideTouchable(enable);
        if (enable) {
            // Outside touches reach the popup only when it has a background.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
