/*
 * Binds gold-coin log entries, showing each entry's name, creation time and amount. The amount's
 * sign comes from the type passed at construction: type 1 prefixes "- " and any other type "+ ".
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.WelfareGoldLogApi;

/**
 * 金币消耗
 */

public final class GoldConsumeAdapter extends BaseQuickAdapter<WelfareGoldLogApi.VoWelfareGoldLog, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; it picks the sign for every row.
     */
    public int type;
    /**
     * These three fields hold the views of whichever row was bound last, and convert reassigns
     * them on every bind.
     */
    public TextView describeText;
    public TextView describeTimeText;
    public TextView goldText;

    public GoldConsumeAdapter(int type) {
        super(R.layout.mine_gold_consume_item);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WelfareGoldLogApi.VoWelfareGoldLog itemData) {
        describeText = helper.getView(R.id.tv_describe);
        describeTimeText = helper.getView(R.id.tv_describe_time);
        goldText = helper.getView(R.id.tv_conversion_gold);

        // An empty or null value leaves that view's text unchanged.
        if (!TextUtils.isEmpty(itemData.getName())) {
            describeText.setText(itemData.getName());
        }
        if (!TextUtils.isEmpty(itemData.getCreateTime())) {
            describeTimeText.setText(itemData.getCreateTime());
        }
        if (!TextUtils.isEmpty(itemData.getGold())) {
            // For example, gold "30" shows as "- 30" when type is 1 and as "+ 30" otherwise.
            if (type == 1) {
                goldText.setText("- " + itemData.getGold());
            } else {
                goldText.setText("+ " + itemData.getGold());
            }
        }
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
