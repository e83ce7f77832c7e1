/*
 * Result callback for native ad loads, giving either a list of MtNativeInfo or an MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface MtLoadListener {
    @Keep
    void adLoaded(List<MtNativeInfo> nativeInfoList);

    @Keep
    void loadFailed(MtError reason);
}
