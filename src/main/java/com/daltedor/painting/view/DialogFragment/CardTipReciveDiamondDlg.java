/*
 * Shows a rounded white card holding a message and one close action, built entirely in code at dp
 * sizes. setMessage must run before the view is created, because onCreateView reads message only
 * once; a later call does not change a dialog already shown. Window animation, centred placement
 * and cancel-on-back are configured in the constructor.
 */
package com.daltedor.painting.view.DialogFragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.view.fragment.BaseDialogFragmentNew;

/**
 * Notice with one message and a single button that closes it. Its view is built in code (no
 * layout of its own).
 */
public class CardTipReciveDiamondDlg extends BaseDialogFragmentNew {

    /**
     * Read only in onCreateView. It is null when setMessage was never called.
     */
    private String message;

    public CardTipReciveDiamondDlg() {
        settWindowAnimations(R.style.mydialognew80);
        setGravity(Gravity.CENTER);
        setCancelable(true);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view the base class returns is not used; root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        int pad = dp(20);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // Bottom padding is 12dp against 20dp on the other sides. The button's own 16dp top and
        // 4dp bottom padding add to it.
        root.setPadding(pad, pad, pad, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        // Fixed 280dp width. The height follows the length of the message.
        root.setLayoutParams(new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvMessage = new TextView(getActivity());
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // A null message leaves the text view empty.
        tvMessage.setText(message);
        root.addView(tvMessage);

        TextView tvOk = new TextView(getActivity());
        tvOk.setText("知道了");
        tvOk.setGravity(Gravity.CENTER);
        tvOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvOk.setTextColor(Color.parseColor("#FF8A00"));
        tvOk.setPadding(0, dp(16), 0, dp(4));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only control in the dialog. Back or an outside touch can also close it,
                // since the dialog is cancelable.
                dismiss();
            }
        });
        root.addView(tvOk, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * Converts by truncation, whereas SizeUtils.dp2px rounds: 7dp at density 1.5 gives 10 here and
     * 11 there. It needs the fragment attached, which holds during onCreateView.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
