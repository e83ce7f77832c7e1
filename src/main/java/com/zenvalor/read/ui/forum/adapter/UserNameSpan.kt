/*
 * Makes a reply author's name clickable, opening the interactive comments route for reply.userId
 * with the signed-in user's id as followerUserId.
 */
package com.zenvalor.read.ui.forum.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.api.DyReplyCommentApi

import app.account.UserSession

import com.alibaba.android.arouter.launcher.ARouter

class UserNameSpan(
    private val reply: DyReplyCommentApi.Reply,
    private val adapter: DyCommentReplyAdapter
) : ClickableSpan() {
    /**
     * Uses the same route as ReplyUserSpan, which targets the parent user instead of the author.
     */
    override fun onClick(widget: View) {
        ARouter.getInstance()
            .build("/model_user_setting/interactive_comments")
            .withInt("userId", reply.userId)
            .withInt("followerUserId", UserSession.getInstance().userId)
            .navigation(adapter.context)
    }

    /**
     * Uses color_666666 and removes the underline that ClickableSpan adds by default.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(adapter.context, R.color.color_666666)
        ds.isUnderlineText = false
        ds.isFakeBoldText = false
    }
}
