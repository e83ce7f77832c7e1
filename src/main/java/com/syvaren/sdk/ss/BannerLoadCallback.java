/*
 * Bridges the SDK's banner events to the client MtBanner. On load it stores the ad on the banner,
 * wires any download-confirm listener, tells the listener and shows the ad if a container is set.
 * Load failures and ERROR statuses both reach onAdFailed as an ErrorInfo. Statuses other than
 * exposed, clicked and error are dropped.
 */
package com.syvaren.sdk.ss;

import androidx.annotation.NonNull;

import com.lansara.sdk.client.MtBanner;
import com.lansara.sdk.client.MtBannerListener;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.OnEventListener;
import com.syvaren.sdk.Status;

/** Shows a loaded banner in the MtBanner's container and passes its statuses to the listener. */
public class BannerLoadCallback implements OnEventListener<BannerAd> {
    public final MtBanner banner;

    public BannerLoadCallback(MtBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onLoaded(@NonNull BannerAd ad) {
        // Stored first so the banner already holds the ad when the listener hears of it.
        banner.mBannerAd = ad;
        if (banner.mDLListener != null) {
            ad.setOnDownloadConfirmListener(new DownloadConfirmAdapter(banner, banner.mDLListener));
        }
        if (banner.mListener != null) banner.mListener.onAdReceived();
        // With no container set, the ad stays loaded on the banner but is not shown.
        if (banner.mContainer != null) ad.show(banner.mContainer);
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMessage) {
        if (banner.mListener != null) banner.mListener.onAdFailed(new ErrorInfo(errorCode, errorMessage));
    }

    @Override
    public void onStatusChanged(Status status) {
        // The listener is read on each status, so one set after loading still gets later events;
        // with none set, every status is ignored.
        MtBannerListener l = banner.mListener;
        if (l == null) return;
        switch (status) {
            case EXPOSED:
                l.onAdExposed();
                break;
            case CLICKED:
                l.onClicked();
                break;
            case ERROR:
                l.onAdFailed(new ErrorInfo(status.code, status.message));
                break;
            default:
                break;
        }
    }
}
