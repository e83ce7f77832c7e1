// Stand-in for MagicIndicator (not served here): a rounded line under the selected tab that slides with the scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** Line as wide as the tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** Line as wide as the tab's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Line of the width set with setLineWidth, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private float xOffset;
    private float roundRadius;
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        paint.setColor(Color.BLACK);
    }

    private float[] bounds(PositionData data) {
        float left;
        float right;
        if (mode == MODE_WRAP_CONTENT) {
            left = data.contentLeft + xOffset;
            right = data.contentRight - xOffset;
        } else if (mode == MODE_EXACTLY) {
            left = data.left + (data.width() - lineWidth) / 2;
            right = left + lineWidth;
        } else {
            left = data.left + xOffset;
            right = data.right - xOffset;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty() || position >= positions.size()) {
            return;
        }
        float[] current = bounds(positions.get(position));
        float[] next = position + 1 < positions.size() ? bounds(positions.get(position + 1)) : current;
        float left = current[0] + (next[0] - current[0]) * offset;
        float right = current[1] + (next[1] - current[1]) * offset;
        // This stub uses a single colour per position and falls back to the last colour once
        // positions run past the list. MagicIndicator instead cycles through the list by position
        // modulo its size, and blends the current and next colours by the scroll offset.
        if (!colors.isEmpty()) {
            paint.setColor(colors.get(Math.min(position, colors.size() - 1) % colors.size()));
        }
        lineRect.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
    }

    public Paint getPaint() {
        return paint;
    }
}
