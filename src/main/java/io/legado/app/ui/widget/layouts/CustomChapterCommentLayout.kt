/*
 * Shows the chapter reward and vote buttons under a chapter. Each constructor attaches identical
 * listeners: while UserSession reports isInventedLogin they route to the login screen, otherwise
 * they call ReadBook.callBack. The constructors then fill in the counts and colours. Counts and
 * theme come from the global ReadBook and ReadBookConfig, so callers must re-run
 * refreshChapterComment or refreshUI after those change. onLayout records the last non-empty size.
 */
package io.legado.app.ui.widget.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.account.UserSession
import io.legado.app.R
import io.legado.app.databinding.ReaderViewChapterCommentBinding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 章节评论布局 (打赏、投票)
 */
class CustomChapterCommentLayout : RelativeLayout {

    /**
     * The property initialiser runs before any constructor body, so the binding is already
     * inflated and attached when the listeners are set.
     */
    private val binding = ReaderViewChapterCommentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context) {
        // Both buttons use the same login check. Only the callback they reach differs.
        binding.chapterReward.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                ReadBook.callBack?.chapterReward()
            }
        }
        binding.voteTicket.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                ReadBook.callBack?.chapterVote()
            }
        }
        // Counts are filled before colours. Neither step depends on the other.
        refreshChapterComment()
        refreshUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.chapterReward.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                ReadBook.callBack?.chapterReward()
            }
        }
        binding.voteTicket.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                ReadBook.callBack?.chapterVote()
            }
        }
        refreshChapterComment()
        refreshUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.chapterReward.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                ReadBook.callBack?.chapterReward()
            }
        }
        binding.voteTicket.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                ReadBook.callBack?.chapterVote()
            }
        }
        refreshChapterComment()
        refreshUI()
    }


    /**
     * Last laid-out size, left at 0 until the first layout with both dimensions positive.
     */
    var visibleWidth = 0
    var visibleHeight = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout with width 0 leaves the stored size alone; going from 1080x300 to 1080x320
        // updates both fields.
        if (width > 0 && height > 0 && (width != visibleWidth || height != visibleHeight)) {
            visibleHeight = height
            visibleWidth = width
        }
    }

    /**
     * Text and border use the same colour on both buttons.
     */
    private fun refreshButton(colorId: Int) {
        binding.chapterReward.setTextColor(ContextCompat.getColor(context, colorId))
        binding.chapterReward.setStrokeColor(ContextCompat.getColor(context, colorId))

        binding.voteTicket.setTextColor(ContextCompat.getColor(context, colorId))
        binding.voteTicket.setStrokeColor(ContextCompat.getColor(context, colorId))
    }

    @SuppressLint("SetTextI18n")
    private fun setTipsCountInfos() {

        ReadBook.apply {
            // Counts up to 99 are shown in full, for example "打赏 (5)". 150 becomes the capped
            // label, which has no space before the bracket.
            if (tipsCount <= 99) {
                binding.chapterReward.text = "打赏 ($tipsCount)"
            } else {
                binding.chapterReward.text = "打赏(99+)"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setVotePicket() {
        ReadBook.apply {
            // Same capping as the reward button, applied to mVotePicketNum.
            if (mVotePicketNum <= 99) {
                binding.voteTicket.text = "投票 ($mVotePicketNum)"
            } else {
                binding.voteTicket.text = "投票(99+)"
            }
        }

    }

    fun refreshChapterComment() {
        //有书时刷新打赏与投票数量
        if(ReadBook.book != null){
            setTipsCountInfos()
            setVotePicket()
        }
    }

    fun refreshUI() {
        // Style 4 gets color_999999; every other style value gets color_333333.
        if (ReadBookConfig.styleSelect == 4) {
            refreshButton(R.color.color_999999)
        } else {
            refreshButton(R.color.color_333333)
        }
    }
}
