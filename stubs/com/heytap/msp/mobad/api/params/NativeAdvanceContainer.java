// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a native ad's views must sit in to be tracked. */
public class NativeAdvanceContainer extends FrameLayout {
    public NativeAdvanceContainer(Context context) {
        super(context);
    }
}
