/*
 * Fills gift_detail_item rows with a gift's name, the rewarder, the creation time text and the
 * gift picture loaded through ImageLoader.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.GiftDetailBean;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class MyGiftAdapter extends BaseQuickAdapter<GiftDetailBean.GiftList.Gift, BaseViewHolder> {

    public MyGiftAdapter() {
        super(R.layout.gift_detail_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GiftDetailBean.GiftList.Gift item) {
        // A null item skips the whole bind, so a recycled row keeps showing the previous gift's
        // text and image.
        if(item != null){
            holder.setText(R.id.gift_name,item.getGiftName());
            holder.setText(R.id.give_user,item.getRewarder());
            holder.setText(R.id.gift_time,item.getCreateTime());

            ImageLoader.with(getContext())
                    .load(item.getGiftPic())
                    .into(holder.getView(R.id.gift_img));
        }
    }
}
