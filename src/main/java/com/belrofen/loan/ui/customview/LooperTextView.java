/*
 * A TextView that cycles through a list of lines. setTipList shows the first line and, when there
 * are two or more, posts the showNext runnable. showNext advances current cyclically, sets the
 * text with a slide-up animation, and reposts itself every 3 s. The runnable is removed before
 * each post and on detach, so only one cycle runs at a time and none continues after the view
 * leaves the window. onAttachedToWindow starts the cycle again. Text size, colour and gravity get
 * defaults only where the layout attributes give none.
 */
package com.belrofen.loan.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows the lines of setTipList one after another, each sliding in from below,
 * and starts again after the last one.
 */
public class LooperTextView extends TextView {

    /**
     * Milliseconds each line stays before the next one; the slide-in takes ANIM_DURATION of that
     * time.
     */
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 400;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final float DESIGN_WIDTH = 750f;
    private static final int TEXT_SIZE = 26;
    private static final int TEXT_COLOR = Color.rgb(0x66, 0x66, 0x66);

    private final List<String> tipList = new ArrayList<>();
    private int current;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            // With fewer than two lines there is nothing to rotate; returning without reposting
            // ends the cycle.
            if (tipList.size() < 2) {
                return;
            }
            // Example: with three lines, current runs 0, 1, 2, 0, and so on.
            current = (current + 1) % tipList.size();
            setText(tipList.get(current));
            // Y goes from one own height down to 0, so the new line starts one line below and
            // slides up into place.
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM_DURATION);
            startAnimation(in);
            // Reposting itself keeps the cycle going until the callbacks are removed.
            postDelayed(this, INTERVAL);
        }
    };

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LooperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // defaults for what the layout leaves out (text size in px of the 750 px design)
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textSize") == null) {
            // Example: on a 1080 px wide screen the default size is 26 × 1.44 = 37.44 px.
            float scale = getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE * scale);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(TEXT_COLOR);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Replaces the lines (the list is copied) and starts again from the first one.
     */
    public void setTipList(List<String> list) {
        // Removing the pending step first means repeated calls never run two cycles at once.
        removeCallbacks(showNext);
        tipList.clear();
        if (list != null) {
            tipList.addAll(list);
        }
        current = 0;
        // An empty or null list clears the text.
        setText(tipList.isEmpty() ? "" : tipList.get(0));
        if (tipList.size() > 1) {
            postDelayed(showNext, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed before posting so a repeated attach does not double the cycle.
        removeCallbacks(showNext);
        if (tipList.size() > 1) {
            postDelayed(showNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
