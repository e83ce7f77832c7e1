/*
 * Fills item_texts rows with a label's node name. It shows the type view only on the first three
 * rows and colours the text by node type.
 */
package com.zenvalor.read.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.GetListLabelBean;

public class SearchLabelAdapter extends BaseQuickAdapter<GetListLabelBean, BaseViewHolder> {

    public SearchLabelAdapter() {
        super(R.layout.item_texts);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetListLabelBean item) {
        helper.setText(R.id.labelTv, item.getNodeName());
        // The type view stays visible only for items at index 0, 1 or 2. Index 3 and later hide
        // it.
        helper.setGone(R.id.type, getItemPosition(item) > 2);
        // Node type 2 gets the color_6B63FF text colour, and every other type gets color_333333.
        // Both branches set a colour so recycled rows never keep the old one.
        if (item.getNodeType() == 2) {
            helper.setTextColor(R.id.labelTv, ContextCompat.getColor(getContext(), R.color.color_6B63FF));
        } else {
            helper.setTextColor(R.id.labelTv, ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }
}
