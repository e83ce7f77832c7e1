/*
 * Listener for interstitial video playback: ready with a duration, start, pause, completion, and
 * errors as an MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface MtInterstitialMediaListener {
    @Keep
    void onVideoReady(long duration);

    @Keep
    void onVideoStart();

    @Keep
    void onVideoPause();

    @Keep
    void onVideoError(MtError error);

    @Keep
    void onVideoComplete();
}
