/*
 * Shows text cut to FOLDED_LINES with an end ellipsis. A click toggles between that limit and no
 * limit, and setText(String) always starts over folded.
 */
package com.daltedor.painting.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text that starts folded to a few lines (ending in "…") and unfolds or folds again on a tap.
 */
public class FoldTextView extends TextView {

    private static final int FOLDED_LINES = 3;
    private boolean folded = true;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        // The view registers its own click listener, so calling setOnClickListener from outside
        // replaces the fold toggle.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                // Integer.MAX_VALUE removes the line limit; the ellipsis appears only while the
                // text is longer than the limit.
                setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
            }
        });
    }

    /**
     * Shows new text folded.
     */
    public void setText(String text) {
        // This overloads TextView.setText(CharSequence) rather than overriding it. Only calls with
        // a String argument refold; text set through other overloads keeps the current fold state.
        folded = true;
        setMaxLines(FOLDED_LINES);
        super.setText(text);
    }
}
