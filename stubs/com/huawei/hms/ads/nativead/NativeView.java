// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The view a native ad is registered on: it reports the ad's impression and clicks. */
public class NativeView extends FrameLayout {
    View adSourceView;
    MediaView mediaView;

    public NativeView(Context context) {
        super(context);
    }

    public void setAdSourceView(View view) {
        adSourceView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        if (ad != null) ad.track(this);
    }
}
