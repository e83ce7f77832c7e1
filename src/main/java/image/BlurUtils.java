/*
 * Blurs by running three box passes over an int pixel array, each pass going horizontally and then
 * vertically; repeated box filters approximate a gaussian. blur copies the pixels out and
 * alternates them between pixels and buffer through boxBlur. It then writes the result back.
 * Indexes are clamped at the edges, so border pixels repeat.
 */
package image;

import android.graphics.Bitmap;

/** Box-blurs a bitmap (three passes, close to a gaussian blur), for blurred backdrops behind ad images. */
public final class BlurUtils {

    /**
     * Returns the blurred image: in place when canReuseInBitmap and the bitmap is mutable, else a
     * copy. A radius below 1 returns the image unchanged.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        if (source == null || radius < 1) {
            return source;
        }
        // The copy is ARGB_8888 and mutable because setPixels needs a mutable bitmap; the source
        // stays untouched in that case.
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two int arrays of w*h are held at once: a 1000×1000 image uses about 8 MB.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[pixels.length];
        // Each pass writes rows into buffer and then columns back into pixels, so the final result
        // sits in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box pass along rows (horizontal) or columns, averaging each channel over 2r+1 pixels. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            // This primes the window sum for position 0 with clamped indexes: for r 2 it is
            // in[0]×3 + in[1] + in[2].
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, Math.max(0, Math.min(length - 1, i)), w, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            int n = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                // Integer division truncates each channel average, so values never exceed 255.
                out[index(line, i, w, horizontal)] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
                // The window slides by removing index i−r and adding i+r+1, both clamped. For
                // length 5, r 2 and i 4, it removes index 2 and adds index 4 again.
                int pOut = in[index(line, Math.max(0, i - r), w, horizontal)];
                int pIn = in[index(line, Math.min(length - 1, i + r + 1), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // The index is row-major; for columns, line is the x coordinate and i is the row.
        return horizontal ? line * w + i : i * w + line;
    }
}
