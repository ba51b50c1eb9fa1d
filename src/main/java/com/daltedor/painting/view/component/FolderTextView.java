/*
 * Folds only through maxLines with end ellipsizing: four lines when folded and no limit when open,
 * with mFolded tracking which.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that shows long text folded to a few lines; a tap unfolds or folds it again.
 */
public class FolderTextView extends TextView {
    private static final int FOLD_LINES = 4;
    private boolean mFolded = true;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLD_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap toggles, even when the text fits in four lines and nothing visible
                // changes.
                mFolded = !mFolded;
                setMaxLines(mFolded ? FOLD_LINES : Integer.MAX_VALUE);
            }
        });
    }

    /** New text always starts folded. */
    public void setText(String text) {
        // Only callers passing a String reach this overload; the inherited CharSequence setText
        // leaves the fold state as it is.
        mFolded = true;
        setMaxLines(FOLD_LINES);
        super.setText(text);
    }
}
