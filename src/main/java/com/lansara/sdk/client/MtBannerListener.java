/*
 * Listener for banner events: ad received, exposed, clicked, or failed with an MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface MtBannerListener {
    @Keep
    void onAdReceived();

    @Keep
    void onAdExposed();

    @Keep
    void onClicked();

    @Keep
    void onAdFailed(MtError error);

}
