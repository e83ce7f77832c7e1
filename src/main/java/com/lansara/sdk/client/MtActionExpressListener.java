/*
 * Listener for a rendered express ad's events: render success or failure, exposure, click, close,
 * and other errors, each failure carried as an MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface MtActionExpressListener {
    @Keep
    void onRenderSuccess();

    @Keep
    void onRenderFail(MtError error);

    @Keep
    void onExposure();

    @Keep
    void onClicked();

    @Keep
    void onClosed();

    @Keep
    void onError(MtError error);

}
