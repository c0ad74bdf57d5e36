package com.belrofen.loan.ui.customview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap above every row of a RecyclerView. The gap is given in px of the 750 px wide
 * design and scaled to the screen like the layouts.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final float DESIGN_WIDTH = 750f;
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int screenWidth = parent.getResources().getDisplayMetrics().widthPixels;
        outRect.top = Math.round(space * screenWidth / DESIGN_WIDTH);
    }
}
