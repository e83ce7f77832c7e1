/*
 * A button whose background switches to a progress track while setProgress is being called, with a
 * rounded bar drawn over it in proportion to the value between minProgress and maxProgress. The
 * constructors read colors, corner radius, inset margin and range from XML attributes. setProgress
 * stores the value, swaps in the track background and requests a redraw. onDraw derives the bar
 * width from the stored fields and, when the value equals maxProgress, restores the normal
 * background and sets completed. After that, setProgress ignores every value except maxProgress,
 * which calls reset.
 */
package com.syvaren.sdk.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.syvaren.sdk.R;

/**
 * 进度条按钮
 */
public class ProgressButton extends AppCompatButton {

    /**
     * 进度圆角
     */
    public float cornerRadius = 0;

    /**
     * 进度边距
     */
    public float progressMargin = 0;

    /**
     * 常规按钮
     */
    public GradientDrawable normalDrawable;

    /**
     * 进度条背景
     */
    public GradientDrawable progressBackDrawable;

    /**
     * 进度
     */
    public GradientDrawable progressDrawable;

    /**
     * 进度百分比
     */
    public int progress;

    /**
     * 最大进度百分比例
     */
    public int maxProgress = 100;

    /**
     * 最小开始进度百分比例
     */
    public int minProgress = 0;

    /**
     * 完成标识
     */
    public boolean completed;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Creates the three drawables and colors them from attributes, falling back to gray for the
     * button, blue for the track and gray for the bar.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        progressBackDrawable = new GradientDrawable();
        progressDrawable = new GradientDrawable();
        normalDrawable = new GradientDrawable();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        try {
            progressMargin = typedArray.getDimension(R.styleable.ProgressButton_progressMargin, progressMargin);
            cornerRadius = typedArray.getDimension(R.styleable.ProgressButton_cornerRadius, cornerRadius);
            int colorButton = typedArray.getColor(R.styleable.ProgressButton_buttonColor, Color.GRAY);

            normalDrawable.setColor(colorButton);
            int colorProgressBack = typedArray.getColor(R.styleable.ProgressButton_progressBackColor, Color.BLUE);
            progressBackDrawable.setColor(colorProgressBack);
            int colorProgress = typedArray.getColor(R.styleable.ProgressButton_progressColor, Color.GRAY);
            progressDrawable.setColor(colorProgress);
            progress = (typedArray.getInteger(R.styleable.ProgressButton_progress, progress));
            minProgress = (typedArray.getInteger(R.styleable.ProgressButton_minProgress, minProgress));
            maxProgress = (typedArray.getInteger(R.styleable.ProgressButton_maxProgress, maxProgress));
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
        // Radii are applied after the attributes are read, because the attribute reads can replace
        // cornerRadius and progressMargin.
        normalDrawable.setCornerRadius(cornerRadius);
        progressBackDrawable.setCornerRadius(cornerRadius);
        // The bar is inset by progressMargin, so its radius shrinks by the same amount to keep its
        // corners parallel to the track; for example, radius 20 and margin 4 give 16.
        progressDrawable.setCornerRadius(cornerRadius - progressMargin);
        setBackgroundDrawable(normalDrawable);
        completed = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn when progress is at or below minProgress, above maxProgress, or after
        // completion.
        if (progress > minProgress && progress <= maxProgress && !completed) {
            // For example, min 0, max 100, progress 25 and a 400 px button give percent 0.25 and
            // width 100.
            float percent = (float) (progress - minProgress) / (float) (maxProgress - minProgress);
            float width = percent * (float) getMeasuredWidth();
            // The bar is kept at least as wide as its two rounded ends; for example, radius 10
            // with a computed width of 8 becomes 20.
            if (width < cornerRadius * 2) {
                width = cornerRadius * 2;
            }
            // The bar is inset by progressMargin on every side, and its right edge sits at width
            // minus the margin.
            progressDrawable.setBounds((int) progressMargin, (int) progressMargin, (int) (width - progressMargin), getMeasuredHeight() - (int) progressMargin);
            progressDrawable.draw(canvas);
            // The full bar is still drawn in this frame; later frames skip the block because
            // completed is now true.
            if (progress == maxProgress) {
                setBackgroundDrawable(normalDrawable);
                completed = true;
            }
        }
        // The superclass draws after the bar, so the button text appears on top of it.
        super.onDraw(canvas);
    }

    /**
     * This does not invalidate; the new range takes effect at the next draw.
     */
    public void setMaxProgress(int progress) {
        maxProgress = progress;
    }

    public void setMinProgress(int progress) {
        minProgress = progress;
    }

    public void setProgress(int progress) {
        if (!completed) {
            this.progress = progress;
            setBackgroundDrawable(progressBackDrawable);
            invalidate();
        }
        // This compares the argument, not the stored value, and runs only when completed.
        // Passing maxProgress clears completed and sets progress back to minProgress.
        if (completed && progress == maxProgress) {
            reset();
        }
    }

    /**
     * This does not restore the background or request a redraw; the next setProgress does both.
     */
    public void reset() {
        completed = false;
        progress = minProgress;
    }

}
