/*
 * Binds one comment or topic entry: the author header, the content with an optional bubble
 * background and icon, and sections chosen by listType. listType is fixed at construction. It
 * decides whether the chapter line shows the chapter name (3), a text fragment (4) or nothing (1,
 * 2). It also decides whether the row uses the topic layout (listType 1 with topicType 1) or the
 * book layout with like and reply counts and a book summary.
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.InteractionCommentBean;

import app.refresh.util.UrlChecker;

public final class UserCommentsAdapter extends BaseQuickAdapter<InteractionCommentBean.InteractionVOSDTO, BaseViewHolder> {

    /**
     * Fixed for the adapter's life. Values outside 1 to 4 leave the chapter line's visibility as
     * the recycled view had it.
     */
    public final int listType;

    /**
     * @param listType 列表类型，决定章节与书籍信息的显示方式
     */
    public UserCommentsAdapter(int listType) {
        super(R.layout.user_comments_item);
        this.listType = listType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InteractionCommentBean.InteractionVOSDTO vosdto) {
        // A null entry returns at once and leaves the holder's views unchanged.
        if(vosdto == null) return;

        HeadCircleImageView headCircleImageView = holder.getView(R.id.userHead);

        UserInfoView userInfoView = holder.getView(R.id.rlInfo);

        headCircleImageView.setHeadUrl(vosdto.getHardUrl());
        userInfoView.setUserName(vosdto.getNickName());
        // Both the level badge and the VIP marker treat only isVip == 1 as VIP.
        userInfoView.setUserLevel(vosdto.getLevel(), vosdto.getUserId(), vosdto.getIsVip() == 1);
        userInfoView.setUserId(vosdto.getUserId());
        userInfoView.setConversionBg(vosdto.getMedalUrl());

        headCircleImageView.setVisibleCrown(vosdto.getLevel());

        // With content present, a bubble supplies a background image and an icon. Without a
        // bubble, the background is cleared and the icon is made INVISIBLE, so it keeps its space
        // in the layout.
        if (!UrlChecker.isEmptyOrNull(vosdto.getTopicOrCommentsContent())) {
            holder.setText(R.id.commentContent, vosdto.getTopicOrCommentsContent());
            holder.getView(R.id.commentContent).setVisibility(View.VISIBLE);
            if (vosdto.getBubble() != null) {
                ImageLoader.getInstance().loadBackground(holder.getView(R.id.commentContent), vosdto.getBubble().getBackgroundImageUrl());
                ImageLoader.getInstance().loadUrl((ImageView) holder.getView(R.id.tv_comment_icon), vosdto.getBubble().getIcon());
                holder.getView(R.id.tv_comment_icon).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.commentContent).setBackground(null);
                holder.getView(R.id.tv_comment_icon).setVisibility(View.INVISIBLE);
            }
        } else {
            // With no content, the text is removed from the layout while the icon only turns
            // invisible.
            holder.getView(R.id.commentContent).setVisibility(View.GONE);
            holder.getView(R.id.tv_comment_icon).setVisibility(View.INVISIBLE);
        }

        userInfoView.setVisibleVip(vosdto.getIsVip() == 1);

        // 定位章节布局
        switch (listType) {
            // Lists 1 and 2 never show the chapter line. Lists 3 and 4 show it only when their own
            // field is non-empty.
            case 1:
            case 2:
                holder.getView(R.id.chapterInfo).setVisibility(View.GONE);
                break;
            case 3:
                if (!TextUtils.isEmpty(vosdto.getChapterName())) {
                    holder.setText(R.id.tvChapter, vosdto.getChapterName());
                    holder.getView(R.id.chapterInfo).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.chapterInfo).setVisibility(View.GONE);
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(vosdto.getFragmentContent())) {
                    holder.setText(R.id.tvChapter, vosdto.getFragmentContent());
                    holder.getView(R.id.chapterInfo).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.chapterInfo).setVisibility(View.GONE);
                }
                break;
        }

        // 标签布局
        if (listType == 1 && vosdto.getTopicType() == 1) {
            holder.getView(R.id.rl_recommend_book).setVisibility(View.GONE);
            holder.getView(R.id.rl_book_topic).setVisibility(View.VISIBLE);
            holder.getView(R.id.rlBookInfo).setVisibility(View.GONE);
            holder.setText(R.id.tvTopicTime, vosdto.getPublishTime());
            holder.setText(R.id.tvTopicNum, vosdto.getReplyCount() + getContext().getString(R.string.comment_topic_num));
            holder.setText(R.id.tvTopicLookNum, vosdto.getGiveALikeCount() + getContext().getString(R.string.comment_looking_num));
        } else {
            if (listType == 1) {
                holder.getView(R.id.tvBookType).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tvBookType).setVisibility(View.GONE);
            }
            holder.getView(R.id.rl_book_topic).setVisibility(View.GONE);
            holder.getView(R.id.rl_recommend_book).setVisibility(View.VISIBLE);
            holder.getView(R.id.rlBookInfo).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvTime, vosdto.getPublishTime());
            // A count of zero or less shows a word instead of a number: 0 likes shows the "praise"
            // text, while 5 shows "5". Replies follow the same rule.
            holder.setText(R.id.tvLike,
                    vosdto.getGiveALikeCount() <= 0 ? getContext().getString(R.string.common_praise) : vosdto.getGiveALikeCount() + "");
            // The like view's selected state marks whether the current user has liked the entry
            // (isThumbUp == 1).
            holder.getView(R.id.tvLike).setSelected(vosdto.getIsThumbUp() == 1);

            holder.setText(R.id.tvComment,
                    vosdto.getReplyCount() <= 0 ? getContext().getString(R.string.common_reply) : vosdto.getReplyCount() + "");

            // Book fields are only written when the book object exists. A null cover or name skips
            // just that field and keeps the previous one.
            if (vosdto.getBookSlimVo() != null) {
                if (vosdto.getBookSlimVo().getCover() != null) {
                    ImageLoader.getInstance().loadUrlWithDefault((ImageView) holder.getView(R.id.ivBookCover), vosdto.getBookSlimVo().getCover());
                }
                if (vosdto.getBookSlimVo().getBookName() != null) {
                    holder.setText(R.id.tvBookName, vosdto.getBookSlimVo().getBookName());
                }

                String serialStatus;
                // Serial status 1 maps to unfinished and 2 to finished. Every other value, 0
                // included, maps to the "stopped" text.
                switch (vosdto.getBookSlimVo().getSerialStatus()) {
                    case 1:
                        serialStatus = getContext().getString(R.string.book_unfinished);
                        break;
                    case 2:
                        serialStatus = getContext().getString(R.string.book_finished);
                        break;
                    default:
                        serialStatus = getContext().getString(R.string.book_stopped_more);
                }

                // Builds "<readType>·<status>·<formatted count>人在读". The suffix is a literal here,
                // unlike the string resources used elsewhere.
                holder.setText(R.id.tvBookDesc, vosdto.getBookSlimVo().getReadType() + "·" + serialStatus + "·"
                        + SystemUtil.formatCount(vosdto.getBookSlimVo().getReadCount() + "", Boolean.FALSE)+"人在读");
            }
        }
    }
}
