/*
 * Makes a parent user's name inside a reply clickable. A tap opens the interactive comments route
 * for the reply's parentUserId and passes the signed-in user's id as followerUserId. The adapter's
 * context is used both for navigation and for color lookup.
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

class ReplyUserSpan(private val reply: DyReplyCommentApi.Reply,
                    private val adapter: DyCommentReplyAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance()
            .build("/model_user_setting/interactive_comments")
            .withInt("userId", reply.parentUserId)
            .withInt("followerUserId", UserSession.getInstance().userId)
            .navigation(adapter.context)
    }

    /**
     * Draws the name in color_FF777777 with no underline and no bold, replacing ClickableSpan's
     * default link look.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(adapter.context, R.color.color_FF777777)
        ds.isUnderlineText = false
        ds.isFakeBoldText = false

    }
}
