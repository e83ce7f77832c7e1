/*
 * Records the outcome of vivo ads SDK start-up in the static flag VivoAdPlatform.INITIALIZED,
 * false on failure and true on success.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.syvaren.sdk.platform.vivo.VivoAdPlatform;

public class VivoInitCallback implements VInitCallback {
    @Override // com.vivo.mobilead.manager.VInitCallback
    public void failed(@NonNull VivoAdError vivoAdError) {
        VivoAdPlatform.INITIALIZED = false;
        new StringBuilder().append(" -> init fail: ").append(vivoAdError.getMsg()).append("-").append(vivoAdError.getCode());
    }

    @Override // com.vivo.mobilead.manager.VInitCallback
    public void suceess() {
        VivoAdPlatform.INITIALIZED = true;
    }
}
