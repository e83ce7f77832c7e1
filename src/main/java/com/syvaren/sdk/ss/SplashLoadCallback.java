/*
 * Bridges splash ad events to MtSplash. The load keeps the ad, wires download confirmation, tells
 * the listener and may show the ad at once. Presented, exposed, clicked, tick, closed and error
 * statuses map to listener calls. Load failures and ERROR statuses both arrive as onFailed.
 */
package com.syvaren.sdk.ss;

import androidx.annotation.NonNull;

import com.lansara.sdk.client.MtSplash;
import com.lansara.sdk.client.MtSplashListener;
import com.syvaren.sdk.OnEventListener;
import com.syvaren.sdk.SplashAd;
import com.syvaren.sdk.Status;

/** Passes a splash load and the ad's statuses to the MtSplash and its listener. */
public class SplashLoadCallback implements OnEventListener<SplashAd> {
    public final MtSplash splash;

    public SplashLoadCallback(MtSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onLoaded(@NonNull SplashAd ad) {
        // Kept on the splash before the listener hears of the load, so showAd works from inside
        // onAdLoaded.
        splash.mSplashAd = ad;
        if (splash.mDLListener != null) {
            ad.setOnDownloadConfirmListener(new DownloadConfirmAdapter(splash, splash.mDLListener));
        }
        MtSplashListener l = splash.mListener;
        if (l != null) l.onAdLoaded();
        // A splash built with its container shows there at once; otherwise showAd does it.
        if (splash.mContainer != null) ad.show(splash.mContainer);
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMessage) {
        MtSplashListener l = splash.mListener;
        if (l != null) l.onFailed(new ErrorInfo(errorCode, errorMessage));
    }

    @Override
    public void onStatusChanged(Status status) {
        MtSplashListener l = splash.mListener;
        // Without a listener every status is dropped, including PRESENTED and TICK.
        if (l == null) return;
        switch (status) {
            case PRESENTED:
                l.onPresented();
                break;
            case EXPOSED:
                l.onExposed();
                break;
            case CLICKED:
                l.onClicked();
                break;
            case TICK:
                // The status variable is forwarded to onTick unchanged; nothing here scales or
                // rounds it.
                l.onTick(status.variable);
                break;
            case CLOSED:
                l.onDismiss();
                break;
            case ERROR:
                l.onFailed(new ErrorInfo(status.code, status.message));
                break;
            default:
                break;
        }
    }
}
