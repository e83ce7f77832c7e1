/*
 * Shows category chips from PreCategoryApi, one per item in the ageselection_item layout, and
 * styles each row from the item's choseFlag.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.PreCategoryApi;

public final class AgeSelectionAdapter extends BaseQuickAdapter<PreCategoryApi.VoCategory, BaseViewHolder> {
    public AgeSelectionAdapter() {
        super(R.layout.ageselection_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final PreCategoryApi.VoCategory item) {
        helper.setText(R.id.nameTv,item.categoryName);
        // Only choseFlag 1 counts as chosen and gives white text on the orange background; 0 or
        // any other value gives gray text on the gray background.
        helper.setTextColor(R.id.nameTv, Color.parseColor(item.choseFlag==1?"#FFFFFF":"#666666"));
        helper.setBackgroundResource(R.id.nameTv,item.choseFlag==1?R.drawable.bg_orange_radiuseightdp:R.drawable.bg_gray_radiuseigthdp);
    }
}
