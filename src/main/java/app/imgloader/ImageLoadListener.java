/*
 * Callback for one image load: progress counts, a ready bitmap with its target view, or a failure
 * with its url, view and cause.
 */
package app.imgloader;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hears how one ImageLoader.loadUrlWithListener load ends.
 */
public interface ImageLoadListener {
    void onProgress(int progress, int total);

    void onResourceReady(View view, Bitmap bitmap);

    void onLoadFailed(String url, View view, Throwable throwable);
}
