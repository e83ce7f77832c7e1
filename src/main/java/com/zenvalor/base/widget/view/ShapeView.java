/*
 * Draws a fixed shape as the view's background. The sv_ attributes are read once, in the
 * constructor, into a GradientDrawable and are not read again, so any later change has to go
 * through the background drawable.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zenvalor.base.R;

/**
 * A plain view filled with a shape: a rectangle with the given corner radius, or an oval, in a
 * solid colour with an optional stroke (e.g. the colour swatches of the reader themes).
 */
public class ShapeView extends View {

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        GradientDrawable drawable = new GradientDrawable();
        // The shape is an oval when sv_oval is true and a rectangle otherwise; the corner radius
        // only rounds the rectangle.
        drawable.setShape(ta.getBoolean(R.styleable.ShapeView_sv_oval, false) ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // An absent colour gives 0, which is fully transparent.
        drawable.setColor(ta.getColor(R.styleable.ShapeView_sv_solidColor, 0));
        drawable.setCornerRadius(ta.getDimension(R.styleable.ShapeView_sv_radius, 0));
        // A stroke width of 0 draws no outline.
        drawable.setStroke(ta.getDimensionPixelSize(R.styleable.ShapeView_sv_strokeWidth, 0),
                ta.getColor(R.styleable.ShapeView_sv_strokeColor, 0));
        ta.recycle();
        setBackground(drawable);
    }
}
