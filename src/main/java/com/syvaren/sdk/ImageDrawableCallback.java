/*
 * Handles the result of an image load for a browse screen. A loaded drawable is shown in the image
 * view. A null drawable counts as a failure: it dismisses the dialog and finishes the activity.
 */
package com.syvaren.sdk;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syvaren.sdk.api.view.BrowseActivity;

public class ImageDrawableCallback implements ImageLoader.ImageCallback {
    public final ImageView imageView;
    public final Dialog dialog;
    public final BrowseActivity activity;

    public ImageDrawableCallback(BrowseActivity activity, ImageView imageView, Dialog dialog) {
        this.activity = activity;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void onImageLoaded(Drawable drawable) {
        if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
        } else {
            this.dialog.dismiss();
            this.activity.finish();
        }
    }
}
