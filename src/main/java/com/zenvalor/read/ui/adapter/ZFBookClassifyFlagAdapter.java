/*
 * Draws book labels as filter chips. Each label's own selected flag picks the colours: white text
 * on an orange-red fill when selected, grey text on a white fill otherwise.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookLabelBean;

public final class ZFBookClassifyFlagAdapter extends BaseQuickAdapter<BookLabelBean, BaseViewHolder> {

    public ZFBookClassifyFlagAdapter(){
        super(R.layout.zf_filter_cate_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookLabelBean item) {
        // Appending an empty string turns the name into a String before it is passed to setText.
        holder.setText(R.id.nameTv,item.getCategoryName()+"");
        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // other state's colours.
        if (item.isSelected()) {
            holder.setTextColor(R.id.nameTv,Color.parseColor("#FFFFFF"));
            holder.setBackgroundColor(R.id.rlbg,Color.parseColor("#E8643F"));
        } else {
            holder.setTextColor(R.id.nameTv,Color.parseColor("#999999"));
            holder.setBackgroundColor(R.id.rlbg,Color.parseColor("#FFFFFF"));
        }
    }


}
