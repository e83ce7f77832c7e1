/*
 * Static hook that takes a crop callback and does nothing.
 */
package com.zenvalor.read.ui.activity;

public final class ImageCropHelper {

    public static void onCropIgnored(ImageCropActivity.CropCallback callback) {
    }

}
