/*
 * Caches up to three RGB_565 bitmaps of one shared size, each created lazily on first request and
 * all discarded when the size changes.
 */
package io.legado.app.ui.book.read.config;

import android.graphics.Bitmap;

public class BitmapManger {
    private final int SIZE = 3;
    private final Bitmap[] myBitmaps = new Bitmap[SIZE];
    private final Integer[] myIndexes = new Integer[SIZE];

    private int myWidth, myHeight;

    /**
     * Index must be 0 to 2. On OutOfMemoryError it requests collection and retries once; a second
     * failure propagates. setSize must first give non-zero dimensions.
     */
    public Bitmap getBitmap(int index) {
        if (myBitmaps[index] == null) {
            try {
                myBitmaps[index] = Bitmap.createBitmap(myWidth, myHeight, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e) {
                System.gc();
                System.gc();
                myBitmaps[index] = Bitmap.createBitmap(myWidth, myHeight, Bitmap.Config.RGB_565);
            }
        }
        return myBitmaps[index];
    }

    public void setSize(int w, int h) {
        // Calling with an unchanged size keeps the cached bitmaps.
        if (myWidth != w || myHeight != h) {
            myWidth = w;
            myHeight = h;
            for (int i = 0; i < SIZE; ++i) {
                myBitmaps[i] = null;
            }
            System.gc();
            System.gc();
            System.gc();
        }
    }
}
