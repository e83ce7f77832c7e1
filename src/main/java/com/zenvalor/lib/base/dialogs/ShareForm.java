/*
 * Lists the share targets, each pairing a drawable and a string resource that are looked up
 * through the application context only when asked for.
 */
package com.zenvalor.lib.base.dialogs;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.R;

/**
 * The places a share can go, each with the icon and the name shown in the share dialog.
 */
public enum ShareForm {

    WX(R.drawable.bs_ic_share_wechat, R.string.share_platform_wechat),
    WX_PYQ(R.drawable.bs_ic_share_moment, R.string.share_platform_moment),
    QQ(R.drawable.bs_ic_share_qq, R.string.share_platform_qq),
    Q_ZONE(R.drawable.bs_ic_share_qzone, R.string.share_platform_qzone),
    SINA(R.drawable.bs_ic_share_sina, R.string.share_platform_sina),
    COPY_LINK(R.drawable.bs_ic_share_link, R.string.share_platform_link),
    DYNAMIC(R.drawable.bs_ic_share_dynamic, R.string.share_platform_dynamic);

    @DrawableRes
    private final int iconId;
    @StringRes
    private final int nameId;

    /**
     * Only the resource ids are stored; the icon and name are resolved on each call, so both need
     * BaseApplication.context to be set.
     */
    ShareForm(@DrawableRes int iconId, @StringRes int nameId) {
        this.iconId = iconId;
        this.nameId = nameId;
    }

    public Drawable getShareFromIcon() {
        return ContextCompat.getDrawable(BaseApplication.context, iconId);
    }

    /**
     * Read on each call rather than cached, so the text follows the application context's current
     * resources.
     */
    public String getShareFrom() {
        return BaseApplication.context.getString(nameId);
    }
}
