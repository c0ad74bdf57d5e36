package com.belrofen.loan.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice wheel: the items are drawn in a column with the selected one in the middle, larger
 * and darker. Dragging up or down moves the selection; on release the wheel settles on the item
 * nearest the middle.
 */
public class PickerView extends View {

    /**
     * Rows visible at once; the row height is the view height divided by this.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int SELECTED_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int OTHER_COLOR = Color.rgb(0x99, 0x99, 0x99);

    private final List<String> data = new ArrayList<>();
    private int selected;
    /**
     * How far the rows are dragged from their resting place, in pixels (down is positive).
     */
    private float offset;
    private float lastY;
    private ValueAnimator settleAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Copies the items and selects the first one.
     */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * The selected item, or "" while there is none.
     */
    public String getSelect() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = rowHeight();
        if (data.isEmpty() || rowHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float maxTextSize = rowHeight * 0.5f;
        float minTextSize = rowHeight * 0.35f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * rowHeight + offset;
            // 0 in the middle, 1 two rows away and further
            float distance = Math.min(1f, Math.abs(y - centerY) / (2 * rowHeight));
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            paint.setColor(distance < 0.25f ? SELECTED_COLOR : OTHER_COLOR);
            paint.setAlpha((int) (255 * (1 - 0.6f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(data.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(event.getY() - lastY);
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the rows by dy; each time a neighbour passes the middle it becomes the selection.
     * At the first and last item the rows go no further than half a row.
     */
    private void drag(float dy) {
        float rowHeight = rowHeight();
        offset += dy;
        while (offset > rowHeight / 2 && selected > 0) {
            selected--;
            offset -= rowHeight;
        }
        while (offset < -rowHeight / 2 && selected < data.size() - 1) {
            selected++;
            offset += rowHeight;
        }
        offset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, offset));
    }

    private void settle() {
        settleAnimator = ValueAnimator.ofFloat(offset, 0);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.start();
    }
}
