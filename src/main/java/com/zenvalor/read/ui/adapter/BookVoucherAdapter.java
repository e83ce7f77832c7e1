/*
 * Lists book-voucher packages with each package's name, price and bonus coupons, and outlines the
 * row whose position matches choosePos. Selection changes go through setChoosePos, which redraws
 * the whole list so the old and the new row both update.
 */
package com.zenvalor.read.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BVPBean;
import com.zenvalor.read.R;

/**
 * 书券
 */
public final class BookVoucherAdapter extends BaseQuickAdapter<BVPBean, BaseViewHolder> {

    /**
     * Index of the outlined row. It starts at 0, so the first package is highlighted before any
     * choice is made.
     */
    public int choosePos = 0;

    public BookVoucherAdapter() {
        super(R.layout.bvp_item);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder viewHolder, BVPBean itemData) {
        if (getItemPosition(itemData) == choosePos) {
            viewHolder.setBackgroundResource(R.id.ll_play,R.drawable.common_line_circle_6b63ff);
        } else {
            viewHolder.setBackgroundResource(R.id.ll_play,R.drawable.bg_grayline_whitebg1);
        }
        viewHolder.setText(R.id.coupons,getContext().getString(R.string.mine_presented) + "：" + itemData.getCoupons());
        // The bonus line is hidden when coupons is 0. With 20 it shows the presented label, a
        // full-width colon and 20.
        viewHolder.getView(R.id.coupons).setVisibility(itemData.getCoupons() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.setText(R.id.name,itemData.getName());
        viewHolder.setText(R.id.money,"¥" + itemData.getMoney());
    }

    public int getChoosePos() {
        return choosePos;
    }

    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
        notifyDataSetChanged();
    }
}
