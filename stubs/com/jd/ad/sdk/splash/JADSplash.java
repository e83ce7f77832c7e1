// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.splash;

import android.content.Context;

import com.jd.ad.sdk.JADViewAd;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADSplash extends JADViewAd {
    public JADSplash(Context context, JADSlot slot) {
        super(context, slot);
    }
}
