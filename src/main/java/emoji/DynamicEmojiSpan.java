/*
 * Renders a drawable resource inside text as a span whose height is fixed at size and whose width
 * follows the image's aspect ratio. getDrawable loads the resource once and fills in width, height
 * and verticalOffset. draw fetches the drawable through getCachedDrawable and shifts the canvas so
 * the image sits at the line bottom or, with baseline alignment, centered in the line.
 */
package emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

public class DynamicEmojiSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int resId;
    public final int size;
    public final int boxHeight;

    public int width;
    public int height;

    public Drawable drawable;
    public WeakReference<Drawable> cachedDrawable;
    public int verticalOffset;

    public DynamicEmojiSpan(Context context, int resId, int size, int alignment, int boxHeight) {
        super(alignment);
        this.context = context;
        this.resId = resId;
        this.size = size;
        this.height = this.size;
        this.width = this.size;
        this.boxHeight = boxHeight;
    }

    public final Drawable getCachedDrawable() {
        if (cachedDrawable == null || cachedDrawable.get() == null) {
            // A new weak reference is made when none exists or it was cleared; after the first
            // load, getDrawable hands back the already stored field.
            cachedDrawable = new WeakReference<Drawable>(getDrawable());
        }
        return cachedDrawable.get();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        // Default case: the drawable's bounds bottom is lined up with the line's bottom.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Centers the image in top..bottom, subtracting verticalOffset because the bounds
            // already start at that offset. Example: top 0, bottom 60, bounds 10..50 give
            // 0+30-20-10 = 0, so the image is drawn at 10..50.
            transY = top + (bottom - top) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2 - verticalOffset;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            try {
                // 动态调整表情大小
                Drawable d = drawable = context.getResources().getDrawable(resId);
                height = size;
                // Multiplies before dividing so integer math keeps precision, e.g. size 36 with a
                // 64x48 image gives width 36*64/48 = 48.
                width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                // Centers the image in boxHeight; this is negative when size exceeds boxHeight,
                // e.g. boxHeight 60 and size 40 give 10.
                verticalOffset = (boxHeight - height) / 2;
                drawable.setBounds(0, verticalOffset, width, height + verticalOffset);
            } catch (Exception e) {
            }
        }
        return drawable;
    }
}
