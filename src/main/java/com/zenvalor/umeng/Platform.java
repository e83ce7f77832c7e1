package com.zenvalor.umeng;

/**
 * The third-party platforms the app shares to, signs in with and pays through: WeChat chat,
 * WeChat moments (CIRCLE), QQ, QQ zone and Weibo (SINA). Callers report them by name().
 */
public enum Platform {
    WECHAT,
    CIRCLE,
    QQ,
    QZONE,
    SINA
}
