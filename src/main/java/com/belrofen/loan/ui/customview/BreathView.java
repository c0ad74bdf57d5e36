/*
 * Draws two concentric translucent pink circles at the view's centre and scales both radii by one
 * shared factor, giving a pulsing effect. onSizeChanged and onLayout cache the view's size and
 * smallest side, and onDraw reads them. startAnimator drives the scale factor: it writes value on
 * every frame and requests a redraw. XML attributes are read only by the two-argument constructor.
 */
package com.belrofen.loan.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.belrofen.loan.R;
import com.belrofen.loan.utils.LogUtils;

public class BreathView extends View {
    private String TAG = "BreathView";
    private int DEFAULT_SIZE = 100;
    private int DEFAULT_COLOR = 0xFF00FF00;//颜色
    private float DEFAULT_MAXVALUE = 1.6f;//最大扩散倍数

    private int mSize1;
    private int mSize2;

    private int mSize3;
    private int mColor;//颜色

    private int mHeight;//View高度
    private int mWidth;//View的宽度
    private Paint mPaint;//画笔
    private int viewSize;
    /**
     * Scale factor multiplied into both radii. It stays 1.0 until the animator writes to it, and
     * its current value is the starting point of the next startAnimator call.
     */
    private Float value = 1.0f;
    private ValueAnimator anim;//属性动画
    private Float maxValue = DEFAULT_MAXVALUE;

    public BreathView(Context context) {
        super(context);
    }


    public BreathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LogUtils.e(TAG, "getWidth" + getWidth() + "    getHeight" + getHeight());

        // The TypedArray has to be recycled once the attributes are read, which the code does
        // after the last get call.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BreathView, 0, 0);
        //circle大小
        mSize1 = a.getDimensionPixelSize(R.styleable.BreathView_bv_size1, DEFAULT_SIZE);
        mSize2 = a.getDimensionPixelSize(R.styleable.BreathView_bv_size2, DEFAULT_SIZE);
        mSize3 = a.getDimensionPixelSize(R.styleable.BreathView_bv_size3, DEFAULT_SIZE);
        //circle颜色
        mColor = a.getColor(R.styleable.BreathView_bv_color, DEFAULT_COLOR);
        //最大扩散倍数
        maxValue = a.getFloat(R.styleable.BreathView_bv_max_value, DEFAULT_MAXVALUE);
        a.recycle();
    }

    public BreathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.e(TAG, "w=" + w + " h=" + h + " oldw" + oldw + " oldh=" + oldh);
        // The smaller side becomes the base radius: a 200x300 view gives 200.
        viewSize = getHeight() > getWidth() ? getWidth() : getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        mPaint = new Paint();//设置画笔
        mPaint.setColor(Color.argb(50, 255, 185, 212));//设置颜色
        mPaint.setAntiAlias(true);//设置抗锯齿，让图片的边缘看起来更平滑
        // Radius is viewSize times value. With viewSize 200 and value 1.6 the outer circle reaches
        // 320 px and the inner one (200 - 30) * 1.6 = 272 px. The centre uses integer halves of
        // the cached layout size, so odd sizes round down.
        canvas.drawCircle(mWidth / 2, mHeight / 2, viewSize * value, mPaint);

        mPaint.setColor(Color.argb(128, 255, 196, 183));//设置颜色
        // The inner circle is drawn second, so it paints over the outer one with the more opaque
        // colour.
        canvas.drawCircle(mWidth / 2, mHeight / 2, (viewSize - 30) * value, mPaint);

        LogUtils.e(TAG, "mSize1 = " + mSize1 + "    mSize2 = " + mSize2 + "    mSize3 = " + mSize3);
        super.onDraw(canvas);

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);//px
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mHeight = getMeasuredHeight();//获取View的高度
        mWidth = getMeasuredWidth();//获取View的宽度
        // Caps mSize1 so that a circle of that radius scaled by maxValue fits the view. With
        // height 320, width 400 and maxValue 1.6, the limits are 320 / 3.2 = 100 and 400 / 3.2 =
        // 125, so the cap is 100.
        int limit1 = (int) (Math.min(mHeight / (maxValue * 2), mWidth / (maxValue * 2)));
        if (mSize1 > limit1) {
            mSize1 = limit1;
        }

    }


    /**
     * 创建动画
     */
    public void startAnimator() {
        // Animates from the current value to maxValue, reversing every 1000 ms, for example 1.0 up
        // to 1.6 and back down. Each call builds and starts a new animator and replaces the
        // reference in anim.
        anim = ValueAnimator.ofFloat(value, maxValue);//属性为值
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (Float) animation.getAnimatedValue();//获取ValueAnimator.ofFloat（）设置的渐变值
                // postInvalidate queues a redraw so that onDraw reads the new value, and it can be
                // called off the UI thread.
                postInvalidate();//刷新页面
            }
        });
        anim.start();
    }
}
