/*
 * Reserves headerHeight pixels above the first row of each group, then draws headers over the list
 * after the rows are drawn. Each drawn header's rectangle is stored by adapter position. A touch
 * listener, added the first time the decoration draws on a RecyclerView, turns taps inside those
 * rectangles into headerClick calls. Subclasses supply only getHeaderName.
 */
package com.daltedor.painting.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Group headers for a vertical list: a header is drawn above the first row of each group (rows
 * whose getHeaderName differs from the row before), and the current group's header stays pinned
 * at the top while its rows scroll under it. The header is the view given by OnDecorationHeadDraw,
 * or else the name on a grey band.
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header height in raw pixels, not dp; both the space reserved above rows and the drawn header
     * use it.
     */
    private final int headerHeight = 120;
    private final Paint bandPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyed by adapter position and rebuilt on every draw, so tap checks match what is currently
     * on screen.
     */
    private final SparseArray<Rect> headerRects = new SparseArray<>();
    private OnDecorationHeadDraw headDraw;
    private OnHeaderClickListener headerClickListener;
    private RecyclerView attachedTo;

    public NormalDecoration() {
        bandPaint.setColor(Color.parseColor("#F2F2F2"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(42);
    }

    public abstract String getHeaderName(int pos);

    public void setOnDecorationHeadDraw(OnDecorationHeadDraw headDraw) {
        this.headDraw = headDraw;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.headerClickListener = listener;
    }

    /**
     * Row 0 always starts a group. A later row starts one only when its name is non-null and
     * differs from the row above, so null-named rows join the group before them.
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        }
        String name = getHeaderName(pos);
        return name != null && !name.equals(getHeaderName(pos - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Rows being removed or not yet bound have no adapter position and get no extra space.
        if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Attaches the tap listener on the first draw, because the decoration has no other hook
        // that gives it the RecyclerView.
        listenForClicks(parent);
        headerRects.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            // The topmost visible child always gets a header, pinned or not, even when it sits in
            // the middle of its group.
            boolean pinned = i == 0;
            if (!pinned && !isFirstInGroup(pos)) {
                continue;
            }
            // The pinned header stays at the top, 0 to 120, while its row scrolls under it. When
            // the row's top is below 120, the header sits directly above the row instead.
            int bottom = Math.max(headerHeight, child.getTop());
            // Push-up: if the top row is the last of its group and its bottom has scrolled above
            // 120, the header follows that bottom. A row with top -200 and bottom 80 gives a
            // header from -40 to 80, sliding off as the next group's header rises.
            if (pinned && pos + 1 < state.getItemCount() && isFirstInGroup(pos + 1)
                    && child.getBottom() < bottom) {
                // The next group's header pushes this one up.
                bottom = child.getBottom();
            }
            if (!pinned) {
                // Other group starts draw their header in the gap that getItemOffsets left above
                // them.
                bottom = child.getTop();
            }
            Rect rect = new Rect(left, bottom - headerHeight, right, bottom);
            drawHeader(c, parent, pos, rect);
            headerRects.put(pos, rect);
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int pos, Rect rect) {
        if (headDraw != null) {
            View header = headDraw.getHeaderView(pos);
            // The header view is not attached to any window, so it is measured and laid out to the
            // rectangle's size on every draw, then drawn at an offset through the translated
            // canvas.
            header.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY));
            header.layout(0, 0, rect.width(), rect.height());
            c.save();
            c.translate(rect.left, rect.top);
            header.draw(c);
            c.restore();
        } else {
            c.drawRect(rect, bandPaint);
            String name = getHeaderName(pos);
            if (name != null) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Centres the text vertically in the band, since fm.top is negative. For example,
                // height 120, top -40 and bottom 10 give (120 - 10 + 40) / 2 = 75 below the band's
                // top; the text starts 40 px in from the left.
                float baseline = rect.top + (rect.height() - fm.bottom - fm.top) / 2f;
                c.drawText(name, rect.left + 40, baseline, textPaint);
            }
        }
    }

    private void listenForClicks(RecyclerView parent) {
        // The listener is added once per RecyclerView; drawing on the same list again doesn't
        // stack more listeners.
        if (attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Stored rectangles use the same coordinates as the touch event, so a tap
                        // can be checked against them directly.
                        for (int i = 0; i < headerRects.size(); i++) {
                            if (headerRects.valueAt(i).contains((int) e.getX(), (int) e.getY())) {
                                if (headerClickListener != null) {
                                    headerClickListener.headerClick(headerRects.keyAt(i));
                                }
                                // The tap is consumed even with no listener set, so a header tap
                                // never reaches the row drawn beneath it.
                                return true;
                            }
                        }
                        return false;
                    }
                });
        // Interception happens only when the detector reports a handled gesture, which for this
        // listener means a single tap inside a header; other touches go on to the rows and
        // scrolling as usual.
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }

    public interface OnDecorationHeadDraw {
        View getHeaderView(int pos);
    }

    public interface OnHeaderClickListener {
        void headerClick(int pos);
    }
}
