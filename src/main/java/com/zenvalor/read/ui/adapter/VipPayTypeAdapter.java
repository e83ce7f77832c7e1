/*
 * Lists payment channels with an icon, a channel name and a check mark. Only the row whose
 * position equals selectedPosition is shown as selected.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.VipPayTypeBean;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class VipPayTypeAdapter extends BaseQuickAdapter<VipPayTypeBean, BaseViewHolder> {
    /**
     * -1 matches no row. getItemPosition returns -1 only for a null item or empty data, and null
     * items are not bound.
     */
    public int selectedPosition = -1;

    public VipPayTypeAdapter(){
        super(R.layout.vip_pay_type_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipPayTypeBean item) {
        if (item != null) {
            ImageLoader.with(getContext())
                    .load(item.getIcon())
                    .into(holder.getView(R.id.pay_type_icon));
            holder.setText(R.id.pay_type_tv,item.getChannelName());
            // getItemPosition looks the item up in the data, so when items are equal, each
            // compares using the first matching index.
            if (getItemPosition(item)==selectedPosition) {
                holder.getView(R.id.pay_check_img).setSelected(true);
            } else {
                holder.getView(R.id.pay_check_img).setSelected(false);
            }
        }
    }


    public int getPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. Rows show the new check state once they are rebound, for example
     * after the caller notifies the adapter.
     */
    public  void setCheck(int position){
        selectedPosition = position;
    }
}
