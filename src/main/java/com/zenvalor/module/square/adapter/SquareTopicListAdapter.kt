/*
 * Binds each group card in a list: the cover image, the author avatar and info bar, the title, an
 * optional reward line, and a line with the post and viewer counts. BaseQuickAdapter calls convert
 * once per row, and every view is set from the SquareGroupBean alone.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.HeadCircleImageView
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R.color
import com.zenvalor.module.square.R.id
import com.zenvalor.module.square.R.layout
import com.zenvalor.module.square.bean.SquareGroupBean
import app.refresh.util.UrlChecker

class SquareTopicListAdapter :
        BaseQuickAdapter<SquareGroupBean, BaseViewHolder>(layout.square_item_topic){

    override fun convert(viewHolder: BaseViewHolder, item: SquareGroupBean) {
        // The trailing spacer shows only on the last row, found by the same layoutPosition ==
        // data.size-1 test.
        viewHolder.setGone(id.viewEmpty,viewHolder.layoutPosition!=data.size-1)
        ImageLoader.getInstance().loadUrl(viewHolder.getView(id.cover) as ImageView, item.coverUrl)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setHeadUrl(item.head)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setUserId(item.userId)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setVisibleVip(item.isVip==1)
        viewHolder.getView<HeadCircleImageView>(id.userHead).setVisibleCrown(false)
        viewHolder.setText(id.title,item.groupTitle)
        viewHolder.getView<UserInfoView>(id.rlInfo).setUserName(item.userName)
        viewHolder.getView<UserInfoView>(id.rlInfo).setUserId(item.userId)
        viewHolder.getView<UserInfoView>(id.rlInfo).setUserLevel(item.growthLevel,item.userId,item.isVip==1)
        viewHolder.getView<UserInfoView>(id.rlInfo).setConversionBg(item.medalUrl)
        // A null or empty rewardMsg, as judged by UrlChecker.isEmptyOrNull, hides the reward text.
        // Both branches set visibility, so a recycled row does not keep the previous item's state.
        if (UrlChecker.isEmptyOrNull(item.rewardMsg)){
            viewHolder.setGone(id.tvRewardGold,true)
        }else{
            viewHolder.setVisible(id.tvRewardGold,true)
            viewHolder.setText(id.tvRewardGold,item.rewardMsg)
        }

        // Only growth levels below 8 get the fixed grey name colour. For example, level 7 turns
        // grey, while at level 8 no colour call is made here.
        if (item.growthLevel<8 )
            viewHolder.getView<UserInfoView>(id.rlInfo).setNameColor(ContextCompat.getColor(context, color.color_777777), item.isVip==1)
        viewHolder.setText(id.readNum,"${item.talkItemCount}个帖子     ${item.readCount}人在看")
    }
}
