/*
 * Binds serial-status filter options with the same layout and the same selection coloring as the
 * book-count filter list.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookScreenBean;

/**
 * 连载状态
 */
public final class BookSerialStatusAdapter extends BaseQuickAdapter<BookScreenBean, BaseViewHolder> {

    public BookSerialStatusAdapter() {
        super(R.layout.filter_cate_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookScreenBean itemData) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        helper.setText(R.id.nameTv,"" + itemData.getName());
        // Both branches set the text color and the background, so a reused row never keeps the
        // other state's colors.
        if (itemData.isSelected()) {
            helper.setTextColor(R.id.nameTv,Color.parseColor("#6B63FF"));
            helper.setBackgroundColor(R.id.rlbg,Color.parseColor("#F0EFFF"));
        } else {
            helper.setTextColor(R.id.nameTv,Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.rlbg,Color.parseColor("#00000000"));
        }
    }
}
