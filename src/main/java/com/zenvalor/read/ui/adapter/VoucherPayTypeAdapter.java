/*
 * Lists payment channels coded as Integer values and marks the row at selectedPosition as checked.
 * The value 2 gets one label and icon, and every other value gets the second pair.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;

public final class VoucherPayTypeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is checked before the user picks anything.
     */
    public int selectedPosition = 0;

    public VoucherPayTypeAdapter(){
        super(R.layout.vip_pay_type_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer item) {
        if (item != null) {
            // The selector drawable lets setSelected below switch the check image between its two
            // states.
            holder.setImageResource(R.id.pay_check_img, R.drawable.bs_voucher_pay_type_selector);
            holder.setText(R.id.pay_type_tv, item==2?"支付宝":"微信");
            holder.setImageResource(R.id.pay_type_icon, item==2?R.drawable.common_icon_pay_alia:R.drawable.common_icon_pay_wx);
            // getItemPosition finds the first index holding an equal Integer, so two rows with the
            // same value both compare against the first row's index.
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
     * Stores the index and redraws every row, so the old and new check marks update together.
     */
    public  void setCheck(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
