package com.belrofen.loan.ui.customview.deleterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView whose rows slide left on a horizontal swipe to show their delete view. A row is a
 * ViewGroup whose last child is the delete view, laid out just past the row's right edge; sliding
 * scrolls the row by up to that child's width. One row is open at a time: any later touch closes
 * it, except a touch on its delete view.
 */
public class SideslipListView extends ListView {

    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * The row under the finger since ACTION_DOWN.
     */
    private View touchedRow;
    private int startScrollX;
    /**
     * The row showing its delete view.
     */
    private View openRow;
    /**
     * True once the gesture is a horizontal slide of touchedRow, false once it is a vertical
     * scroll of the list; null while undecided.
     */
    private Boolean sliding;
    /**
     * The gesture only closed the open row; its other events are swallowed.
     */
    private boolean swallowing;

    public SideslipListView(Context context) {
        this(context, null);
    }

    public SideslipListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SideslipListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            swallowing = false;
            sliding = null;
            downX = ev.getX();
            downY = ev.getY();
            touchedRow = rowAt((int) downX, (int) downY);
            if (openRow != null && !(touchedRow == openRow && isOnDeleteView(openRow, downX))) {
                closeOpenRow();
                swallowing = true;
                return true;
            }
            startScrollX = touchedRow == null ? 0 : touchedRow.getScrollX();
        } else if (swallowing) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swallowing = false;
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && decideSliding(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Boolean.TRUE.equals(sliding) || decideSliding(ev)) {
                    int deleteWidth = deleteWidth(touchedRow);
                    int scrollX = (int) (startScrollX + downX - ev.getX());
                    touchedRow.scrollTo(Math.max(0, Math.min(deleteWidth, scrollX)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Boolean.TRUE.equals(sliding)) {
                    sliding = null;
                    int deleteWidth = deleteWidth(touchedRow);
                    if (touchedRow.getScrollX() > deleteWidth / 2) {
                        touchedRow.scrollTo(deleteWidth, 0);
                        openRow = touchedRow;
                    } else {
                        touchedRow.scrollTo(0, 0);
                        openRow = null;
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Decides, once the finger has moved past the touch slop, whether this gesture slides the row.
     * When it does, the list's own handling of the gesture (press, click, scroll) is cancelled.
     */
    private boolean decideSliding(MotionEvent ev) {
        if (sliding != null) {
            return sliding;
        }
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        if (dx <= touchSlop && dy <= touchSlop) {
            return false;
        }
        sliding = dx > dy && deleteWidth(touchedRow) > 0;
        if (sliding) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            requestDisallowInterceptTouchEvent(true);
        }
        return sliding;
    }

    private View rowAt(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return null;
        }
        return getChildAt(position - getFirstVisiblePosition());
    }

    private static int deleteWidth(View row) {
        if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() < 2) {
            return 0;
        }
        ViewGroup group = (ViewGroup) row;
        return group.getChildAt(group.getChildCount() - 1).getWidth();
    }

    private static boolean isOnDeleteView(View row, float x) {
        return x >= row.getRight() - deleteWidth(row);
    }

    private void closeOpenRow() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }
}
