/*
 * Result callback for express ad loads, giving either a list of MtNativeExpressInfo or an MtError
 * on failure.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface MtLoadExpressListener {
    @Keep
    void adLoaded(List<MtNativeExpressInfo> MtNativeADDataList);

    @Keep
    void loadFailed(MtError error);

}
