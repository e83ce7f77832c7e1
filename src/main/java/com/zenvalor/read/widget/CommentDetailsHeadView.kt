/*
 * Fills the comment-detail header from one CommentDetailBean in setData, choosing which rows show
 * by the page's type value. setCommentNumber shows the reply count and the empty-state view
 * separately, and can be called again as replies load. The binding is inflated once and attached
 * to this layout at construction.
 */
package com.zenvalor.read.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.bean.CommentDetailBean
import com.zenvalor.read.databinding.CommentDetailsHeadviewBinding

/**
 * Head of the comment details page: the comment itself (author, time, text, likes), the book it
 * is about and, for chapter comments (type 3 and above), the chapter; then the reply count.
 */
class CommentDetailsHeadView(context: Context) : LinearLayout(context) {

    private val binding: CommentDetailsHeadviewBinding =
        CommentDetailsHeadviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: CommentDetailBean?, type: Int) {
        // A null bean leaves the header as it was.
        data ?: return
        binding.userHead.setHeadUrl(data.hardUrl)
        binding.rlInfo.setUserName(data.nickName)
        binding.rlInfo.setVisibleVip("1" == data.isVip)
        binding.tvTime.text = data.publishTime
        binding.commentContent.text = data.topicOrCommentsContent
        // A missing like count shows 0.
        binding.tvLike.text = (data.giveALikeCount ?: 0).toString()
        binding.tvLike.isSelected = data.isThumbUp == 1
        // Book comments carry a score of 2..10, shown on five stars.
        binding.llRatingStar.visibility = if (type == 2 && data.score != null) View.VISIBLE else View.GONE
        // The score is halved onto the stars: 7 gives 3.5 stars, and a missing score gives 0.
        binding.attitudeStar.setStar((data.score ?: 0) / 2f)
        // Type 2 hides the chapter row; any other type shows it, even when chapterName is null.
        binding.chapterInfo.visibility = if (type == 2) View.GONE else View.VISIBLE
        binding.tvChapter.text = data.chapterName
        // Without a book object, the book row keeps its previous text and cover.
        data.bookSlimVo?.let {
            binding.tvBookName.text = it.bookName
            binding.tvBookDesc.text = it.author
            ImageLoader.getInstance().loadUrl(binding.ivBookCover, it.cover)
        }
    }

    fun setCommentNumber(commentNumber: Int) {
        binding.tvAllComments.text = "全部回复($commentNumber)"
        // The empty-state view shows only for exactly zero replies.
        binding.tvNoCommentView.visibility = if (commentNumber == 0) View.VISIBLE else View.GONE
    }
}
