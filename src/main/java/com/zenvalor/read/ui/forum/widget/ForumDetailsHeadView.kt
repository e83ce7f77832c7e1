/*
 * Renders the header of a forum post detail screen (author, title, body, time, support and oppose
 * counts, comment count, follow button) and turns taps on it into login routing, follow toggles,
 * comment input and like requests. setData is the one rendering path: it copies the post into the
 * views and into mFollowState, and markFollowed and markUnfollowed change the held post and call
 * setData again. Click handlers are bound once at construction and read forumDetail when tapped,
 * so they follow whatever setData last stored. Submitted comments and successful like requests are
 * handed to the host through the CommentCall set with setCommentCall.
 */
package com.zenvalor.read.ui.forum.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.g.gysdk.GYManager
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ForumDetailsHeadviewBinding
import com.zenvalor.read.ui.forum.activity.ForumDetailsActivity
import com.zenvalor.read.ui.forum.api.ForumDetailApi
import com.zenvalor.read.ui.forum.api.ForumLikeApi
import app.account.UserSession
import com.hjq.http.listener.HttpCallback
import app.book.dialog.FollowDialogs
import app.book.dialog.FollowDialogs.FollowDialog
import app.book.UserNavigator
import com.hjq.http.EasyHttp
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import app.stats.event.EventTracker

class ForumDetailsHeadView(context: Context) : LinearLayout(context) {

    private var binding: ForumDetailsHeadviewBinding

    /**
     * Null until setData gets a post; the like and oppose clicks send nothing while it is null.
     */
    private var forumDetail: ForumDetailApi.ForumDetailVo? = null

    /**
     * Starts empty and changes only through setPageName; it is sent as referer_pageName with every
     * like event.
     */
    private var pageName: String

    /**
     * Optional host callback; with none set, submitted comments and like successes go nowhere
     * because of the safe calls.
     */
    private var mCommentCall: CommentCall? = null

    /**
     * Copied from isFocusOnUserValue in setData; it picks between the unfollow confirmation and a
     * direct follow.
     */
    private var mFollowState: Boolean = false //是否关注

    init {
        // Inflating with attach set to true makes the layout a child of this LinearLayout, so the
        // binding's views are the ones shown.
        binding = ForumDetailsHeadviewBinding.inflate(LayoutInflater.from(context), this, true)
        pageName = ""
        bindClickListeners()
    }

    fun bindClickListeners() {
        //关注作者
        binding.followButton.setOnClickListener {
            // When UserSession reports isInventedLogin, the tap only routes to a login screen,
            // using the Login_gy route if GYManager holds a valid pre-login result and the plain
            // Login route otherwise.
            if (UserSession.getInstance().isInventedLogin) {
                if (GYManager.getInstance().isPreLoginResultValid) {
                    ARouter.getInstance().build("/model_login/Login_gy")
                        .navigation(context)
                } else {
                    ARouter.getInstance().build("/model_login/Login").navigation(context)
                }
                return@setOnClickListener
            }

            // A tap does not change mFollowState or the button itself; the label and colour change
            // only when markFollowed or markUnfollowed re-renders.
            if (mFollowState) {
                // 已关注时先弹窗确认取消关注
                FollowDialog(context).setListener(object : FollowDialogs.FollowDialogListener {
                    override fun onConfirm(dialog: BaseDialog) {
                    UserNavigator.toggleFollow(forumDetail!!.userId)
                    dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                }).show()
            } else {
                // Following needs userInfoVo to be loaded; without it the tap shows the failure
                // toast and sends nothing.
                if (UserSession.getInstance().userInfoVo != null) {

                    UserNavigator.toggleFollow(forumDetail!!.userId)

                } else {
                    Toaster.show(context.getString(R.string.mine_attention_fail))
                }
            }
        }
        //作者信息（跳转到互动评论列表）
        binding.userInfoLayout.setOnClickListener {
            // Opens the interactive comments page with the author's id and the current user's id
            // as extras.
            ARouter.getInstance()
                .build("/model_user_setting/interactive_comments")
                .withInt("userId", forumDetail!!.userId)
                .withInt("followerUserId", UserSession.getInstance().userId)
                .navigation(context)
        }

        //评论按钮
        binding.commentLayout.setOnClickListener {
            val inputDialog = InputDialog(context, context.getString(R.string.common_post_your_comments))
            // The dialog only collects the text; posting it is left to the host's onCommentSubmit.
            inputDialog.setListener { content ->
                mCommentCall?.onCommentSubmit(content)
            }
            inputDialog.show()
        }
        //支持
        binding.likeSupportLayout.setOnClickListener {
            // Unlike the follow button, the like and oppose buttons always route to the plain
            // Login page.
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)

            } else {
                if (forumDetail != null) {
                    // The support button sends request type 1 and the oppose button sends 2,
                    // matching the giveALikeType values that setData reads.
                    setFabulous(1)
                }
            }
        }
        //反对
        binding.likeOppositionLayout.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                // As in the support branch, this skips the request when no detail is set.
                if (forumDetail != null) {
                    setFabulous(2)

                }
            }
        }
    }

    private fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    @SuppressLint("SetTextI18n")
    fun setData(forumDetail: ForumDetailApi.ForumDetailVo?) {
        this.forumDetail = forumDetail
        // Passing null clears the stored post but leaves the views showing the previous content.
        if (forumDetail != null) {
            binding.userHeadImage.setHeadUrl(forumDetail.head)

            binding.title.text = forumDetail.title

            binding.userInfoView.setUserName(forumDetail.userName)
            binding.userInfoView.setUserLevel(forumDetail.growthLevel, forumDetail.userId, forumDetail.isVip == 1)
            // The crown follows growthLevel, while the avatar's own VIP badge is always hidden;
            // VIP is shown on userInfoView further down instead.
            binding.userHeadImage.setVisibleCrown(forumDetail.growthLevel)
            binding.userHeadImage.setVisibleVip(false)
            binding.userInfoView.setVisibleFloor(true)
            binding.userInfoView.setConversionBg(forumDetail.medalUrl)

            // Only null hides the body; an empty string keeps the view visible with no text.
            if (forumDetail.forumContent != null) {
                binding.commentContent.text = forumDetail.forumContent
                binding.commentContent.visibility = VISIBLE
            } else {
                binding.commentContent.visibility = GONE
            }
            binding.timeText.text = forumDetail.pushTime
            if (forumDetail.isVip == 1) {
                binding.userInfoView.setVisibleVip(true)
            } else {
                binding.userInfoView.setVisibleVip(false)
            }
            binding.likeSupportText.text = "" + forumDetail.giveALikeCount
            binding.likeOppositionText.text = "" + forumDetail.againstCount2
            // A negative count is shown as "0"; for example -1 displays "0" and 12 displays "12".
            binding.commentCountText.text =
                if (forumDetail.commentCount < 0) "0" else ("" + forumDetail.commentCount)
            // For example, giveALikeType 1 selects the support icon and disables the oppose
            // layout, so only support stays tappable; 2 does the reverse, and any other value
            // leaves both enabled and unselected.
            when {
                forumDetail.giveALikeType == 1 -> {
                    binding.likeSupportIcon.isSelected = true
                    binding.likeOppositionIcon.isSelected = false
                    binding.likeSupportLayout.isEnabled = true
                    binding.likeOppositionLayout.isEnabled = false
                }

                forumDetail.giveALikeType == 2 -> {
                    binding.likeSupportIcon.isSelected = false
                    binding.likeOppositionIcon.isSelected = true
                    binding.likeSupportLayout.isEnabled = false
                    binding.likeOppositionLayout.isEnabled = true
                }

                else -> {
                    binding.likeSupportIcon.isSelected = false
                    binding.likeOppositionIcon.isSelected = false
                    binding.likeSupportLayout.isEnabled = true
                    binding.likeOppositionLayout.isEnabled = true
                }
            }
            mFollowState = forumDetail.isFocusOnUserValue
            binding.followButton.text = if (mFollowState) context.getString(R.string.person_followed) else "+ " + context.getString(R.string.person_attention)
            // The follow button is hidden when the author is the signed-in user.
            binding.followButton.visibility = if (forumDetail.userId != UserSession.getInstance().userId) VISIBLE else GONE
            // Followed uses the grey colour and not followed uses the purple one, matching the
            // label set just above.
            binding.followButton.setBackgroundColor(if (mFollowState) ContextCompat.getColor(context, R.color.color_DADADA) else ContextCompat.getColor(context, R.color.color_6B63FF))
        }
    }

    //更新为已关注
    fun markFollowed() {
        // Changes the held post and re-renders everything from it; if no post is set, nothing
        // changes.
        forumDetail?.setFocusOnUser(true)
        setData(forumDetail)
    }

    //更新为未关注
    fun markUnfollowed() {
        forumDetail?.setFocusOnUser(false)
        setData(forumDetail)
    }

    fun setCommentNumber(number: Int) {
        // For example, 0 or less shows the no-comments text and shows noCommentText, while 5 shows
        // the all-comments text followed by " · 5" and hides the hint.
        binding.allCommentsText.text = if (number <= 0) {
            context.getString(R.string.common_no_comments)
        } else {
            context.getString(R.string.common_all_comments) + " · " + number
        }
        setDividerVisible(number > 0)
    }

    /** 有评论时隐藏无评论提示 */
    fun setDividerVisible(visible: Boolean) {
        // The visible flag refers to the comment list, so true hides the no-comment hint.
        binding.noCommentText.visibility = if (visible) GONE else VISIBLE
    }


    interface CommentCall {
        fun onCommentSubmit(content: String)
        fun onFabulousSucceed()
    }

    fun setCommentCall(call: CommentCall) {
        this.mCommentCall = call
    }

    /**
     * Callers check forumDetail for null first; the request is bound to the hosting
     * ForumDetailsActivity, so this view must sit in that activity.
     */
    private fun setFabulous(requestType: Int) {
        EasyHttp.post((context as ForumDetailsActivity))
            .api(ForumLikeApi().setUserId(UserSession.getInstance().userId).setForumUd(forumDetail!!.id).setGiveALikeType(requestType))
            .request(object : HttpCallback<HttpData<Void>>() {
                override fun onSucceed(data: HttpData<Void>) {
                    // The success event is sent before the response code is checked, together with
                    // the post's title, content and pageName.
                    EventTracker.dispatch(
                        context,
                        "creditPost_slyd",
                        EventTracker
                            .newParams()
                            .put("post_title", forumDetail?.title)
                            .put("post_content", forumDetail?.forumContent)
                            .put("request_result", context.getString(R.string.result_success))
                            .put("referer_pageName", pageName)
                            .build()
                    )
                    // A code of 0 is passed to the host; counts and icons here are refreshed only
                    // if setData is called again with new data.
                    if (data.code == 0) {
                        mCommentCall?.onFabulousSucceed()
                    } else {
                        Toaster.show(data.message)
                    }
                }

                // A failed request logs the exception message as fail_reason and also shows it as
                // a toast.
                override fun onFail(e: Exception) {
                    EventTracker.dispatch(
                        context,
                        "creditPost_slyd",
                        EventTracker
                            .newParams()
                            .put("post_title", forumDetail?.title)
                            .put("post_content", forumDetail?.forumContent)
                            .put("request_result", context.getString(R.string.result_fail))
                            .put("fail_reason", e.message)
                            .put("referer_pageName", pageName)
                            .build()
                    )
                    Toaster.show(e.message)
                }
            })


    }


}
