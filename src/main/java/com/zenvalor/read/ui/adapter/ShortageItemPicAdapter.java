/*
 * Fills item_book_shortage_pic rows with only a book's cover, loaded into ivPicture through
 * ImageLoader with style 1 and a requested size of 62 by 86.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.read.R;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class ShortageItemPicAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public ShortageItemPicAdapter() {
        super(R.layout.item_book_shortage_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookBean item) {
        ImageLoader.with(getContext())
            .load(item.getCover())
            .style(1)
            .size(62,86)
            .into(holder.getView(R.id.ivPicture));
    }
}
