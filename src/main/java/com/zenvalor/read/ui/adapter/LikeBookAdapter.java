/*
 * Fills likebook_item rows with a book's cover (via ImageLoader), title, trimmed description and a
 * stats line. The stats line joins serial status, the formatted word count and the formatted read
 * count with " · ". Nothing is caught here, so a null description makes the trim call throw out of
 * convert.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.read.R;

import com.zenvalor.lib.imgloader.ImageLoader;

/**
 * desc   : 猜你喜欢 图书适配器
 */
public final class LikeBookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public LikeBookAdapter() {
        super(R.layout.likebook_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookBean item) {
        ImageLoader.with(getContext())
            .load(item.getCover())
            .style(1)
            .into(holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title,""+item.getBookName());
        holder.setText(R.id.tv_describe,""+item.getBookDesc().trim());
        holder.setText(R.id.readcount,""+ item.getSerialStatusName() + " · "
                + getContext().getString(R.string.common_number_words)  + SystemUtil.formatCount(String.valueOf(item.getWordNumber()),null) + " · "
                + SystemUtil.formatCount(item.getReadCount() + "",false) + "人在读");
    }
}
