/*
 * Carries a browser permission request through a runtime permission prompt, keeping the view and
 * requesting origin. On a grant, it hands them, the granted list and the immediate flag to
 * BrowserView.grantPermission.
 */
package com.zenvalor.read.web;

import androidx.annotation.NonNull;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public final class BrowserPermissionCallback implements OnPermissionCallback {
    @NonNull
    public final BrowserView browser;

    @NonNull
    public final String origin;

    public BrowserPermissionCallback(@NonNull BrowserView browser, @NonNull String origin) {
        this.browser = browser;
        this.origin = origin;
    }

    @Override
    public final void onGranted(@NonNull List<String> permission, boolean immediate) {
        BrowserView.grantPermission(browser, origin, permission, immediate);
    }

    @Override
    public void onDenied(@NonNull List<String> permission, boolean doNotAgain) {
        // Only the interface's default runs here; this class makes no call into the browser on
        // denial.
        OnPermissionCallback.super.onDenied(permission, doNotAgain);
    }
}
