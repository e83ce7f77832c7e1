/*
 * Draws a six-cell PIN box with a dot in each filled cell. The cell size comes from dimension
 * resources, and a rectangle path for the outer border is built once in the constructor. onDraw
 * strokes that border, the inner dividers, and passwordLength dots from the left. onMeasure uses
 * the grid size unless the parent fixes it. setPassWordLength stores the count and triggers a
 * redraw.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvalor.base.R;

/**
 * 密码输入框：六个格子，按已输入长度绘制圆点
 */
public final class PasswordView extends View {
    public static final int PASSWORD_LENGTH = 6;
    public static final int BORDER_COLOR = 0xFFECECEC;
    public static final int DOT_COLOR = 0xFF666666;
    /**
     * Dot radius in pixels, not resolved from a dimension.
     */
    public static final int DOT_RADIUS = 15;

    public int passwordLength = 0;
    /**
     * Field initializers run after the View constructor, so getResources() is available here.
     */
    public final int cellWidth = (int)getResources().getDimension(R.dimen.dp_44);
    public final int cellHeight = (int)getResources().getDimension(R.dimen.dp_41);

    public final Paint borderPaint = new Paint();
    public final Paint dotPaint;
    public final Path borderPath;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(BORDER_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);

        borderPath = new Path();
        // The rectangle spans cellWidth times six cells across and one cell high, starting at the
        // view's origin.
        borderPath.moveTo(0, 0);
        borderPath.lineTo(cellWidth * PASSWORD_LENGTH, 0);
        borderPath.lineTo(cellWidth * PASSWORD_LENGTH, cellHeight);
        borderPath.lineTo(0, cellHeight);
        borderPath.close();

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(DOT_COLOR);
    }

    /**
     * 重新测量大小
     * @param widthMeasureSpec 宽度
     * @param heightMeasureSpec 高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;

        // When the parent leaves the width open, the view takes the grid width. With a 100 px cell
        // it becomes 600, whatever the AT_MOST bound is.
        if(widthMode == MeasureSpec.AT_MOST ||  widthMode == MeasureSpec.UNSPECIFIED){
            widthSize = MeasureSpec.makeMeasureSpec(cellWidth * PASSWORD_LENGTH, MeasureSpec.EXACTLY);
        }else {
            widthSize = widthMeasureSpec;
        }

        if(heightMode == MeasureSpec.AT_MOST ||  heightMode == MeasureSpec.UNSPECIFIED){
            heightSize = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        }else {
            heightSize = heightMeasureSpec;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 绘图
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The same paint draws both the border and the dividers, so its width is reset on each
        // draw: 5 for the outline, then 3 for the dividers.
        borderPaint.setStrokeWidth(5);
        canvas.drawPath(borderPath, borderPaint);
        borderPaint.setStrokeWidth(3);
        // Draws the dividers at x = cellWidth times 1 through 5. No divider goes at 0 or the right
        // edge, because the border path already covers those edges.
        for(int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, cellHeight, borderPaint);
        }
        if(passwordLength == 0) {return;}
        for(int i = 1; i <= passwordLength; i++) {
            // Dot i is centred in cell i - 1. With a 100 px cell and a length of 2, the centres
            // are at x = 50 and x = 150.
            canvas.drawCircle(cellWidth * i - cellWidth / 2.0f, cellHeight / 2.0f, DOT_RADIUS, dotPaint);
        }
    }

    public void setPassWordLength(int passwordLength) {
        this.passwordLength = passwordLength;
        // Schedules onDraw, so the dots match the new count.
        invalidate();
    }
}
