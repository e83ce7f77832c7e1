/*
 * Binds reading-history entries into user_read_history_item rows: the cover, the title, the
 * chapter title and a trailing tv_book_save button. What the button does depends on the mode fixed
 * at construction. Mode 0 ties it to the entry's book status, mode 1 hides it and mode 2 restyles
 * it as a vote button. Any other mode value leaves the button as the inflated or recycled view
 * already has it.
 */
package com.zenvalor.read.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserReadHistoryInfo;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class UserReadHistoryAdapter extends BaseQuickAdapter<UserReadHistoryInfo, BaseViewHolder> {
    public int mode = 0;//0：显示加入书架按钮，1：隐藏按钮，2：显示投票按钮
    public UserReadHistoryAdapter(int mode) {
        super(R.layout.user_read_history_item);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserReadHistoryInfo i) {
        // The cover loads into iv_cover with the image loader's type 1 and level 3 settings.
        ImageLoader.with(getContext())
                .load(i.getCover())
                .setType(1)
                .setLevel(3)
                .into(holder.getView(R.id.iv_cover));

        holder.setText(R.id.tv_title, i.getBookName()+"");
        holder.setText(R.id.tv_chapter, i.getChaptersTitle());

        if(mode==0) {
            // A book status of exactly "1" counts as already on the shelf: the button shows the
            // added label, turns grey and is disabled. Any other status shows the add label in the
            // accent colour and leaves the button enabled.
            holder.setText(R.id.tv_book_save, i.getBookStatus().equals("1")?getContext().getString(R.string.read_added_case):getContext().getString(R.string.read_add_case));
            holder.setTextColor(R.id.tv_book_save, ContextCompat.getColor(getContext(), i.getBookStatus().equals("1") ? R.color.color_D0D0D0 : R.color.color_6B63FF));
            holder.setEnabled(R.id.tv_book_save,  !i.getBookStatus().equals("1"));
        }else if(mode==1){
            holder.getView(R.id.tv_book_save).setVisibility(View.GONE);
        }else if(mode==2){
            // In vote mode the visibility, text, colour and background are the same for every row.
            holder.setText(R.id.tv_book_save, getContext().getString(R.string.mine_cast_vote));
            holder.setTextColor(R.id.tv_book_save, ContextCompat.getColor(getContext(), R.color.white));
            holder.setBackgroundColor(R.id.tv_book_save,ContextCompat.getColor(getContext(), R.color.color_6B63FF));

        }
    }


}
