/*
 * Stand-in for Umeng Share's image media (com.umeng.socialize.media), which is not served here.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
