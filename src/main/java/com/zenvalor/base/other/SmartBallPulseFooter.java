/*
 * Draws a footer for a pull-to-refresh layout: three bouncing balls while loading, or a centered
 * "no more data" text once setNoMoreData(true) is called. onStartAnimator stamps mStartTime and
 * sets mAnimating, and dispatchDraw then derives each ball's phase from the elapsed time.
 * dispatchDraw keeps posting redraws until onFinish clears mAnimating. One Paint is shared by the
 * balls and the text, so each draw sets its color first. Colors passed to setAnimatingColor or
 * setIdleColor take precedence over theme colors passed to setPrimaryColors.
 */
package com.zenvalor.base.other;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.zenvalor.base.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 球形脉冲加载尾部
 */
public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    /**
     * Shared by the ball and text drawing; its text size is fixed at 14sp in the constructor, and
     * its color is reassigned on every draw.
     */
    public final Paint mPaint;
    public final TimeInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
    public final float mTextWidth;
    public final float mBallSpacing;
    /**
     * These two flags record colors set through the public setters, so that setPrimaryColors
     * leaves them in place.
     */
    public boolean mHasSetPrimaryColorId = false;
    public boolean mIsSetPrimaryColors = false;
    public int mColorIdle = 0xffeeeeee;
    public int[] mColors = {0xff30b399, 0xffff4600, 0xff142dcc};
    public boolean mNoMoreData;
    /**
     * Time origin for the ball phases; zero while idle.
     */
    public long mStartTime = 0;
    public boolean mAnimating = false;


    public SmartBallPulseFooter(Context context) {
        this(context, null);
    }


    public SmartBallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight((int) getResources().getDimension(R.dimen.dp_60));

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);


        // Translate makes the footer move with the content as it is pulled up.
        mSpinnerStyle = SpinnerStyle.Translate;

        mBallSpacing = getResources().getDimension(R.dimen.dp_2);
        float v = getResources().getDimension(R.dimen.sp_14);

        mPaint.setTextSize(v);
        // Measured once with the 14sp size so dispatchDraw can center the text horizontally
        // without measuring it again.
        mTextWidth = mPaint.measureText(getContext().getString(R.string.common_no_more_data));
    }

    /**
     * 设置加载结束
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Clearing the flag ends the postInvalidate loop in dispatchDraw after the next frame; the
        // return value of 0 is the finish duration handed back to the refresh layout.
        mAnimating = false;
        mStartTime = 0;
        mPaint.setColor(mColorIdle);
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        postInvalidate();
        return true;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // A repeated start call keeps the running animation's time origin, so the balls do not
        // jump.
        if (mAnimating) {
            return;
        }
        invalidate();
        mAnimating = true;
        mStartTime = System.currentTimeMillis();
    }


    public SmartBallPulseFooter setAnimatingColor(@ColorInt int color) {
        mColors = new int[]{color};
        // This marks the color as explicitly chosen; a single-color array makes every ball use it.
        mIsSetPrimaryColors = true;
        if (mAnimating) {
            mPaint.setColor(color);
        }
        return this;
    }

    public SmartBallPulseFooter setIdleColor(@ColorInt int color) {
        mColorIdle = color;
        mHasSetPrimaryColorId = true;
        if (!mAnimating) {
            mPaint.setColor(color);
        }
        return this;
    }

    public SmartBallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        this.mSpinnerStyle = style;
        return this;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (mNoMoreData) {
            mPaint.setColor(0xff898989);
            canvas.drawText(getContext().getString(R.string.common_no_more_data), (width - mTextWidth) / 2, (height - mPaint.getTextSize()) / 2, mPaint);
        } else {
            // With a 180px square and 6px spacing, radius is (180-12)/7 = 24 and touchSpan is 54.
            // The balls sit at centerX-54, centerX and centerX+54, and each is drawn with a radius
            // of 8.
            float radius = (Math.min(width, height) - mBallSpacing * 2) / 7;
            float touchSpan = (radius * 2 + mBallSpacing);
            float drawX = width / 2f - touchSpan;
            float drawY = height / 2f;
            long time = System.currentTimeMillis();
            for (int i = 0; i < 3; i++) {
                // Ball i starts 120*(i+1) ms after mStartTime and then repeats every 750 ms, which
                // staggers the bounce. Before its delay has passed, a ball stays at phase 0.
                long duration = time - mStartTime - (120 * (i + 1));
                float percent = (duration > 0 ? (duration % 750) / 750f : 0);
                float interpolation = mInterpolator.getInterpolation(percent);
                canvas.save();
                float translateX = drawX + radius * 2 * i + mBallSpacing * i;
                // The offset runs from -10px at phase 0 to -3px at phase 0.5, then from +3px to
                // +10px at phase 1, so each ball moves downward through the cycle and jumps back
                // to the top.
                if (interpolation < 0.5) {
                    canvas.translate(translateX, drawY - (1 - interpolation * 2 * 0.7f) * 10);
                } else {
                    canvas.translate(translateX, drawY + ((interpolation * 2 * 0.7f) - 0.4f) * 10);
                }
                mPaint.setColor(mColors[i % mColors.length]);
                canvas.drawCircle(0, 0, radius / 3f, mPaint);
                canvas.restore();
            }
        }

        // Keeps redrawing while animating; both drawing branches fall through to this check.
        if (mAnimating) {
            postInvalidate();
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Theme colors apply the animating color only when at least two colors are given. The flag
        // is reset afterwards so a later theme change can still replace it. With a single color,
        // the idle color becomes that color blended under 60% white.
        if (!mIsSetPrimaryColors) {
            if (colors.length > 1) {
                setAnimatingColor(colors[0]);
                mIsSetPrimaryColors = false;
            }
        }
        if (!mHasSetPrimaryColorId) {
            if (colors.length > 1) {
                setIdleColor(colors[1]);
            } else {
                if (colors.length > 0) {
                    setIdleColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
                }
            }
            mHasSetPrimaryColorId = false;
        }
    }
}
