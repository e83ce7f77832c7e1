// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;

import java.util.List;

public interface INativeAdvanceData {
    String getTitle();

    String getDesc();

    INativeAdFile getLogoFile();

    List<INativeAdFile> getIconFiles();

    List<INativeAdFile> getImgFiles();

    int getCreativeType();

    int getVideoDuration();

    void setInteractListener(INativeAdvanceInteractListener listener);

    void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews);

    void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener);
}
