/*
 * Builds the background for the round views from one set of fields: colour, stroke, a shared
 * corner radius or four separate ones, and optional pressed colours for background, stroke and
 * text. The constructor reads these from the RoundView attributes, each setter changes one field
 * and calls updateBackground, and updateBackground fills two reusable gradient drawables and
 * installs them on the view, replacing any background it had. The owning view reads
 * isRadiusHalfHeight and isWidthHeightEqual and acts on them itself; this class only stores those
 * flags.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zenvalor.base.R;

/**
 * Draws the background of the round views: a solid colour with an optional stroke, one radius
 * for all corners or one per corner, and a pressed colour. Radii and stroke width are set in dp.
 */
public class RoundViewDelegate {

    private final View view;
    private final Context context;

    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int cornerRadiusTopLeft;
    private int cornerRadiusTopRight;
    private int cornerRadiusBottomLeft;
    private int cornerRadiusBottomRight;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;

    private final GradientDrawable normalDrawable = new GradientDrawable();
    private final GradientDrawable pressDrawable = new GradientDrawable();
    /**
     * One array reused by fill for the eight per-corner values, two per corner.
     */
    private final float[] radii = new float[8];

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        // Integer.MAX_VALUE marks a press colour as unset, so that exact colour value can't be
        // chosen as a press colour.
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        // Attribute dimensions are read in pixels, while the setters below take dp and convert
        // them.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        strokePressColor = ta.getColor(R.styleable.RoundView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundView_rv_textPressColor, Integer.MAX_VALUE);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        widthHeightEqual = ta.getBoolean(R.styleable.RoundView_rv_isWidthHeightEqual, false);
        cornerRadiusTopLeft = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        cornerRadiusTopRight = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        cornerRadiusBottomLeft = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        cornerRadiusBottomRight = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        ta.recycle();
    }

    public int dp2px(float dp) {
        // The cast truncates: 5 dp at density 2.75 is 13.75, stored as 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updateBackground();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        updateBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = dp2px(cornerRadius);
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        updateBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setStrokePressColor(int strokePressColor) {
        this.strokePressColor = strokePressColor;
        updateBackground();
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        updateBackground();
    }

    public void setIsRadiusHalfHeight(boolean radiusHalfHeight) {
        this.radiusHalfHeight = radiusHalfHeight;
        updateBackground();
    }

    public void setIsWidthHeightEqual(boolean widthHeightEqual) {
        this.widthHeightEqual = widthHeightEqual;
        updateBackground();
    }

    public void setCornerRadiusTopLeft(int radius) {
        cornerRadiusTopLeft = dp2px(radius);
        updateBackground();
    }

    public void setCornerRadiusTopRight(int radius) {
        cornerRadiusTopRight = dp2px(radius);
        updateBackground();
    }

    public void setCornerRadiusBottomLeft(int radius) {
        cornerRadiusBottomLeft = dp2px(radius);
        updateBackground();
    }

    public void setCornerRadiusBottomRight(int radius) {
        cornerRadiusBottomRight = dp2px(radius);
        updateBackground();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /** Corner radius in px. */
    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    /**
     * Used for both drawables, so normal and pressed always share radii and stroke width and
     * differ only in colours.
     */
    private void fill(GradientDrawable drawable, int color, int stroke) {
        drawable.setColor(color);
        // Any non-zero corner switches to per-corner radii, and the shared radius is then ignored;
        // with only top-left set to 8 the other three corners are square.
        if (cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0 || cornerRadiusBottomRight > 0 || cornerRadiusBottomLeft > 0) {
            // Per-corner radii, in the order top-left, top-right, bottom-right, bottom-left.
            radii[0] = radii[1] = cornerRadiusTopLeft;
            radii[2] = radii[3] = cornerRadiusTopRight;
            radii[4] = radii[5] = cornerRadiusBottomRight;
            radii[6] = radii[7] = cornerRadiusBottomLeft;
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, stroke);
    }

    /**
     * Rebuilds the background; a pressed colour, when set, gives a pressed state.
     */
    public void updateBackground() {
        fill(normalDrawable, backgroundColor, strokeColor);
        // A pressed drawable is built only when a pressed background or stroke colour is set; the
        // unset one falls back to its normal colour.
        if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
            fill(pressDrawable, backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                    strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
            // A new state list is made on each call, while the two gradient drawables inside it
            // are reused.
            StateListDrawable states = new StateListDrawable();
            // A state list uses the first entry that matches, and the empty state set matches
            // every state, so the pressed entry must come first.
            states.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
            states.addState(new int[]{}, normalDrawable);
            view.setBackground(states);
        } else {
            view.setBackground(normalDrawable);
        }
        // Text colours are touched only for text views with a pressed text colour set; otherwise
        // the view keeps whatever colours it has.
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            TextView textView = (TextView) view;
            // The normal text colour is read back from the view each time; after an earlier call
            // this is the default of the list set then, which is its normal colour, so repeated
            // calls keep it.
            int normal = textView.getTextColors().getDefaultColor();
            textView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, normal}));
        }
    }
}
