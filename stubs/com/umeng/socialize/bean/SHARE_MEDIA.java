/*
 * Stand-in for Umeng Share's platform names (com.umeng.socialize), which is not served here.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
