/*
 * Fills one row per recommended book with its cover, name and description, plus a summary line
 * built from the read type, serial status and formatted reader count.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.read.R;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class SimilarBookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public SimilarBookAdapter() {
        super(R.layout.likebook_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookBean item) {
        ImageLoader.with(getContext()).load(item.getCover()).mode(1).into(helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title, item.getBookName() + "");
        helper.setText(R.id.tv_describe, item.getBookDesc() + "");
        // The line reads as "<readType>·<status> · <count><suffix>". The count is turned into a
        // string before formatCount shortens it, and a localised "reading" suffix is appended.
        helper.setText(R.id.readcount, item.getReadType() + "" + "·" + item.getSerialStatusName() + " · " + SystemUtil.formatCount(item.getReadCount() + "", Boolean.FALSE)
                + getContext().getString(R.string.common_person_reading));
    }
}
