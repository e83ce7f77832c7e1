/*
 * Binds VIP payment packages, each with an optional description badge, spacer views shown only on
 * the first and last card, a highlight for the checked package, its title and its price. Callers
 * set the checked index through setCheck and read it back through getPosition. firstSelectPending
 * marks the first data item as selected once per adapter instance.
 */
package com.zenvalor.lib.base.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.R;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;

/**
 * 会员充值套餐适配器
 */
public final class VipPayAdapter extends BaseQuickAdapter<ConfigVipBean.ProductListBean, BaseViewHolder> {

    public int checkedPosition = -1;//初始化为-1,方便判断是否有选中充值面额
    /**
     * Cleared the first time the item at data index 0 is bound, so setSelected(true) runs only
     * once per adapter.
     */
    public boolean firstSelectPending = true;

    public VipPayAdapter() {
        super(R.layout.vip_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConfigVipBean.ProductListBean item) {
        int itemPosition = holder.getBindingAdapterPosition();
        // A holder with no bound position is left untouched.
        if (itemPosition == RecyclerView.NO_POSITION) return;

        int adapterPosition = getHeaderLayoutCount();
        // Subtracts header rows so pos is the index in the data list. With one header, adapter
        // position 1 gives pos 0.
        int pos = itemPosition - adapterPosition;
        if (firstSelectPending && pos == 0) {
            item.setSelected(true);
            firstSelectPending = false;
        }
        if(!TextUtils.isEmpty(item.getDescInfo())){
            holder.setText(R.id.tvVipNew, item.getDescInfo());
            holder.getView(R.id.tvVipNew).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvVipNew).setVisibility(View.GONE);
        }
        RoundRelativeLayout rl_goldcoin = (RoundRelativeLayout) holder.getView(R.id.ll_play);
        holder.getView(R.id.emptyLeftView).setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        // Shows the right spacer only on the last product. With four products it appears at pos 3.
        holder.getView(R.id.emptyRightView).setVisibility(pos == getData().size() - 1 ? View.VISIBLE : View.GONE);
        // Compares the item's data index with checkedPosition. Both branches set a colour, so a
        // recycled holder never keeps an earlier highlight.
        if (getItemPosition(item) == checkedPosition) {
            holder.setBackgroundColor(R.id.ll_play, Color.parseColor("#FFF0D9"));
        } else {
            holder.setBackgroundColor(R.id.ll_play, Color.parseColor("#F8F8F8"));
        }
        holder.setText(R.id.name, item.getTitle());
        // The price is shown through string concatenation, with no currency formatting.
        holder.setText(R.id.money, "" + item.getProductMoney());
    }

    public int getPosition() {
        return checkedPosition;
    }

    public void setCheck(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
