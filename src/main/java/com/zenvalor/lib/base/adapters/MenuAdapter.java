/*
 * Binds plain menu strings to rows and hides the divider under the row that counts as last.
 */
package com.zenvalor.lib.base.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.base.R;

/**
 * 菜单适配器
 */
public class MenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MenuAdapter() {
        super(R.layout.bs_menucomm_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        int position = helper.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Header rows are subtracted so the position counts only menu items.
        position = position - getHeaderLayoutCount();

        helper.setText(R.id.tv_menu_text, item);
        // With no header and three items, the third row has position 2, which equals
        // getItemCount() - 1, so its line is hidden.
        helper.setGone(R.id.v_menu_line, position == getItemCount() - 1);
    }
}
