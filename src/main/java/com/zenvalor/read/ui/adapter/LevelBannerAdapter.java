/*
 * Supplies pages for a youth Banner, one LevelBean per page, showing level artwork, the level
 * number, the user's header and a progress message. The view holder looks up its seven child views
 * once, and onBindView fills them for each page. The message depends on the shared headInfo. The
 * page flagged as the user's own level shows either the remaining growth value or a top-level
 * notice, and every other page is marked locked or surpassed by comparing the user's level with
 * the page's. headInfo must be set before pages bind. While it is null, the header and message
 * views keep whatever they showed before.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvalor.base.info.HeadInfo;
import com.zenvalor.base.widget.UserInfoNewView;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.LevelBean;
import com.youth.banner.adapter.BannerAdapter;

public class LevelBannerAdapter extends BannerAdapter<LevelBean, LevelBannerAdapter.LevelBannerViewHolder> {

    /**
     * Holds the current user's header info, shared by every page. Assigning it, directly or
     * through setHeadInfo, does not rebind pages already on screen, so those keep their old state
     * until they are bound again.
     */
    public HeadInfo headInfo;

    public void setHeadInfo(HeadInfo headInfo) {
        this.headInfo = headInfo;
    }

    public LevelBannerAdapter() {
        // Passes null as the initial data list, so page data has to be supplied after
        // construction.
        super(null);
    }

    /**
     * Caches the child views at creation, so each bind only sets content and never repeats
     * findViewById.
     */
    public class LevelBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;
        public UserInfoNewView userInfoView;
        public ImageView levelIcon;
        public TextView levelNumber;
        public TextView leftText;
        public TextView growthValueText;
        public TextView rightText;

        public LevelBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.ivBanner);
            userInfoView = itemView.findViewById(R.id.user_head);
            levelIcon = itemView.findViewById(R.id.level_icon);
            levelNumber = itemView.findViewById(R.id.level_number);
            leftText = itemView.findViewById(R.id.left_tv);
            growthValueText = itemView.findViewById(R.id.growth_value_tv);
            rightText = itemView.findViewById(R.id.right_tv);
        }
    }

    @Override
    public LevelBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_level_banner, parent, false);
        // Replaces the inflated root's layout params so the page fills the banner in both width
        // and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new LevelBannerViewHolder(view);
    }

    @Override
    public void onBindView(LevelBannerViewHolder holder, LevelBean data, int position, int size) {
        Glide.with(holder.bannerImage.getContext())
                .load(data.getPartUrl())
                .into(holder.bannerImage);
        holder.bannerImage.setVisibility(View.VISIBLE);

        // The level is numeric and is turned into a String because TextView.setText(int) would
        // treat it as a resource id.
        holder.levelNumber.setText(data.getLevel() + "");
        if (headInfo != null) {
            holder.userInfoView.bindData(headInfo, null);
            holder.userInfoView.setNameColor(R.color.color_FFFFFF);
            holder.userInfoView.hideBadges(true);
            // isUserLevel and isMaxLevel are int flags, and only the value 1 counts as set.
            if (data.isUserLevel() == 1) {
                // At the top level only the right text is shown, carrying the max-level notice.
                // The left label and the number are hidden.
                if (data.isMaxLevel() == 1) {
                    holder.leftText.setVisibility(View.GONE);
                    holder.growthValueText.setVisibility(View.GONE);
                    holder.rightText.setVisibility(View.VISIBLE);
                    holder.rightText.setText("您已到达最高成长值");
                } else {
                    // Below the top level, the message is split across three views: the left
                    // label, the growth value still needed, and the right label. For example,
                    // getNextLevelExp of 120 reads "距下一等级还差", "120", "成长值".
                    holder.leftText.setVisibility(View.VISIBLE);
                    holder.rightText.setVisibility(View.VISIBLE);
                    holder.growthValueText.setVisibility(View.VISIBLE);
                    holder.leftText.setText("距下一等级还差");
                    holder.growthValueText.setText(data.getNextLevelExp() + "");
                    holder.rightText.setText("成长值");
                }
            } else {
                // On any other page, a user level below the page level means locked. Equal or
                // higher means surpassed. For example, with user level 3, page 5 shows "未解锁当前等级"
                // and page 2 shows "已超越该等级".
                if (headInfo.getLevel() < data.getLevel()) {
                    holder.leftText.setVisibility(View.GONE);
                    holder.growthValueText.setVisibility(View.GONE);
                    holder.rightText.setVisibility(View.VISIBLE);
                    holder.rightText.setText("未解锁当前等级");
                } else {
                    holder.leftText.setVisibility(View.GONE);
                    holder.growthValueText.setVisibility(View.GONE);
                    holder.rightText.setVisibility(View.VISIBLE);
                    holder.rightText.setText("已超越该等级");
                }
            }
        }

        // The part number selects the title drawable and one text colour shared by the left text,
        // right text and level number. Parts 1 to 5 each have their own pair, and any other value
        // uses level_title6. growthValueText is never recoloured here, so it keeps its layout
        // colour.
        switch (data.getPart()) {
            case 1:
                holder.levelIcon.setImageResource(R.drawable.level_title1);
                holder.leftText.setTextColor(Color.parseColor("#363C42"));
                holder.rightText.setTextColor(Color.parseColor("#363C42"));
                holder.levelNumber.setTextColor(Color.parseColor("#363C42"));
                break;
            case 2:
                holder.levelIcon.setImageResource(R.drawable.level_title2);
                holder.leftText.setTextColor(Color.parseColor("#6C3E24"));
                holder.rightText.setTextColor(Color.parseColor("#6C3E24"));
                holder.levelNumber.setTextColor(Color.parseColor("#6C3E24"));
                break;
            case 3:
                holder.levelIcon.setImageResource(R.drawable.level_title3);
                holder.leftText.setTextColor(Color.parseColor("#343C53"));
                holder.rightText.setTextColor(Color.parseColor("#343C53"));
                holder.levelNumber.setTextColor(Color.parseColor("#343C53"));
                break;
            case 4:
                holder.levelIcon.setImageResource(R.drawable.level_title4);
                holder.leftText.setTextColor(Color.parseColor("#324985"));
                holder.rightText.setTextColor(Color.parseColor("#324985"));
                holder.levelNumber.setTextColor(Color.parseColor("#324985"));
                break;
            case 5:
                holder.levelIcon.setImageResource(R.drawable.level_title5);
                holder.leftText.setTextColor(Color.parseColor("#383E6E"));
                holder.rightText.setTextColor(Color.parseColor("#383E6E"));
                holder.levelNumber.setTextColor(Color.parseColor("#383E6E"));
                break;
            default:
                holder.levelIcon.setImageResource(R.drawable.level_title6);
                holder.leftText.setTextColor(Color.parseColor("#C79865"));
                holder.rightText.setTextColor(Color.parseColor("#C79865"));
                holder.levelNumber.setTextColor(Color.parseColor("#C79865"));
                break;
        }

    }
}
