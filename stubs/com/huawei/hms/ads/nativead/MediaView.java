// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Shows the media as the plain ad's solid image. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent content) {
        removeAllViews();
        if (content == null) return;
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(new ColorDrawable(Color.rgb(0x42, 0x85, 0xF4)));
        addView(image, new LayoutParams(-1, -1));
    }
}
