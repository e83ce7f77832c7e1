/*
 * Permission gate that always ends with RESULT_OK and no transition animation. It requests the
 * permissions named in the "permissions" extra only when the stored "agreePremiss" flag is still
 * false and the list is non-empty. Otherwise it finishes at once. After the request it sets the
 * flag whether the user grants or denies, so later launches skip straight to finishing. Back
 * presses are ignored, so only these paths close the screen.
 */
package com.zenvalor.read.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.R;

import java.util.ArrayList;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.refresh.util.PreferenceStore;

public class CheckPermissionActivity extends AppActivity {

    private ArrayList<String> permissions;

    @Override
    public int getLayoutId() {
        return R.layout.check_permission_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void finish() {
        super.finish();
        // Disables the closing animation on every path that finishes.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Once any earlier request has completed, the flag short-circuits to an immediate
            // result.
            if (PreferenceStore.getInstance().getBoolean("agreePremiss", false)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                permissions = getIntent().getStringArrayListExtra("permissions");
                if (permissions != null && permissions.size() != 0) {
                    requestPermissions();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void requestPermissions() {
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean neverAskAgain) {
                // A denial records the flag too, so the user is not asked again and the caller
                // still gets RESULT_OK.
                PreferenceStore.getInstance().putBoolean("agreePremiss", true);
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                PreferenceStore.getInstance().putBoolean("agreePremiss", true);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the opening transition is suppressed as well.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }
}
