// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAd;

/** Loads up to the asked count of plain native materials for the slot. */
public class NativeUnifiedAD {
    final String posId;
    final NativeADUnifiedListener listener;
    DownAPPConfirmPolicy policy = DownAPPConfirmPolicy.Default;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) { this.policy = policy; }

    public void loadData(int count) {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(posId);
            if (ad == null) {
                listener.onNoAD(new AdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
                return;
            }
            List<NativeUnifiedADData> list = new ArrayList<>();
            // Returns max(1, count) wrappers of one ad, so count 0 still yields one; the real SDK
            // returns what its server fills.
            for (int i = 0; i < Math.max(1, count); i++) list.add(new NativeUnifiedADData(ad));
            listener.onADLoaded(list);
        });
    }
}
