/*
 * Banner ad wrapper that stores the placement, refresh interval, container and listener. load
 * sends these through an MtAdLoader builder with a BannerLoadCallback bound to this object, and
 * the fields are public so that callback can reach them.
 */
package com.lansara.sdk.client;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.IDestroy;
import com.syvaren.sdk.ss.BannerLoadCallback;

@SuppressWarnings("ALL")
@Keep
public class MtBanner {
    public final Activity mContext;
    public final String mPlaceId;
    public final int mSecond;
    public final ViewGroup mContainer;
    public final MtBannerListener mListener;
    public BannerAd mBannerAd;

    public MtDLInfoListener mDLListener;
    public DLInfoCallback mDLCallback;
    /**
     * Zero means the dls option is not sent; any other value must be set before load to be
     * included in the request.
     */
    public int mDownloadConfirmStatus = 0;

    @Keep
    public MtBanner(Activity context, String placeId, int second, ViewGroup container, MtBannerListener listener) {
        mContext = context;
        mPlaceId = placeId;
        mSecond = second;
        mContainer = container;
        mListener = listener;
    }

    @Keep
    public void load() {
        // mSecond is always sent as intervalTime, even when it is zero.
        MtAdLoader.Builder builder = MtAdLoader.newBuilder(mContext, mPlaceId).addOption("intervalTime", mSecond);
        if (mDownloadConfirmStatus != 0) {
            builder.addOption("dls", mDownloadConfirmStatus);
        }
        builder.loadBannerAd(new BannerLoadCallback(this));
    }

    @Keep
    public void onDestroy() {
        // When mBannerAd is null this does nothing.
        IDestroy bannerAd = mBannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Keep
    public void setDLInfoListener(MtDLInfoListener listener) {
        mDLListener = listener;
    }

    @Keep
    public void fetchDownloadInfo(DLInfoCallback callback) {
        mDLCallback = callback;
    }

    @Keep
    public void setDownloadConfirmStatus(int status) {
        mDownloadConfirmStatus = status;
    }

}
