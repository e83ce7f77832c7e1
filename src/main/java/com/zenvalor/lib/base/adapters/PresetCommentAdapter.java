/*
 * Shows preset comment strings as chips in a row and adjusts their margins by position, so the
 * first and last chips sit 18dp from the edges.
 */
package com.zenvalor.lib.base.adapters;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.base.R;

import app.refresh.util.ScreenUtils;

public class PresetCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PresetCommentAdapter() {
        super(R.layout.com_item_preset_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent, item);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The position is found by looking the string up in the data list. The first chip gets
        // 18dp on the left and the last gets 18dp on the right; a single chip matches only the
        // first branch, giving 18dp left and 0 right.
        if (getItemPosition(item) == 0) {
            param.leftMargin = ScreenUtils.dpToPx(18);
            param.rightMargin = ScreenUtils.dpToPx(0);
        } else if (getItemPosition(item) == getItemCount() - 1) {
            // A chip that is neither first nor last keeps a 12dp gap to its left neighbour and no
            // right margin.
            param.leftMargin = ScreenUtils.dpToPx(12);
            param.rightMargin = ScreenUtils.dpToPx(18);
        } else {
            param.leftMargin = ScreenUtils.dpToPx(12);
            param.rightMargin = ScreenUtils.dpToPx(0);
        }
        // A new params object is built on every bind, so recycled chips never keep margins from an
        // earlier position.
        helper.getView(R.id.tvContent).setLayoutParams(param);
    }
}
