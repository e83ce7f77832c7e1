/*
 * Binds the options of a book-count filter into the shared filter_cate_item layout, where each
 * item's selected flag decides its colors.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookScreenBean;

/**
 * 书库数目
 */
public final class BookNumberAdapter extends BaseQuickAdapter<BookScreenBean, BaseViewHolder> {

    public BookNumberAdapter() {
        super(R.layout.filter_cate_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookScreenBean itemData) {
        helper.setText(R.id.nameTv,itemData.getName());
        // Selected rows get the highlight text color and a tinted background. Other rows go back
        // to dark text on a fully transparent background, so a reused row drops an earlier
        // highlight.
        if (itemData.isSelected()) {
            helper.setTextColor(R.id.nameTv,Color.parseColor("#6B63FF"));
            helper.setBackgroundColor(R.id.rlbg,Color.parseColor("#F0EFFF"));
        } else {
            helper.setTextColor(R.id.nameTv,Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.rlbg,Color.parseColor("#00000000"));
        }
    }
}
