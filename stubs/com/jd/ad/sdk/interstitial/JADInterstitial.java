// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.jd.ad.sdk.JADViewAd;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADInterstitial extends JADViewAd {
    public JADInterstitial(Activity activity, JADSlot slot) {
        super(activity, slot);
    }

    /** Shows the rendered ad over the activity's content. */
    public void showAd(Activity activity) {
        if (view == null || activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        content.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Takes the ad off the screen (the ad SDK destroys a closed interstitial). */
    @Override
    public void destroy() {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        super.destroy();
    }
}
