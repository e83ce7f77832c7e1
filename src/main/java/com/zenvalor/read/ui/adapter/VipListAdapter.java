/*
 * Fills vip_introduction_item rows with a VIP tip's title and content text.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.read.R;

public final class VipListAdapter extends BaseQuickAdapter<ConfigVipBean.VipTipsBean, BaseViewHolder>  {

    public VipListAdapter(){
        super(R.layout.vip_introduction_item);
    }
    @Override
    public void convert(@NonNull  BaseViewHolder holder, ConfigVipBean.VipTipsBean item) {
        // A null title or content is shown as empty text, so a recycled row never keeps an earlier
        // tip's text.
        holder.setText(R.id.read_book_noad_tv,item.getTitle()==null?"":item.getTitle());
        holder.setText(R.id.content_tv,item.getContent()==null?"":item.getContent());
    }
}
