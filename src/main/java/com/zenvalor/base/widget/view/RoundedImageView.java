/*
 * Clips the image view's drawing to a rounded rectangle the size of the view. The radius comes
 * from the riv_radius attribute or from setRadius, and onDraw rebuilds the clip path on every
 * draw, so a change of size needs no extra handling.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvalor.base.R;

/**
 * Image view whose picture is clipped to rounded corners (e.g. book covers).
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // Read in pixels. An absent attribute gives 0, and onDraw then draws without clipping.
        radius = ta.getDimension(R.styleable.RoundedImageView_riv_radius, 0);
        ta.recycle();
    }

    public void setRadius(float radiusPx) {
        radius = radiusPx;
        // Redraws so the new radius shows at once; a value of 0 or below turns clipping off.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so anything drawn after the image is not
        // cut off.
        canvas.restoreToCount(save);
    }
}
