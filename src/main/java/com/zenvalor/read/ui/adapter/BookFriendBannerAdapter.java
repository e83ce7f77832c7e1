/*
 * Drives a banner of book-friend group cards. Each page inflates a card layout, and binding copies
 * one MineBookFriend item's head image, user name, group title and an action label into the
 * holder's four views. The adapter is built with no data, so the banner must be given its list
 * before any page binds.
 */
package com.zenvalor.read.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.MineBookFriendApi;
import com.youth.banner.adapter.BannerAdapter;

/**
 * 书友群 banner
 */
public class BookFriendBannerAdapter extends BannerAdapter<MineBookFriendApi.MineBookFriend, BookFriendBannerAdapter.BookFriendBannerHolder> {

    public BookFriendBannerAdapter() {
        super(null);
    }

    /**
     * 显示视图
     */
    @Override
    public void onBindView(BookFriendBannerHolder holder, MineBookFriendApi.MineBookFriend data, int position, int size) {
        try {
            holder.headImage.setHeadUrl(data.getHead());
            // The crown shows from growth level 5 upward: level 5 shows it and level 4 hides it.
            // Both branches set it because holders are reused across pages.
            if (data.getGrowthLevel() >= 5) {
                holder.headImage.setVisibleCrown(true);
            } else {
                holder.headImage.setVisibleCrown(false);
            }
            holder.headImage.setVisibleVip(false);
            holder.nameText.setText(data.getUserName() == null ? "" : data.getUserName());
            // A title such as "Reading" is shown as "# Reading". A null title gives empty text, so
            // a reused holder keeps no earlier title.
            holder.titleText.setText(data.getGroupTitle() != null ? ("# " + data.getGroupTitle()) : "");
            if (data.isRewardGoldFlag()) {
                holder.actionButton.setText("赚金币");
            } else {
                holder.actionButton.setText("去看看");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建视图
     */
    @Override
    public BookFriendBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_book_friend_banner, parent, false);
        // The root's params are replaced with MATCH_PARENT in both dimensions, so each page fills
        // the banner whatever the layout root declared.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BookFriendBannerHolder(view);
    }

    public class BookFriendBannerHolder extends RecyclerView.ViewHolder {

        public HeadCircleImageView headImage;
        public TextView nameText;
        public TextView titleText;
        public ShapeButton actionButton;

        public BookFriendBannerHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.recommend_book_head);
            nameText = itemView.findViewById(R.id.recommend_book_name);
            titleText = itemView.findViewById(R.id.recommend_book_title);
            actionButton = itemView.findViewById(R.id.recommend_book_sbt);
        }
    }
}
