// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads;

import android.net.Uri;

/** A plain image: 16:9, at the placeholder's address. */
public class Image {
    final Uri uri;

    public Image(String url) {
        uri = Uri.parse(url);
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Fixed for any image here; HMS reports the image's size.
     */
    public int getWidth() {
        return 1280;
    }

    public int getHeight() {
        return 720;
    }

    public double getScale() {
        return getWidth() / (double) getHeight();
    }
}
