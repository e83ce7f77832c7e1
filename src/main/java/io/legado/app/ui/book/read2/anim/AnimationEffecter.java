/*
 * Keeps the reader view's size and splits it into a 3x3 grid of tap regions, rebuilt each time
 * setRect9x gets a new width and height.
 */
package io.legado.app.ui.book.read2.anim;

import android.graphics.RectF;

import io.legado.app.ui.book.read2.view.PuppetView;

/**
 * 动画驱动器
 */
public class AnimationEffecter {

    //屏幕宽高
    public int vWidth = 1, vHeight = 1;

    /**
     * Nine cells named by row (top, middle, bottom) then column (left, center, right), updated in
     * place so setRect9x allocates nothing.
     */
    private RectF tlRect = new RectF();
    private RectF tcRect = new RectF();
    private RectF trRect = new RectF();
    private RectF mlRect = new RectF();
    private RectF mcRect = new RectF();
    private RectF mrRect = new RectF();
    private RectF blRect = new RectF();
    private RectF bcRect = new RectF();
    private RectF brRect = new RectF();

    //动画承载view
    public PuppetView readAnimView;

    /**
     * 根据屏幕宽高设置9宫格矩形热区
     *
     * @param w 屏幕宽
     * @param h 屏幕高
     */
    public void setRect9x(int w, int h) {
        vWidth = w;
        vHeight = h;
        // Cuts fall at 33% and 66% of each axis, so the right column and bottom row are slightly
        // larger; for 1080x1920 the top-left cell spans 0,0 to 356.4,633.6.
        tlRect.set(0, 0, w * .33f, h * .33f);
        tcRect.set(w * .33f, 0, w * .66f, h * .33f);
        trRect.set(w * .66f, 0, w, h * .33f);
        mlRect.set(0, h * .33f, w * .33f, h * .66f);
        mcRect.set(w * .33f, h * .33f, w * .66f, h * .66f);
        mrRect.set(w * .66f, h * .33f, w, h * .66f);
        blRect.set(0, h * .66f, w * .33f, h);
        bcRect.set(w * .33f, h * .66f, w * .66f, h);
        brRect.set(w * .66f, h * .66f, w, h);
    }
}
