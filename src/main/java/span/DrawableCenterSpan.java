/*
 * Draws a fixed drawable inside text so its vertical middle lines up with the middle of the font's
 * ascent-to-descent range rather than with the line box.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class DrawableCenterSpan extends ImageSpan {
    public final Drawable drawable;

    public DrawableCenterSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
        this.drawable = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Example: baseline y 50, ascent -40, descent 10 give a midpoint of (60+10)/2 = 35. A
        // drawable 30 high then gets transY 35-15 = 20, spanning 20..50.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
