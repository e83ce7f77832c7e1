/*
 * Binds topic posts into the hot-list row layout. Each bind shows a cover from the post's first
 * related book, or a placeholder drawable, and loads the author's round avatar. It routes header
 * taps to the interactive comments page and fills the title and author info. The constructor's
 * type picks the bottom text: 2 shows audit status, and any other value, null included, shows read
 * and comment counts.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.UserInfoView
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareDetailsBean

import app.account.UserSession

import com.alibaba.android.arouter.launcher.ARouter

import com.zenvalor.lib.imgloader.ImageLoader

class SquareHotTopicAdapter(var type: Int?) : BaseQuickAdapter<SquareDetailsBean, BaseViewHolder>(R.layout.square_item_hotlist) {

    override fun convert(viewHolder: BaseViewHolder, item: SquareDetailsBean) {
        // Null or empty aboutBooks falls back to square_ic_book, so a recycled row never keeps the
        // previous post's cover.
        if (item.aboutBooks.isNullOrEmpty()) {
            viewHolder.getView<ImageView>(R.id.cover).setImageDrawable(context.getDrawable(R.drawable.square_ic_book))
        } else {
            ImageLoader.getInstance().loadUrl(
                                viewHolder.getView<ImageView>(R.id.cover),
                                item.aboutBooks!![0].cover
                            )
        }

        ImageLoader.getInstance()
            .loadCircleUrl(viewHolder.getView<ImageView>(R.id.userHead), item.userHead)
        // Captured per bind, so the click listener set just below, which replaces the previous
        // one, opens this row's author.
        var userId: Int = item.userId
        viewHolder.getView<RelativeLayout>(R.id.rlHeader).setOnClickListener {
            //跳转互动消息
            ARouter.getInstance()
                .build("/model_user_setting/interactive_comments")
                .withInt("userId", userId)
                .withInt("followerUserId", UserSession.getInstance().userId)
                .navigation(context)
        }
        // Levels 5 and above show the header effect; the explicit false branch resets recycled
        // rows.
        if (item.level > 4) {
            viewHolder.setVisible(R.id.headerEffects, true)
        } else {
            viewHolder.setVisible(R.id.headerEffects, false)
        }
        viewHolder.setText(R.id.title, item.title)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setUserName(item.userName)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setUserId(item.userId)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setUserLevel(item.level, item.userId, item.isVip == 1)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setVisibleUserLevel(false)
        viewHolder.getView<UserInfoView>(R.id.rlInfo).setConversionBg(item.medalUrl)
        // auditState 0 shows pending review, 1 shows published, and any other value shows review
        // failed.
        if (type == 2) {
            var state = item.auditState
            when(state) {
                0 -> {  viewHolder.setText(R.id.readNum,"待审核") }
                1 -> { viewHolder.setText(R.id.readNum,"已发布") }
                else -> { viewHolder.setText(R.id.readNum,"审核未通过") }
            }
        } else {
            // For example, readNum 12 and sayNum 3 render as "12人在看·3人评论".
            viewHolder.setText(
                R.id.readNum,
                item.readNum.toString() + "人在看" + "·" + item.sayNum + "人评论"
            )
        }
    }
}
