/*
 * Binds rows of forum posts: avatar, title, time, comment and heat counts, and the poster's name,
 * level, VIP mark and medal. The more button is shown only on posts whose userId equals the
 * signed-in user's id. Taps on the more button and on the share view go to the single listener set
 * through setOnItemClickListener, along with the row position found when the row was bound.
 */
package com.zenvalor.read.ui.forum.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.ForumListApi
import app.account.UserSession

class MyForumAdapter: BaseQuickAdapter<ForumListApi.DataBean, BaseViewHolder>(R.layout.my_forum_item) {

    /**
     * Null until setOnItemClickListener is called, and while it is null every tap is ignored.
     */
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }


    override fun convert(viewHolder: BaseViewHolder, item: ForumListApi.DataBean) {
        ImageLoader.getInstance().loadCircleUrl(viewHolder.getView<ImageView>(R.id.userHead), item.head)
        // Levels above 4 turn on the header effects, so level 5 shows them and level 4 hides them.
        if (item!!.growthLevel > 4) {
            viewHolder.setVisible(R.id.headerEffects, true)
        } else {
            viewHolder.setVisible(R.id.headerEffects, false)
        }
        viewHolder.setText(R.id.tvComment, item.title)
        viewHolder.setText(R.id.time, item.pushTime)
        viewHolder.setText(R.id.tvCommentNum, item.commentCount.toString()+"")
        viewHolder.setText(R.id.tvHotNum, item.heat.toString()+"")
        viewHolder.getView<UserInfoView>(R.id.rlInfo)
            .setUserName(item.userName)
        viewHolder.getView<UserInfoView>(R.id.rlInfo)
            .setUserId(item.userId)
        viewHolder.getView<UserInfoView>(R.id.rlInfo)
            .setUserLevel(item.growthLevel,item.userId,item.isVip == 1)
        viewHolder.getView<UserInfoView>(R.id.rlInfo)
            .setVisibleFloor(true)
        viewHolder.getView<UserInfoView>(R.id.rlInfo)
            .setVisibleVip(item.isVip == 1)
        viewHolder.getView<UserInfoView>(R.id.rlInfo)
            .setConversionBg(item.medalUrl)
        // Posts by other users get GONE, so the more button takes no space in their rows.
        if (item!!.userId != UserSession.getInstance().userId){
            viewHolder.getView<View>(R.id.commentMore).visibility = View.GONE
        } else {
            viewHolder.getView<View>(R.id.commentMore).visibility = View.VISIBLE
        }

        // The position is looked up from the item at bind time and kept in the click closure, so
        // it reflects the list as it stood at this row's last bind.
        bindItemClick(viewHolder.getView<View>(R.id.commentMore), getItemPosition(item))
        bindItemClick(viewHolder.getView<View>(R.id.tvShare), getItemPosition(item))
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener // 保存点击监听器
    }


    /**
     * Setting the click listener replaces any listener already on the view, so each rebind leaves
     * exactly one.
     */
    fun bindItemClick(holder: View, position: Int) {
        holder.setOnClickListener { view -> itemClickListener?.onItemClick(view, position) }
    }
}
