/*
 * Supplies BookCommentReplyFragment's like callback; likeComment accepts a position and performs
 * no action.
 */
package com.zenvalor.read.ui.activity

import io.legado.app.ui.book.read.fragment.BookCommentReplyFragment

/** 评论 */
class BookCommentLikeCallback : BookCommentReplyFragment.LikeCallBack {
    override fun likeComment(position: Int) {
    }
}
