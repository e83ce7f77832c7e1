/*
 * Shows book category filter chips and colors each row by the label's selected flag.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookLabelBean;

public final class BookClassifyFlagAdapter extends BaseQuickAdapter<BookLabelBean, BaseViewHolder> {
    public BookClassifyFlagAdapter() {
        super(R.layout.filter_cate_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookLabelBean item) {
            // Concatenating with an empty string turns a null category name into the text null.
            helper.setText(R.id.nameTv,""+item.getCategoryName());
            // Both branches set the text and background colors, so a recycled row does not keep
            // the previous item's style: purple on light purple when selected, dark gray on light
            // gray otherwise.
            if(item.isSelected()){
                helper.setTextColor(R.id.nameTv, Color.parseColor("#6B63FF"));
                helper.setBackgroundColor(R.id.rlbg,Color.parseColor("#F0EFFF"));
            } else {
                helper.setTextColor(R.id.nameTv,Color.parseColor("#333333"));
                helper.setBackgroundColor(R.id.rlbg,Color.parseColor("#F7F7F7"));
        }
    }
}
