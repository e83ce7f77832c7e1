/*
 * Fills item_book rows with a book cover, loaded through ImageLoader with radius 3 and style 1,
 * and the book title.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.read.R;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class ProFileBookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public ProFileBookAdapter() {
        super(R.layout.item_book);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookBean item) {
        ImageLoader.with(getContext())
                .load(item.getCover())
                .radius(3)
                .style(1)
                .into(holder.getView(R.id.iv_cover));
        // Concatenating with "" shows "null" for a missing name instead of throwing.
        holder.setText(R.id.tv_title,""+item.getBookName());
    }
}
