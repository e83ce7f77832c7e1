/*
 * Lists books with their accumulated recommendation-vote totals. It reuses the reading-history row
 * layout and hides that layout's trailing button.
 */
package com.zenvalor.read.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserVoteTicketBookRowInfo;

import com.zenvalor.lib.imgloader.ImageLoader;

public final class UserVotePicketAdapter extends BaseQuickAdapter<UserVoteTicketBookRowInfo.BookRowBean, BaseViewHolder> {
    public UserVotePicketAdapter() {
        super(R.layout.user_read_history_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserVoteTicketBookRowInfo.BookRowBean i) {
        // Any exception thrown while binding is printed and swallowed, so a failing row stays
        // partly bound and the rest of the list still draws.
        try {
            ImageLoader.with(getContext())
                    .load(i.getCover())
                    .setType(1)
                    .setLevel(3)
                    .into(holder.getView(R.id.iv_cover));

            holder.setText(R.id.tv_title, i.getBookName());
            // The chapter line carries the vote text: the localized prefix, then the total, then a
            // fixed suffix. For example, a total of 12 gives the prefix, then "12", then the
            // suffix.
            holder.setText(R.id.tv_chapter, getContext().getString(R.string.mine_accumulates_the_book) + i.getVoteTotalNum() + "张推荐票");
            holder.getView(R.id.tv_book_save).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
