/*
 * Holds a pending WebView geolocation callback and its origin while runtime location permissions
 * are requested. A grant passes both, with the granted list and immediate flag, to
 * BrowserChromeClient.grantGeolocation. A denial runs the interface default, then refuses the
 * origin only when both fine and coarse location were denied.
 */
package com.zenvalor.read.web;

import android.Manifest;
import android.webkit.GeolocationPermissions;

import androidx.annotation.NonNull;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public final class GeolocationPermissionCallback implements OnPermissionCallback {
    @NonNull
    public final GeolocationPermissions.Callback callback;

    @NonNull
    public final String origin;

    public GeolocationPermissionCallback(@NonNull GeolocationPermissions.Callback callback, @NonNull String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onGranted(@NonNull List<String> permission, boolean immediate) {
        BrowserView.BrowserChromeClient.grantGeolocation(callback, origin, permission, immediate);
    }

    @Override
    public void onDenied(@NonNull List<String> permission, boolean doNotAgain) {
        OnPermissionCallback.super.onDenied(permission, doNotAgain);
        // With one location permission still granted (approximate only), onGranted answers.
        if (permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Arguments are origin, allow false and retain false, so the refusal is not remembered
            // and the page can ask again.
            callback.invoke(origin, false, false);
        }
    }
}
