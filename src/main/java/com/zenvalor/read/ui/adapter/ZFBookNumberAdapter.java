/*
 * Draws filter options as named zf_filter_cate_item chips. Each chip is coloured by the option's
 * own selected flag: white on an orange-red fill when selected, grey on white otherwise.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookScreenBean;

public final class ZFBookNumberAdapter extends BaseQuickAdapter<BookScreenBean, BaseViewHolder> {

    public ZFBookNumberAdapter(){
        super(R.layout.zf_filter_cate_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookScreenBean item) {
        holder.setText(R.id.nameTv,item.getName());
        // The flag is read on every bind, so whoever toggles it must refresh the row before the
        // new colours appear.
        if (item.isSelected()) {
            holder.setTextColor(R.id.nameTv,Color.parseColor("#FFFFFF"));
            holder.setBackgroundColor(R.id.rlbg,Color.parseColor("#E8643F"));
        } else {
            holder.setTextColor(R.id.nameTv,Color.parseColor("#999999"));
            holder.setBackgroundColor(R.id.rlbg,Color.parseColor("#FFFFFF"));
        }
    }
}
