/*
 * Shows a comment strip at the end of a chapter in the reader. It switches between an empty state
 * with a single send-comment prompt and a full state with the comment count and the top comment,
 * using per-chapter data that upView looks up in ReadBook.chapterInfo. Each constructor inflates
 * the binding, wires clicks to ReadBook.callBack and applies colours through refreshUI. The send
 * clicks pass the chapterId stored by the last upView call, so they carry an empty string until
 * upView has run with a non-null id.
 */
package io.legado.app.ui.widget.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import io.legado.app.R
import io.legado.app.databinding.ReaderChapterEndCommentLayoutBinding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.utils.ColorUtils
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import app.account.UserSession
import com.zenvalor.lib.imgloader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter

class ChapterEndCommentLayout : RelativeLayout {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout; it is assigned in every constructor.
     */
    val binding: ReaderChapterEndCommentLayoutBinding

    constructor(context: Context) : super(context) {
        binding = ReaderChapterEndCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Both send controls forward the current chapterId; only one of them is visible at a time,
        // depending on the branch upView takes.
        binding.tvSendComment.setOnClickListener {
            ReadBook.callBack?.commentChapter(chapterId)
        }

        binding.llSendComment.setOnClickListener {
            ReadBook.callBack?.commentChapter(chapterId)
        }

        // Tapping the top comment or the count goes through commentDialog, which checks the
        // session before calling back.
        binding.contentRlt.setOnClickListener {
            commentDialog()
        }

        binding.tvChapterCommentNum.setOnClickListener {
            commentDialog()
        }

        binding.tvUserName.setOnClickListener {

        }

        binding.ivUserHead.setOnClickListener {

        }

        refreshUI()
    }

    /**
     * Written only by upView. A chapter with no entry in ReadBook.chapterInfo still replaces this
     * id, even though the views keep the previous chapter's content.
     */
    private var chapterId: String = ""
    /**
     * When UserSession reports isInventedLogin, it opens the "/model_login/Login" route with this
     * view's context instead of calling chapterComment(1).
     */
    private fun commentDialog() {
        if (UserSession.getInstance().isInventedLogin) {
            ARouter.getInstance().build("/model_login/Login").navigation(context)
        } else {
            ReadBook.callBack?.chapterComment(1)
        }
    }

    var visibleHeight = 0
    var visibleWidth = 0
    /**
     * Records the size only after super has laid out the children, and only when both sides are
     * positive, so a zero-size pass keeps the last real size.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (width > 0 && height > 0) {
            if (width != visibleWidth || height != visibleHeight) {
                visibleHeight = height
                visibleWidth = width
            }
        }
    }

    fun refreshUI() {
        // Any styleSelect other than 4 takes the light branch. The background is white at alpha
        // 0.04 and the divider is white at 0.08.
        if (ReadBookConfig.styleSelect == 4) {//夜间模式

            binding.root.setBackgroundColor(ColorUtils.withAlpha(ContextCompat.getColor(context, R.color.white), 0.04f))
            binding.viewLien.setBackgroundColor(ColorUtils.withAlpha(ContextCompat.getColor(context, R.color.white), 0.08f))

            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_757575))
            binding.tvChapterCommentNum.setTextColor(ContextCompat.getColor(context, R.color.color_757575))
            binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            binding.tvSendComment.setTextColor(ContextCompat.getColor(context, R.color.color_757575))
        } else {

            // Mirrors the night branch, with black at the same alphas: 0.04 for the background and
            // 0.08 for the divider.
            binding.root.setBackgroundColor(ColorUtils.withAlpha(ContextCompat.getColor(context, R.color.black), 0.04f))
            binding.viewLien.setBackgroundColor(ColorUtils.withAlpha(ContextCompat.getColor(context, R.color.black), 0.08f))

            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))

            binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.tvChapterCommentNum.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            binding.tvSendComment.setTextColor(ContextCompat.getColor(context, R.color.color_666666))


        }
    }

    /**
     * A null id returns before anything changes. A missing chapterInfo entry returns after the id
     * is stored, leaving the visibility and text as they were.
     */
    fun upView(chapterId: String?) {
        if (chapterId == null) return
        this.chapterId=chapterId
        val chapterInfoVoList = ReadBook.chapterInfo[chapterId] ?: return
        // Both conditions must hold for the empty state. A count of 0 with a top comment still
        // shows the full state, reading "0条评论".
        if (chapterInfoVoList.commentCount == 0 && chapterInfoVoList.topComment == null) {
            //没得热评
            binding.llSendComment.gone()
            binding.viewLien.gone()
            binding.tvChapterCommentNum.gone()
            binding.tvSendComment.visible()
            binding.ivUserVipEffects.gone()
            binding.contentRlt.gone()
        } else {
            binding.llSendComment.visible()
            binding.contentRlt.visible()
            binding.viewLien.visible()
            binding.tvChapterCommentNum.visible()
            binding.tvSendComment.gone()
            // For example, commentCount 12 gives "12条评论".
            binding.tvChapterCommentNum.text = "${chapterInfoVoList.commentCount}条评论"
            val topComment = chapterInfoVoList.topComment
            // When the count is positive but there is no top comment, the text, name and avatar
            // keep whatever an earlier chapter set.
            if (topComment != null) {
                binding.tvComment.text = topComment.content
                binding.tvUserName.text = topComment.uname
                ImageLoader.with(context).load(topComment.head).circleCrop().into(binding.ivUserHead)
            }
        }

    }

    /**
     * Same wiring as the single-argument constructor, with the XML attributes passed to super.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ReaderChapterEndCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvSendComment.setOnClickListener {
            ReadBook.callBack?.commentChapter(chapterId)
        }
        binding.llSendComment.setOnClickListener {
            ReadBook.callBack?.commentChapter(chapterId)
        }
        binding.contentRlt.setOnClickListener {
            commentDialog()
        }

        binding.tvChapterCommentNum.setOnClickListener {
            commentDialog()
        }

        binding.tvUserName.setOnClickListener {

        }

        binding.ivUserHead.setOnClickListener {

        }
        refreshUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ReaderChapterEndCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvSendComment.setOnClickListener {
            ReadBook.callBack?.commentChapter(chapterId)
        }
        binding.llSendComment.setOnClickListener {
            ReadBook.callBack?.commentChapter(chapterId)
        }
        binding.contentRlt.setOnClickListener {
            commentDialog()
        }

        binding.tvChapterCommentNum.setOnClickListener {
            commentDialog()
        }

        binding.tvUserName.setOnClickListener {

        }
        binding.ivUserHead.setOnClickListener {

        }
        refreshUI()

    }
}
