/*
 * Draws filter options as zf_filter_cate_item chips, with the same naming and selected-flag
 * colouring as the other chip adapters here.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookScreenBean;

public final class ZFBookSerialStatusAdapter extends BaseQuickAdapter<BookScreenBean, BaseViewHolder> {

    public ZFBookSerialStatusAdapter() {
        super(R.layout.zf_filter_cate_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookScreenBean item) {
        // Appending an empty string turns the name into a String before it is passed to setText.
        holder.setText(R.id.nameTv, item.getName() + "");
        // Both branches set both colours, so a recycled chip shows only the current item's state.
        if (item.isSelected()) {
            holder.setTextColor(R.id.nameTv, Color.parseColor("#FFFFFF"));
            holder.setBackgroundColor(R.id.rlbg, Color.parseColor("#E8643F"));
        } else {
            holder.setTextColor(R.id.nameTv, Color.parseColor("#999999"));
            holder.setBackgroundColor(R.id.rlbg, Color.parseColor("#FFFFFF"));
        }
    }
}
