/*
 * Lists categories in zf_categorylablel_item rows. The row at selectedPosition gets a white
 * background and every other row a light grey one.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.HotLabelBean;

public final class ZFCategoryLabelAdapter extends BaseQuickAdapter<HotLabelBean.CategoryList, BaseViewHolder> {

    /**
     * Starts at 0, so the first category is highlighted before the user picks anything.
     */
    public int selectedPosition = 0;

    public ZFCategoryLabelAdapter() {
        super(R.layout.zf_categorylablel_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HotLabelBean.CategoryList item) {
        // A null or empty name shows as empty text, so a recycled row drops the previous
        // category's name.
        if (!TextUtils.isEmpty(item.getCategoryName())) {
            holder.setText(R.id.nameTv, item.getCategoryName() + "");
        } else {
            holder.setText(R.id.nameTv, "");
        }
        // The position comes from looking the item up in the data, so equal items compare using
        // the first match.
        if (getItemPosition(item) == selectedPosition) {
            holder.setBackgroundColor(R.id.classify_bg, Color.parseColor("#ffffff"));
        } else {
            holder.setBackgroundColor(R.id.classify_bg, Color.parseColor("#fafafa"));
        }
    }

    /**
     * Only stores the index. Rows change background once they are rebound, for example after the
     * caller notifies the adapter.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

}
