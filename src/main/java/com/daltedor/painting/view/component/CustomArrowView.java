/*
 * Builds a row view by inflating a fixed layout into itself, then styling its title text, content
 * text, divider line and arrow image from XML attributes. Each constructor runs initLayout, which
 * finds the four child views, reads the attributes into fields in loadAttributes and only then
 * applies them to the children in setAttributes. The children must exist before either step runs.
 * After construction, setTitleStr and setContentStr update both the stored string and the shown
 * text.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedor.painting.R;

public class CustomArrowView extends RelativeLayout {
    private TextView title;
    private TextView content;
    private View line;
    private ImageView arrow;
    private String contentStr;
    /**
     * The colour defaults on these fields are the fallbacks loadAttributes passes to getColor when
     * an attribute is not set in XML.
     */
    private int contentColor = Color.parseColor("#ff999999");

    private String titleStr;
    private int titleColor = Color.parseColor("#ff333333");

    private float contentSize;
    private boolean lineVisible;
    private boolean arrowVisible;
    private Drawable titleDrawable;
    private Drawable contentDrawable;
    private boolean isNeedArrow;
    private Drawable arrowDrawable;

    private int dividerColor = Color.parseColor("#ffe5e5e5");

    public CustomArrowView(Context context) {
        super(context);
        initLayout(context, null, 0);
    }

    public CustomArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs, 0);
    }

    public CustomArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context, attrs, defStyle);
    }

    private void initLayout(Context context, AttributeSet attrs, int defStyle) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_arrow_layout, this);
        title = (TextView) findViewById(R.id.custom_arrow_title);
        content = (TextView) findViewById(R.id.custom_arrow_content);
        line = findViewById(R.id.custom_arrow_line);
        arrow = (ImageView) findViewById(R.id.custom_arrow_image);

        loadAttributes(attrs, defStyle);
        setAttributes();
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        // Attributes are read by index from the CustomArrowView styleable. The TypedArray is
        // recycled at the end of this method, so an early return added here would skip that.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomArrowView, defStyle, 0);
        titleStr = a.getString(0);
        contentColor = a.getColor(2, contentColor);
        titleColor = a.getColor(9, titleColor);
        contentStr = a.getString(1);
        // The fallback 13 is in sp and is converted to pixels here, and setTextSize later applies
        // the result as raw pixels.
        contentSize = a.getDimension(7, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
        lineVisible = a.getBoolean(3, true);
        arrowVisible = a.getBoolean(4, true);
        isNeedArrow = a.getBoolean(8, false);
        dividerColor = a.getColor(10, dividerColor);
        // Each drawable is loaded only when its attribute is present; otherwise the field stays
        // null, and setAttributes checks for null before using it.
        if(a.hasValue(11)) {
            arrowDrawable = a.getDrawable(11);
            arrowDrawable.setCallback(this);
        }
        if(a.hasValue(5)) {
            titleDrawable = a.getDrawable(5);
            titleDrawable.setCallback(this);
        }
        if(a.hasValue(6)) {
            contentDrawable = a.getDrawable(6);
            contentDrawable.setCallback(this);
        }
        a.recycle();
    }

    private void setAttributes() {
        title.setText(titleStr);
        title.setTextColor(titleColor);
        if(titleDrawable != null) {
            // setCompoundDrawables draws nothing without bounds, so each drawable gets bounds from
            // its own minimum size. The title drawable goes on the left and the content drawable
            // on the right.
            titleDrawable.setBounds(0, 0, titleDrawable.getMinimumWidth(), titleDrawable.getMinimumHeight());
            title.setCompoundDrawables(titleDrawable, null, null, null);
        }
        if(contentDrawable != null) {
            contentDrawable.setBounds(0, 0, contentDrawable.getMinimumWidth(), contentDrawable.getMinimumHeight());
            content.setCompoundDrawables(null, null, contentDrawable, null);
        }
        if(arrowDrawable != null) {
            arrow.setImageDrawable(arrowDrawable);
        }
        content.setText(contentStr);
        content.setTextColor(contentColor);
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        line.setBackgroundColor(dividerColor);
        // Hiding uses GONE, so the view takes no space. A true value keeps whatever visibility the
        // inflated layout gave it.
        if (!lineVisible) {
            line.setVisibility(GONE);
        }
        if (!arrowVisible) {
            arrow.setVisibility(GONE);
        }
        if (isNeedArrow) {
            final int paddingRight = content.getRight();
            setPadding(0, 0, 0, paddingRight);
        }
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        title.setText(titleStr);
    }

    public String getContentStr() {
        // Returns an empty string instead of null when no content was set by attribute or setter.
        return contentStr == null ? "": contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
        content.setText(contentStr);
    }

    /**
     * Shows styled text without changing contentStr, so getContentStr still returns the last plain
     * string.
     */
    public void setContentSpanner(Spanned spanner) {
        content.setText(spanner);
    }
}
