/*
 * Footer view that shows a load-more text link beside a progress bar and switches both by a State
 * value. init reads the state texts from string resources, inflates the layout into this frame,
 * underlines the text and routes its clicks to the OnClickLoadListener, then starts in NORMAL.
 * setLoadState stores the state, shows or hides the inner root, and picks the text and spinner
 * visibility for that state. setText replaces stored texts and re-applies the current state, so
 * the new wording appears at once.
 */
package com.daltedor.painting.view.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltedor.painting.R;

/**
 * 增加加载更多的底部
 */

public class LoadMoreFootView extends FrameLayout {
	/**
	 * Each state carries a numeric value and a name, but this view only switches on the constant
	 * itself.
	 */
	public enum State {
		NORMAL(0, "normal"), LOADING(1, "loading"), LOAD_FAIL(2, "loadFail"), LOAD_SUCCEED(
				3, "loadSucceed"), LOAD_NOT_MORE(4, "notMore");

		private int value = 1;
		private String name = "";

		State(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public int getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}
	public interface OnClickLoadListener {
        /**
         * 点击加载更多
         */
        void onClickLoad();
    }

	private LinearLayout mLayoutRoot;

	private ProgressBar mProgressBar;

	private TextView mTvContent;

	private State mState;
	private OnClickLoadListener mLoadListener;

	public LoadMoreFootView(Context context) {
		super(context);
		init(context);
	}

	public LoadMoreFootView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoadMoreFootView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LoadMoreFootView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

    public void setOnClickLoadListener(OnClickLoadListener listener) {
        this.mLoadListener = listener;
    }

    /**
     * Current text for each state: init fills these from resources and setText may replace them.
     * LOAD_SUCCEED has no text of its own and reuses LOAD_MORE.
     */
    private String LOAD_FAIL, LOAD_MORE, LOADING, LOAD_NOT_MORE;

	private void init(Context context) {
		LOAD_FAIL = getResources().getString(R.string.load_fail);
		LOAD_MORE = getResources().getString(R.string.load_more);
		LOADING = getResources().getString(R.string.loading);
		LOAD_NOT_MORE = getResources().getString(R.string.load_not_more);

		LayoutInflater.from(context).inflate(R.layout.item_load_more, this);

		mLayoutRoot = (LinearLayout) findViewById(R.id.layout_root);

		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mTvContent = (TextView) findViewById(R.id.txt_content);
		// setFlags replaces every paint flag with the underline flag, so the next line turns
		// anti-aliasing back on.
		mTvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTvContent.getPaint().setAntiAlias(true);
        mTvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (null != mLoadListener) {
                    mLoadListener.onClickLoad();
                }
            }
        });

		setLoadState(State.NORMAL);
	}

	public void setTextColor(int color) {
		mTvContent.setTextColor(color);
	}

	/**
	 * An int overload, not an override: it colours only the inner root, not this frame.
	 */
	public void setBackground(int color) {
		mLayoutRoot.setBackgroundColor(color);
	}

	@Override
	public void setBackground(Drawable drawable) {
		// The superclass constructor can call this before init has assigned mLayoutRoot, so in
		// that case the drawable is set on this frame instead.
		if (mLayoutRoot == null) {
			super.setBackground(drawable);
			return;
		}
		mLayoutRoot.setBackground(drawable);
	}

	public void setLoadState(State state) {
		setLoadState(state, false);
	}

	/**
	 * Hides the inner root rather than this frame, and stops the text taking clicks while hidden.
	 */
	public void setHidden(boolean ishidden) {
		if (ishidden) {
			mLayoutRoot.setVisibility(View.GONE);
			mTvContent.setClickable(false);
		} else {
			mLayoutRoot.setVisibility(View.VISIBLE);
			mTvContent.setClickable(true);
		}
		requestLayout();
	}

	public void setText(String normal, String succeed, String fail,
			String notMore) {
		if (!TextUtils.isEmpty(normal)) {
			LOAD_MORE = normal;
		}

		if (!TextUtils.isEmpty(succeed)) {
			LOAD_MORE = succeed;
		}

		if (!TextUtils.isEmpty(fail)) {
			LOAD_FAIL = fail;
		}

		if (!TextUtils.isEmpty(notMore)) {
			LOAD_NOT_MORE = notMore;
		}

		// The one-argument setLoadState passes false for isHidden, so re-applying the state here
		// also makes the footer visible again.
		setLoadState(mState);
	}

	/**
	 * Visibility is set from isHidden on every call, so a state change made while hidden must pass
	 * true to stay hidden.
	 */
	public void setLoadState(State state, boolean isHidden) {
		mState = state;

		setHidden(isHidden);

		switch (mState) {
		case NORMAL:
			mProgressBar.setVisibility(GONE);
            mTvContent.setText(LOAD_MORE);
			break;
		case LOADING:
			mProgressBar.setVisibility(VISIBLE);
            mTvContent.setText(LOADING);
			break;
		case LOAD_FAIL:
			mProgressBar.setVisibility(GONE);
            mTvContent.setText(LOAD_FAIL);
			break;
		// Shows LOAD_MORE, the same text as NORMAL.
		case LOAD_SUCCEED:
			mProgressBar.setVisibility(GONE);
            mTvContent.setText(LOAD_MORE);
			break;
		case LOAD_NOT_MORE:
			mProgressBar.setVisibility(GONE);
            mTvContent.setText(LOAD_NOT_MORE);
			break;
		}
	}

	public State getLoadState() {
		return mState;
	}
}
