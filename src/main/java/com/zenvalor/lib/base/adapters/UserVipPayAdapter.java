/*
 * Shows VIP purchase products as cards. Each card has a title, a current price, an optional struck
 * market price and an optional badge. One card is highlighted when its data index equals
 * selectedPosition, which setCheck stores and getPosition returns. Spacer views are shown only
 * beside the first and last cards, so the row has edge padding.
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
import com.zenvalor.base.widget.layout.RoundLinearLayout;

import app.refresh.util.UrlChecker;

public final class UserVipPayAdapter extends BaseQuickAdapter<ConfigVipBean.ProductListBean, BaseViewHolder> {

    /**
     * -1 means no product is selected, and no card is highlighted.
     */
    public int selectedPosition = -1;

    public UserVipPayAdapter() {
        super(R.layout.vip_user_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConfigVipBean.ProductListBean bean) {
        if (bean != null) {
            int position = helper.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // Header rows are subtracted so the position indexes the product list.
            position = position - getHeaderLayoutCount();

            // A buyCount of 1 shows the badge with the text it already holds. Otherwise, a
            // non-empty description is shown in the badge, and with neither the badge is removed.
            if (bean.buyCount == 1) {
                helper.getView(R.id.tvVipNew).setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(bean.getDescInfo())) {
                helper.setText(R.id.tvVipNew, bean.getDescInfo());
                helper.getView(R.id.tvVipNew).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvVipNew).setVisibility(View.GONE);
            }

            // With three products, only index 0 shows the left spacer and only index 2 shows the
            // right one; a single product shows both.
            helper.setGone(R.id.emptyLeftView, position != 0);
            helper.setGone(R.id.emptyRightView, position != getData().size() - 1);

            RoundLinearLayout ll_play = helper.getView(R.id.ll_play);
            // Highlighting compares the product's index in the data list with selectedPosition,
            // not the adapter position.
            if (getItemPosition(bean) == selectedPosition) {
                ll_play.setBackgroundColor(Color.parseColor("#FFFCF9"));
                ll_play.setStrokeColor(Color.parseColor("#FDB567"));
            } else {
                ll_play.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ll_play.setStrokeColor(Color.parseColor("#F2F2F2"));
            }

            helper.setText(R.id.name, bean.getTitle());

            // The old price block appears only for a positive market price; zero or less hides it.
            if (bean.getMarketPrice() > 0) {
                helper.setGone(R.id.old_price_rlt, false);
                helper.setText(R.id.tvMarketPrice, "￥ " + UrlChecker.trimTrailingZeros("" + bean.getMarketPrice()));
            } else {
                helper.setGone(R.id.old_price_rlt, true);
            }
            helper.setText(R.id.money, UrlChecker.trimTrailingZeros("" + bean.getProductMoney()));
        }
    }

    public void setCheck(int position) {
        // Only stores the index. Cards are restyled the next time they are bound, so a caller must
        // refresh the adapter to see the change.
        selectedPosition = position;
    }

    public int getPosition() {
        return selectedPosition;
    }
}
