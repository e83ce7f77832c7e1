/*
 * Listener for native ad actions: exposure, click, status change, and errors reported as an
 * MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface MtActionListener {

    @Keep
    void onExposure();

    @Keep
    void onClick();

    @Keep
    void onStatusChange();

    @Keep
    void onError(MtError error);
}
