/*
 * Binds coupon flow records into ufl_item rows, one record per row. The adapter's fixed flowMode
 * sets the sign in front of every amount. Each record's own flowType picks which label pairs fill
 * the two detail lines. Any line whose source text is empty is hidden.
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserFlowListBean;

public final class UserFlowListAdapter extends BaseQuickAdapter<UserFlowListBean, BaseViewHolder> {



    /**
     * Set once at construction: 1 puts " +" before each amount, and any other value puts "-".
     */
    public final int flowMode;

    public UserFlowListAdapter(int mode) {
        super(R.layout.ufl_item);

        flowMode = mode;

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserFlowListBean item) {
        // For example, a record with coupons 50 shows " +50" when flowMode is 1 and "-50"
        // otherwise.
        holder.setText(R.id.coupons,(flowMode == 1?" +":"-")+item.coupons);
        holder.setText(R.id.rechargeSourcename,getContext().getString(R.string.mine_book_coupon_source)+"："+ item.rechargeSourceName);
        // Visibility is set on every bind, so a recycled row that was hidden for an earlier record
        // shows again when this record has a source name.
        holder.getView(R.id.rechargeSourcename).setVisibility(TextUtils.isEmpty(item.rechargeSourceName)?View.GONE:View.VISIBLE);
        // 获取记录显示有效期，消费记录显示书名
        if (item.flowType == 1) {
            holder.setText(R.id.validTime, getContext().getString(R.string.mine_period_of_validity)+"：" + item.validTime);
            holder.setText(R.id.tradingTime, getContext().getString(R.string.mine_get_time)+"：" + item.tradingTime);
            holder.getView(R.id.validTime).setVisibility(TextUtils.isEmpty(item.validTime)?View.GONE:View.VISIBLE);
        } else {
            holder.setText(R.id.validTime, getContext().getString(R.string.mine_book_name)+"：" + item.bookName);
            holder.setText(R.id.tradingTime,  getContext().getString(R.string.mine_consumption_time)+"：" + item.tradingTime);
            holder.getView(R.id.validTime).setVisibility(TextUtils.isEmpty(item.bookName)?View.GONE:View.VISIBLE);

        }

        // Both flowType branches write the trading time text, so its visibility is decided once,
        // after them, from tradingTime alone.
        holder.getView(R.id.tradingTime).setVisibility(TextUtils.isEmpty(item.tradingTime)?View.GONE:View.VISIBLE);

    }
}
