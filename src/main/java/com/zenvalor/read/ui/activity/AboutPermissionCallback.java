/*
 * Adapts a permission request's outcome for an about screen. A grant goes, with its permission
 * list and final flag, to a static forwarder on the held activity; a denial goes with this
 * callback to a shared dispatcher.
 */
package com.zenvalor.read.ui.activity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import permission.PermissionDispatcher;

/**
 * Permission callback that forwards granted results to {@link AboutActivity}.
 */
public final class AboutPermissionCallback implements OnPermissionCallback {

	public final AboutActivity aboutActivity;

	public AboutPermissionCallback(AboutActivity aboutActivity) {
		this.aboutActivity = aboutActivity;
	}

	@Override
	public final void onGranted(List grantedPermissions, boolean isFinal) {
		AboutActivity.forwardCallPermissionResult(this.aboutActivity, grantedPermissions, isFinal);
	}

	@Override
	public void onDenied(List list, boolean b) {
		PermissionDispatcher.onDenied(this, list, b);
	}
}
