/*
 * Shows report reasons as labels and styles each by its selected flag.
 */
package com.zenvalor.lib.base.adapters;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.http.api.ReportOptionV2Api;
import com.zenvalor.lib.base.R;

/**
 * 举报适配器
 */
public final class ReportAdapter extends BaseQuickAdapter<ReportOptionV2Api.OptionListBean, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.bs_item_bookcomment_reportlabel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ReportOptionV2Api.OptionListBean item) {
        if (item == null) {
            return;
        }
        // Concatenating with an empty string turns the name into a String before it is set as
        // text.
        holder.setText(R.id.labelTv, "" + item.getName());
        // A selected label gets white text on the orange background; an unselected one gets dark
        // text on the plain label shape. Both are reset on every bind, so recycled views never
        // keep the old style.
        holder.setTextColor(R.id.labelTv, Color.parseColor(item.isSelected() ? "#FFFFFF" : "#333333"));
        holder.setBackgroundResource(R.id.labelTv, item.isSelected() ?
                R.drawable.bs_bg_orange_radiuseightdp_20 : R.drawable.bs_shape_label);
    }
}
