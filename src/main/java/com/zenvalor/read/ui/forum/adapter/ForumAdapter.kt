/*
 * Binds each forum list entry to one row: avatar, title, post time, comment count and heat. A
 * UserInfoView in the row gets the author's name, id, growth level with a VIP flag and a medal
 * background. Its level display is turned off and its floor display is turned on.
 */
package com.zenvalor.read.ui.forum.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.ForumListApi

class ForumAdapter : BaseQuickAdapter<ForumListApi.DataBean, BaseViewHolder>(R.layout.forum_item) {

    override fun convert(viewHolder: BaseViewHolder, item: ForumListApi.DataBean) {
        ImageLoader.getInstance().loadUrlDirect(viewHolder.getView<ImageView>(R.id.userHead), item.head)
        // The header effect shows from level 5 upward and is hidden at level 4 or below. This
        // check uses level, while the info view is given growthLevel.
        if (item.level > 4) {
            viewHolder.setVisible(R.id.headerEffects, true)
        } else {
            viewHolder.setVisible(R.id.headerEffects, false)
        }
        viewHolder.setText(R.id.tvComment, item.title)
        viewHolder.setText(R.id.time, item.pushTime)
        // A negative comment count is shown as "0".
        viewHolder.setText(R.id.tvCommentNum,if (item.commentCount<0) "0" else item.commentCount.toString())
        viewHolder.setText(R.id.tvHotNum, item.heat.toString())
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setUserName(item.userName)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setUserId(item.userId)
        // VIP is passed as true only when isVip is exactly 1.
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setUserLevel(item.growthLevel,item.userId, item.isVip==1)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setVisibleUserLevel(false)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setVisibleFloor(true)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setConversionBg(item.medalUrl)
    }
}
