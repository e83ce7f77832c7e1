package app.imgloader;

import android.graphics.Bitmap;
import android.view.View;

/** Hears how an image load into a view goes: progress, the bitmap once ready, or the failure. */
public interface ImageLoadListener {
    void onProgress(int progress, int total);

    void onResourceReady(View targetView, Bitmap resource);

    void onLoadFailed(String url, View targetView, Throwable e);
}
