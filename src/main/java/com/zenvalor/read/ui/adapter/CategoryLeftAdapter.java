/*
 * Binds the left-hand category column, painting the row at choosePos in dark text and every other
 * row in gray.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.CategoryApi;

/**
 * 分类
 */
public class CategoryLeftAdapter extends BaseQuickAdapter<CategoryApi.VoNodeRank, BaseViewHolder> {

    public int choosePos = 0;

    public CategoryLeftAdapter() {
        super(R.layout.category_left_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoryApi.VoNodeRank itemData) {
        helper.setText(R.id.tv_subject,itemData.name);
        // The row's index comes from getItemPosition on the item, not from the holder.
        if (choosePos == getItemPosition(itemData)) {
            helper.setTextColor(R.id.tv_subject, Color.parseColor("#333333"));
        } else {
            helper.setTextColor(R.id.tv_subject, Color.parseColor("#ACACAC"));
        }
    }
    /**
     * Only stores the index. Rows recolor the next time they bind, so a caller that wants the
     * change to show at once has to refresh the adapter.
     */
    public void setChoosePos(int pos) {
        choosePos = pos;
    }
}
