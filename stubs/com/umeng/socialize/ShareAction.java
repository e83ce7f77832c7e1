/*
 * Stand-in for Umeng Share's ShareAction (com.umeng.socialize), which is not served here. It keeps
 * the content a share is built from; sending it to WeChat, QQ or Weibo needs those apps and the
 * vendor's service, so share() tells the listener it started and then that sharing to the platform
 * is not available here.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        content.mMedia = media;
        return this;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareContent getShareContent() {
        return content;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Never reaches a platform: it reports start and then an error, and does nothing without a
     * listener, where Umeng Share sends the content.
     */
    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, new UnsupportedOperationException("sharing to " + platform + " is not available here"));
    }
}
