// Stand-in for scwang90's SmartRefreshLayout 1.0.x header com.scwang.smartrefresh.layout.header.ClassicsHeader
// (1.x is not served by any registry): an arrow (a spinner while refreshing) beside a state title and
// the last update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout {
    private final TextView arrow;
    private final ProgressBar progress;
    private final TextView title;
    private final TextView lastUpdate;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastUpdateTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        arrow = new TextView(context);
        arrow.setText("↓");
        arrow.setGravity(Gravity.CENTER);
        addView(arrow, new LayoutParams(dp(20), dp(20)));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        setDrawableMarginRight(20);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        lastUpdate = new TextView(context);
        lastUpdate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        lastUpdate.setVisibility(GONE);
        texts.addView(title);
        texts.addView(lastUpdate);
        addView(texts);
        setAccentColor(0xFF666666);
        onPulling(false);
    }

    /** While pulling: whether letting go now starts the refresh. */
    public void onPulling(boolean overTrigger) {
        arrow.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        arrow.setRotation(overTrigger ? 180 : 0);
        title.setText(overTrigger ? "释放立即刷新" : "下拉可以刷新");
    }

    public void onRefreshing() {
        arrow.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
        title.setText("正在刷新...");
    }

    public void onFinish() {
        progress.setVisibility(GONE);
        title.setText("刷新完成");
        setLastUpdateTime(new Date());
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        lastUpdate.setText(timeFormat.format(time));
        lastUpdate.setVisibility(VISIBLE);
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        if (lastUpdateTime != null) {
            setLastUpdateTime(lastUpdateTime);
        }
        return this;
    }

    /** Colour of the texts and the arrow. */
    public ClassicsHeader setAccentColor(int color) {
        arrow.setTextColor(color);
        title.setTextColor(color);
        lastUpdate.setTextColor(color);
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsHeader setDrawableArrowSize(float dp) {
        arrow.getLayoutParams().width = arrow.getLayoutParams().height = dp(dp);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        arrow.requestLayout();
        return this;
    }

    public ClassicsHeader setDrawableProgressSize(float dp) {
        progress.getLayoutParams().width = progress.getLayoutParams().height = dp(dp);
        progress.requestLayout();
        return this;
    }

    public ClassicsHeader setDrawableMarginRight(float dp) {
        ((LayoutParams) arrow.getLayoutParams()).rightMargin = dp(dp);
        ((LayoutParams) progress.getLayoutParams()).rightMargin = dp(dp);
        requestLayout();
        return this;
    }

    /** The header always slides in with the content (Translate), the only style there is. */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // The style argument is ignored here, while the library's header stores it, reports it
        // through getSpinnerStyle, and lets the layout move the header by it.
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
