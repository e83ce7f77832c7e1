/*
 * Draws a row of stars and, when allowed, turns touches into a whole-star rating. Size, spacing,
 * colours, count and start value come from the RatingBar attributes; measuring asks for exactly
 * the row of stars plus padding, drawing paints each star empty and then clips a filled copy to
 * the rated part, and touch handling maps the x position to a star count and tells the listener
 * when it changes.
 */
package com.zenvalor.base.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvalor.base.R;

/**
 * A row of stars (five by default) showing a rating; when clickable, a tap or drag sets a whole
 * number of stars and reports it to the listener.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int starCount;
    private float starSize;
    private float starPadding;
    /**
     * Current rating; it may hold a fraction, which onDraw shows as a partly filled star.
     */
    private float star;
    private boolean clickable = true;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starCount = ta.getInt(R.styleable.RatingBar_rb_starCount, 5);
        starSize = ta.getDimension(R.styleable.RatingBar_rb_starSize, 20 * density);
        starPadding = ta.getDimension(R.styleable.RatingBar_rb_starPadding, 4 * density);
        fillPaint.setColor(ta.getColor(R.styleable.RatingBar_rb_starFillColor, 0xFFFFB400));
        emptyPaint.setColor(ta.getColor(R.styleable.RatingBar_rb_starEmptyColor, 0xFFE0E0E0));
        star = ta.getFloat(R.styleable.RatingBar_rb_star, 0);
        clickable = ta.getBoolean(R.styleable.RatingBar_rb_clickable, true);
        ta.recycle();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given number of stars (0 to the star count); does not call the listener.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(star, starCount));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    /**
     * Only changes the flag read by onTouchEvent; the view's own setClickable state is left as it
     * is.
     */
    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 20 px stars with 4 px gaps and no padding ask for 5*20 + 4*4 = 116 px by 20 px.
        int width = (int) (starCount * starSize + (starCount - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star owns a star width plus one gap: with 20 and 4, x = 30 gives ceil(1.25)
                // = 2 stars; a touch left of the stars clamps to 1, never 0.
                int stars = (int) Math.ceil(x / (starSize + starPadding));
                stars = Math.max(1, Math.min(stars, starCount));
                // The listener is called only when the count differs from the shown rating, so a
                // drag within one star reports once.
                if (stars != star) {
                    star = stars;
                    invalidate();
                    if (listener != null) {
                        listener.onRatingChange(star);
                    }
                }
                // Returning true for the down event is what keeps move and up events coming.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // Star i gets star - i clamped to 0..1: a rating of 2.5 fills stars 0 and 1 fully and
            // star 2 half across.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                // Save and restore keep each clip from shrinking the drawing of the stars after
                // it.
                int save = canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize / 2;
        float inner = outer * 0.4f;
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart, starting
        // straight up at the top tip.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
