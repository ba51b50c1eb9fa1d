/*
 * onCreateView stores the inflater and container so a subclass can inflate its layout through
 * setContentView. It returns whatever mContentView holds at that moment. In onStart, once the
 * dialog's window exists, the stored gravity and animation style are applied to it. The only call
 * order that works is super.onCreateView, then setContentView, then returning getContentView.
 */
package com.daltedor.painting.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog fragment whose subclasses call super.onCreateView first, then setContentView(layout) and
 * return getContentView(). The window has no title and a transparent background (the layout
 * draws its own), and takes the gravity and window animation style set in the constructor.
 */
public class BaseDialogFragmentNew extends DialogFragment {

    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mContentView;
    private int mGravity = Gravity.CENTER;
    private int mWindowAnimations;

    public BaseDialogFragmentNew() {
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but drops the title area.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        // Returns null unless a layout was set before this call; a subclass that sets its layout
        // afterwards must return getContentView itself.
        return mContentView;
    }

    public void setContentView(int layoutId) {
        // Needs onCreateView to have run first, since mInflater is null before then. attachToRoot
        // false leaves adding the view to the fragment framework.
        mContentView = mInflater.inflate(layoutId, mContainer, false);
    }

    public View getContentView() {
        return mContentView;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    /**
     * @param style a style holding the window enter/exit animations
     */
    public void settWindowAnimations(int style) {
        mWindowAnimations = style;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and in that case the
        // window setup is skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(mGravity);
        // 0 means no style was set, so the window keeps its default animations.
        if (mWindowAnimations != 0) {
            window.setWindowAnimations(mWindowAnimations);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showDialog(FragmentActivity activity) {
        // Tags the fragment with the subclass's simple name; a subclass named MyDialog is shown
        // under the tag MyDialog.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
