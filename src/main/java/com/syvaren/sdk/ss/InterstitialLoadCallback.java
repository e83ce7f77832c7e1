/*
 * Bridges SDK interstitial events to the client MtInterstitial. On load it stores the ad where
 * show finds it, wires a download-confirm adapter if one is set and reports onReceive. Lifecycle
 * statuses go to the main listener and video statuses to the media listener, each checked for null
 * on its own so either can be absent. Both listeners are read again on every status, so ones set
 * after loading still get later events.
 */
package com.syvaren.sdk.ss;

import androidx.annotation.NonNull;

import com.lansara.sdk.client.MtInterstitial;
import com.lansara.sdk.client.MtInterstitialListener;
import com.lansara.sdk.client.MtInterstitialMediaListener;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.OnEventListener;
import com.syvaren.sdk.Status;

/** Keeps a loaded interstitial for MtInterstitial.show and passes its statuses to the listeners. */
public class InterstitialLoadCallback implements OnEventListener<InterstitialAd> {
    public final MtInterstitial interstitial;

    public InterstitialLoadCallback(MtInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onLoaded(@NonNull InterstitialAd ad) {
        // Set before onReceive, so a show called from inside that callback already finds the ad.
        interstitial.mInterstitialAd = ad;
        if (interstitial.mDLListener != null) {
            ad.setOnDownloadConfirmListener(new DownloadConfirmAdapter(interstitial, interstitial.mDLListener));
        }
        if (interstitial.mListener != null) interstitial.mListener.onReceive();
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMessage) {
        if (interstitial.mListener != null) interstitial.mListener.onError(new ErrorInfo(errorCode, errorMessage));
    }

    @Override
    public void onStatusChanged(Status status) {
        MtInterstitialListener l = interstitial.mListener;
        MtInterstitialMediaListener media = interstitial.mMediaListener;
        switch (status) {
            case EXPOSED:
                if (l != null) l.onExposure();
                break;
            case CLICKED:
                if (l != null) l.onClicked();
                break;
            case CLOSED:
                if (l != null) l.onClosed();
                break;
            case ERROR:
                // An ERROR status reports through onError just as a load failure does, so the
                // listener cannot tell the two apart by method.
                if (l != null) l.onError(new ErrorInfo(status.code, status.message));
                break;
            case VIDEO_READY:
                // The status variable is passed on as it is, with no conversion here.
                if (media != null) media.onVideoReady(status.variable);
                break;
            case VIDEO_START:
                if (media != null) media.onVideoStart();
                break;
            case VIDEO_PAUSE:
                if (media != null) media.onVideoPause();
                break;
            case VIDEO_COMPLETE:
                if (media != null) media.onVideoComplete();
                break;
            case VIDEO_ERROR:
                // Video errors go to the media listener only, never to the main listener's
                // onError.
                if (media != null) media.onVideoError(new ErrorInfo(status.code, status.message));
                break;
            default:
                break;
        }
    }
}
