/*
 * TextView drawn heavier than its normal weight. The medium_strokeWidth attribute sets a stroke
 * width, with 0 as the default. onDraw applies it to the text paint with style FILL_AND_STROKE
 * right before the parent draws, which widens every glyph by that stroke.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.base.R;

/**
 * 中等宽度
 */
public class MediumBoldTextView extends AppCompatTextView {

    public float strokeWidth = 0f;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        // Without the attribute, the 0f field value is kept as the default.
        strokeWidth = typedArray.getFloat(R.styleable.MediumBoldTextView_medium_strokeWidth, strokeWidth);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Must come before super.onDraw, which paints the text with this paint. Changing
        // strokeWidth later takes effect only at the next draw.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
