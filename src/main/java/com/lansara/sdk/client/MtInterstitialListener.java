/*
 * Listener for interstitial events: received, exposed, clicked, closed, or failed with an MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface MtInterstitialListener {
    @Keep
    void onReceive();

    @Keep
    void onExposure();

    @Keep
    void onClicked();

    @Keep
    void onClosed();

    @Keep
    void onError(MtError error);

}
