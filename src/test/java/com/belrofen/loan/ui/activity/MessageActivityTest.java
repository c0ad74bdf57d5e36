/*
 * Checks the swipe-to-delete list on MessageActivity with synthetic touch gestures. A full
 * leftward drag scrolls a row by the width of its delete button, and a short or mostly vertical
 * drag leaves it shut. A touch on another row closes an open one.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageActivityTest extends LoanTestBase {

    /**
     * Sends down, five evenly spaced moves 10 ms apart, then up, at the row's middle height. For
     * example, from 990 to 10 the moves land at 794, 598, 402, 206 and 10, with dy spread the same
     * way.
     */
    private static void drag(ListView list, View row, float fromX, float toX, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            float x = fromX + (toX - fromX) * i / 5;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y + dy, 0));
    }

    private MessageActivity open() {
        MessageActivity activity = Robolectric.setupActivity(MessageActivity.class);
        ListView list = activity.findViewById(R.id.sidesliplistview);
        // More than one child means the adapter's rows have been laid out.
        waitFor("rows", () -> list.getChildCount() > 1);
        return activity;
    }

    @Test
    public void swipeShowsDeleteAndBackArrowFinishes() {
        MessageActivity activity = open();
        ListView list = activity.findViewById(R.id.sidesliplistview);
        assertEquals(11, list.getAdapter().getCount());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        TextView delete = row.findViewById(R.id.txtv_delete);
        assertEquals("删除", delete.getText().toString());
        drag(list, row, row.getWidth() - 10, 10, 0);
        assertTrue(delete.getWidth() > 0);
        // An open row is scrolled by exactly the delete button's width.
        assertEquals(delete.getWidth(), row.getScrollX());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortOrVerticalDragsLeaveRowsShutAndATapElsewhereClosesTheOpenOne() {
        ListView list = open().findViewById(R.id.sidesliplistview);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        int deleteWidth = first.findViewById(R.id.txtv_delete).getWidth();
        // A third of the delete width is too short to open the row.
        drag(list, first, first.getWidth() - 10, first.getWidth() - 10 - deleteWidth / 3f, 0);
        assertEquals(0, first.getScrollX());
        // 20 px across against 200 px down is taken as a vertical drag.
        drag(list, first, first.getWidth() / 2f, first.getWidth() / 2f - 20, 200);
        assertEquals(0, first.getScrollX());
        drag(list, first, first.getWidth() - 10, 10, 0);
        assertEquals(deleteWidth, first.getScrollX());
        // A touch with no movement on the second row closes the first.
        drag(list, second, 50, 50, 0);
        assertEquals(0, first.getScrollX());
    }
}
