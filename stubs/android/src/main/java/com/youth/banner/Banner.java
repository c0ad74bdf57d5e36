// Stand-in for the youth banner library's Banner: an image carousel. start() builds one ImageView per
// image (filled by the caller's ImageLoader), shows them one at a time, advances every delay time
// when auto play is on, and reports a click on the shown image to the OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Images change only by auto play here, unlike the library's ViewPager-based Banner, which also
 * lets the user swipe between them.
 */
public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private int current;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                show((current + 1) % imageViews.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * The transformer is ignored and images just switch, unlike the library, which applies the
     * chosen ViewPager page animation.
     */
    public Banner setBannerAnimation(int transformer) {
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Every value but RIGHT centres the dots here, while the library also places them on the left
     * for its LEFT value.
     */
    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the carousel from the settings made so far and shows the first image. */
    public Banner start() {
        handler.removeCallbacks(advance);
        removeAllViews();
        imageViews.clear();
        dots.clear();
        for (Object image : images) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(current);
                    }
                }
            });
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), image, imageView);
            }
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
        }
        // Only this style gets an indicator here, while the library also draws dots, numbers or
        // titles for its other styles.
        if (bannerStyle == BannerConfig.CIRCLE_INDICATOR && imageViews.size() > 1) {
            addIndicator();
        }
        current = 0;
        show(0);
        scheduleAutoPlay();
        return this;
    }

    private void addIndicator() {
        LinearLayout indicator = new LinearLayout(getContext());
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(6);
        for (int i = 0; i < imageViews.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            indicator.addView(dot, lp);
            dots.add(dot);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity);
        lp.setMargins(dp(10), 0, dp(10), dp(8));
        addView(indicator, lp);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.get(i).setBackground(circle);
        }
    }

    private void scheduleAutoPlay() {
        handler.removeCallbacks(advance);
        if (autoPlay && imageViews.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(advance, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
