/*
 * Callback that receives the ApkInfo describing a downloadable app once it has been loaded.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface DLInfoCallback {

    @Keep
    void infoLoaded(ApkInfo apkInfo);

}
