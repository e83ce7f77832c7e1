/*
 * Enum that pairs each platform with its Umeng SHARE_MEDIA value; of maps back by identity and
 * returns null for a media value with no pair.
 */
package com.zenvalor.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The third-party platforms the app signs in with and shares to, each with its Umeng name.
 */
public enum Platform {
    WECHAT(SHARE_MEDIA.WEIXIN),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ(SHARE_MEDIA.QQ),
    QZONE(SHARE_MEDIA.QZONE),
    SINA(SHARE_MEDIA.SINA);

    public final SHARE_MEDIA media;

    Platform(SHARE_MEDIA media) {
        this.media = media;
    }

    public static Platform of(SHARE_MEDIA media) {
        for (Platform p : values()) {
            if (p.media == media) return p;
        }
        return null;
    }
}
