/*
 * Binds each VIP benefit tip into a vip_intro_dia_item row with its icon, loaded from URL, and its
 * title. It matches VipIntroductionAdapter in everything except the layout.
 */
package com.zenvalor.lib.base.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.R;
import com.zenvalor.base.info.ConfigVipBean;

import com.zenvalor.lib.imgloader.ImageLoader;

/**
 * 会员权益适配器
 */
public final class VipIntroductionDiaAdapter extends BaseQuickAdapter<ConfigVipBean.VipTipsBean, BaseViewHolder> {

    public VipIntroductionDiaAdapter() {
        super(R.layout.vip_intro_dia_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConfigVipBean.VipTipsBean item) {
        ImageLoader.with(getContext()).load(item.getIconUrl()).into(holder.getView(R.id.imgView));
        // A null title becomes an empty string so the name view is cleared rather than set to
        // null.
        holder.setText(R.id.name, item.getTitle() == null ? "" : item.getTitle());
    }
}
