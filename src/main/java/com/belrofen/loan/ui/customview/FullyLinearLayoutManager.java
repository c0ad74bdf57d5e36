/*
 * Replaces RecyclerView's measuring for a vertical list whose height is not exact. In that case
 * the list's height becomes the sum of every item's height plus margins, decorations and padding.
 * Each item is taken from the recycler, measured with an unbounded height and handed back, so
 * every row is bound on each measure pass. An exact height, or horizontal orientation, falls back
 * to the normal LinearLayoutManager measuring.
 */
package com.belrofen.loan.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical LinearLayoutManager for a RecyclerView inside a ScrollView: unless its height is
 * fixed, the list measures every row and takes their whole height, so the ScrollView scrolls it.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Reused for each child's decoration insets so the measure loop does not allocate a Rect per
     * row.
     */
    private final Rect decorInsets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView calls the onMeasure below with the recycler instead
        // of measuring by running a layout.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (heightMode == View.MeasureSpec.EXACTLY || getOrientation() != VERTICAL) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        // An unbounded spec lets a wrap_content row report its full natural height.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, decorInsets);
            int horizontalUsed = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin
                    + decorInsets.left + decorInsets.right;
            int verticalUsed = lp.topMargin + lp.bottomMargin + decorInsets.top + decorInsets.bottom;
            child.measure(ViewGroup.getChildMeasureSpec(widthSpec, horizontalUsed, lp.width),
                    ViewGroup.getChildMeasureSpec(unspecified, verticalUsed, lp.height));
            // Example: padding 8 top and 8 bottom, and two rows 100 and 60 px tall each with a 10
            // px top margin, give 16 + 110 + 70 = 196.
            totalHeight += child.getMeasuredHeight() + verticalUsed;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + horizontalUsed);
            // Hands the view back so the real layout pass can reuse it.
            recycler.recycleView(child);
        }
        // EXACTLY keeps the given width, AT_MOST caps the widest row at the limit, and UNSPECIFIED
        // takes the widest row.
        int width = widthMode == View.MeasureSpec.EXACTLY ? widthSize
                : (widthMode == View.MeasureSpec.AT_MOST ? Math.min(maxWidth, widthSize) : maxWidth);
        // A parent's AT_MOST limit still caps the height; under UNSPECIFIED, as inside a
        // ScrollView, the whole total is taken.
        int height = heightMode == View.MeasureSpec.AT_MOST
                ? Math.min(totalHeight, View.MeasureSpec.getSize(heightSpec)) : totalHeight;
        setMeasuredDimension(width, height);
    }
}
