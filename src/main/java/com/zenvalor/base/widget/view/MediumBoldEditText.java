/*
 * EditText whose text is drawn heavier than its normal weight. A stroke width is read from the
 * MediumBoldTextView styleable attribute medium_strokeWidth and defaults to 0. Before each draw,
 * the text paint is switched to FILL_AND_STROKE with that width, so the glyph outlines thicken.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.zenvalor.base.R;

/**
 *    desc   : EditText 字体中等宽度
 */
public class MediumBoldEditText extends AppCompatEditText {

    public float strokeWidth = 0f;

    public MediumBoldEditText(Context context) {
        this(context, null);
    }

    public MediumBoldEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reuses the TextView's styleable set, so both widgets read the same XML attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        strokeWidth = typedArray.getFloat(R.styleable.MediumBoldTextView_medium_strokeWidth, strokeWidth);
        // The TypedArray must be recycled after reading; the value is already copied into the
        // field.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Set on every draw, since style or stroke changes made to the shared paint elsewhere
        // would otherwise remain. A new strokeWidth value shows only on the next redraw.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
