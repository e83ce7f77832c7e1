// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a video native plays; the plain natives are images. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
