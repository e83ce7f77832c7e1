/*
 * Stand-in for Umeng Share's entry point (com.umeng.socialize), which is not served here. Signing
 * in through WeChat, QQ or Weibo needs those apps and the vendor's service, so here no platform app
 * counts as installed and every sign-in answers with an error saying it is not available here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Always false in this stub, where Umeng Share checks whether the platform's app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 0, new UnsupportedOperationException(platform + " sign-in is not available here"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private UMShareAPI() {
    }
}
