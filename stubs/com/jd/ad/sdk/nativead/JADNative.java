// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADSlot;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAd;

public class JADNative {

    public interface LoadListener {
        void onLoadSuccess();

        void onLoadFailure(int code, String message);
    }

    /** Events of a registered native view. */
    public interface InteractionListener {
        void onExposure();

        void onClick(View view);

        void onClose(View view);
    }

    public final JADSlot slot;
    public final List<JADMaterialData> dataList = new ArrayList<>();

    public JADNative(JADSlot slot) {
        this.slot = slot;
    }

    public void loadAd(LoadListener listener) {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(slot.slotId);
            if (ad == null) {
                listener.onLoadFailure(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
                return;
            }
            dataList.add(new JADMaterialData(ad.title, ad.description, ad.imageUrl));
            listener.onLoadSuccess();
        });
    }

    public List<JADMaterialData> getDataList() {
        return dataList;
    }

    /** Tracks the caller's container: exposure once it is attached, clicks on the given views. */
    public void registerNativeView(ViewGroup container, List<View> clickViews, InteractionListener listener) {
        if (container.isAttachedToWindow()) {
            listener.onExposure();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onExposure();
                }

                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        List<View> views = clickViews == null || clickViews.isEmpty() ? java.util.Collections.singletonList(container) : clickViews;
        for (View v : views) v.setOnClickListener(listener::onClick);
    }

    public void destroy() {
        dataList.clear();
    }
}
