/*
 * Shows one forum dynamic and its comments in a single list. The dynamic's header view sits above
 * the comment rows, and the page lets the user comment, reply, like, delete or report. initData
 * reads the id and starts loadDetail and loadComments side by side. The detail request alone
 * drives the status layout and the comment bar; the comment request fills the adapter page by
 * page. Every send or delete goes through reloadComments, which reloads page 1 and posts event 13.
 * Likes flip the local item and redraw one row. The page counter is shared by load-more, refresh
 * and those reloads.
 */
package com.zenvalor.read.ui.forum.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import anim.AnimationStyles
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.DynamicActivityDetailsBinding
import com.zenvalor.read.ui.forum.adapter.DyCommentAdapter
import com.zenvalor.read.ui.forum.api.DyCommentApi
import com.zenvalor.read.ui.forum.api.DyCommentDelApi
import com.zenvalor.read.ui.forum.api.DyCommentSendApi
import com.zenvalor.read.ui.forum.api.DyDetailApi
import com.zenvalor.read.ui.forum.api.DyanmicCommentLikeApi
import com.zenvalor.read.ui.forum.fragment.DyCommentReplyFragment
import com.zenvalor.read.ui.forum.widget.DyanmicDetailsHeadView
import app.dialog.delete.DynamicCommentDeleteDialog
import app.share.dialog.CommentReportDialog
import com.zenvalor.lib.base.BaseDialog
import app.share.dialog.BaseDialogs
import event.EventMessage
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.refresh.util.RefreshUtil
import status.BookCaseView
import com.hjq.toast.Toaster
import app.account.UserSession

/**
 * 动态详情: the dynamic ("ID") as the list's header, its comments below, a comment bar at the
 * bottom. Opened with "ID" and "referer_pageName".
 */
@Route(path = "/forum_/page_dynamic_details")
class DynamicDetailsActivity : AppActivity(), OnRefreshLoadMoreListener, BookCaseView,
    DyCommentReplyFragment.LikeCommentListener {

    private lateinit var binding: DynamicActivityDetailsBinding
    private var headView: DyanmicDetailsHeadView? = null
    /**
     * Holds the result of the last successful loadDetail. showReplies reads the author's user id
     * from it, and falls back to 0 while it is still null.
     */
    private var detail: DyDetailApi.Data? = null
    private var dynamicId = 0
    private var commentAdapter: DyCommentAdapter? = null
    /**
     * The comment page is counted from 1. It is raised before a load-more request and stepped back
     * when that request fails, so the next attempt asks for the same page.
     */
    private var page = 1
    private var limit = 20
    private var refererPageName: String = ""

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The status layout comes from the included common list layout, so showLoading, showContent,
     * showEmpty and showError all act on it.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.includedBinding.statusLayout
    }

    override fun initView() {
        binding = DynamicActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "referer_pageName" value becomes an empty string, so the field is never null.
        refererPageName = getString("referer_pageName") ?: ""
        headView = DyanmicDetailsHeadView(this)
        binding.includedBinding.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is turned off. The list returns to page 1 only through reloadComments,
        // and otherwise only load-more moves the page forward.
        binding.includedBinding.commonRefreshLayout.setEnableRefresh(false)
        binding.actionBar.setOnRightClick(R.id.tv_right) {
            // Report type 7 with the dynamic's id reports the whole dynamic. The comment menu
            // further down uses the same type with a comment's id.
            CommentReportDialog.CommentReportBuilder(context)
                .setParams(7, UserSession.getInstance().userId, dynamicId).show()
        }
        binding.includedBinding.commonRecycleView.layoutManager = LinearLayoutManager(this)
        commentAdapter = DyCommentAdapter().apply {
            setReplyCall(object : DyCommentAdapter.ReplyListener {
                override fun onReplyContent(parentComment: DyCommentApi.Reply, commentContent: String, commentPosition: Int) {
                    // A reply typed inline under a comment row is sent as level 2, with the
                    // replied-to item's id as parent.
                    sendComment(2, parentComment.id, commentContent)
                }

                override fun showReplyFragment(itemPosition: Int) {
                    showReplies(itemPosition)
                }
            })
            // Only these child views send taps to CommentItemClickListener. Taps elsewhere in a
            // row are not handled here.
            addChildClickViewIds(R.id.tvContent, R.id.tvLike, R.id.userHead, R.id.commentMore, R.id.tvComment)
            setOnItemChildClickListener(CommentItemClickListener(this@DynamicDetailsActivity))
            // The head view is added as the adapter's header, so it takes the first adapter
            // position. This code redraws a comment row at its data position plus
            // headerLayoutCount, while getItem and the child-click position count comments only.
            addHeaderView(headView!!, 0)
        }
        binding.includedBinding.commonRecycleView.adapter = commentAdapter
        binding.commentInputLayout.setOnClickListener { showCommentDialog() }
        binding.commentInput.setOnClickListener { showCommentDialog() }
        headView?.setCommentCall(object : DyanmicDetailsHeadView.CommentCallback {
            override fun onCommentSubmitted(content: String) {
                // A comment written in the header goes out as level 1 with parent 0, the same as
                // one written in the bottom bar's dialog.
                sendComment(1, 0, content)
            }

            override fun onLikeChanged() {
                // A like change in the header reloads the whole detail instead of patching it, so
                // the header shows the server's own numbers.
                loadDetail()
            }
        })
    }

    override fun initData() {
        // The id has to be set before both requests are built, because each one reads dynamicId
        // into its parameters. A missing extra gives 0.
        dynamicId = getInt("ID", 0)
        showLoading()
        // Only loadDetail moves the page out of loading into content, empty or error. A failed
        // comment request only shows a toast.
        loadDetail()
        loadComments()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Refreshing turns load-more back on, since onEnd may have switched it off after an
        // earlier short page.
        binding.includedBinding.commonRefreshLayout.setEnableLoadMore(true)
        loadComments()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadComments()
    }

    private fun showCommentDialog() {
        // A guest session (isInventedLogin) is sent to the login page instead of getting the
        // comment dialog.
        if (UserSession.getInstance().isInventedLogin) {
            ARouter.getInstance().build("/model_login/Login").navigation(this)
            return
        }
        val inputDialog = InputDialog(this, getString(R.string.common_post_your_comments))
        inputDialog.setListener { content -> sendComment(1, 0, content) }
        inputDialog.show()
    }

    /** The reply sheet of one comment: all its replies. */
    private fun showReplies(position: Int) {
        val fragment = DyCommentReplyFragment()
        fragment.setListener(this)
        val bundle = Bundle()
        bundle.putSerializable("body", commentAdapter?.getItem(position))
        // The dynamic author's id goes with the reply sheet. It is 0 if the detail has not arrived
        // yet.
        bundle.putInt("userId", detail?.userId ?: 0)
        bundle.putInt("ID", dynamicId)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "replyFragment")
    }

    private fun loadDetail() {
        EasyHttp.post(this)
            .api(DyDetailApi().setId(dynamicId).setUserId(UserSession.getInstance().userId))
            .request(object : HttpCallback<HttpData<DyDetailApi.Data>>() {
                override fun onSucceed(data: HttpData<DyDetailApi.Data>) {
                    // A non-zero code and a null body are treated alike. The page shows empty, the
                    // comment bar hides, and the server's message is shown as a toast.
                    if (data.code == 0 && data.data != null) {
                        detail = data.data
                        commentAdapter?.setUpUserId(data.data.userId)
                        binding.commentInputLayout.visibility = View.VISIBLE
                        headView?.setData(data.data)
                        showContent()
                    } else {
                        showEmpty()
                        binding.commentInputLayout.visibility = View.GONE
                        Toaster.show(data.msg)
                    }
                }

                override fun onFail(e: Exception) {
                    showError(null)
                }
            })
    }

    private fun loadComments() {
        EasyHttp.post(this)
            .api(
                DyCommentApi().setId(dynamicId).setUserId(UserSession.getInstance().userId)
                    .setPage(page).setLimit(limit)
            )
            .request(object : HttpCallback<HttpData<MutableList<DyCommentApi.Data>>>() {
                override fun onSucceed(data: HttpData<MutableList<DyCommentApi.Data>>) {
                    // On an error code, a load-more page is stepped back so that the next
                    // load-more asks for it again. Page 1 stays at 1.
                    if (data.code != 0) {
                        if (page > 1) page--
                        Toaster.show(data.msg)
                        return
                    }
                    // The header's comment number is updated from every page's count, not only
                    // from the first page.
                    headView?.setCommentNumber(data.count)
                    if (page == 1) {
                        // Page 1 replaces the whole list, even when its data is null. Later pages
                        // append only non-null data.
                        commentAdapter?.setList(data.data)
                    } else if (data.data != null) {
                        commentAdapter?.addData(data.data)
                    }
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.includedBinding.commonRefreshLayout)
                    // Load-more turns off once the list holds fewer items than page × limit, which
                    // means the last page came back short. For example, on page 2 with a limit of
                    // 20, a list of 35 gives 40 > 35, so no third request is made. A list of
                    // exactly 40 keeps load-more on. This also runs after a failure, when page has
                    // already been stepped back.
                    if (page * limit > commentAdapter!!.data.size) {
                        binding.includedBinding.commonRefreshLayout.setEnableLoadMore(false)
                    }
                }

                override fun onFail(e: Exception) {
                    if (page > 1) page--
                    Toaster.show(e.message)
                }
            })
    }

    /** level 1 comments on the dynamic itself (parentId 0); level 2 replies to comment or reply parentId. */
    private fun sendComment(level: Int, parentId: Int, content: String) {
        // Both the send here and deleteComment hand the server's reply to reloadComments.
        EasyHttp.post(this)
            .api(
                DyCommentSendApi().setUserId(UserSession.getInstance().userId).setDynamicId(dynamicId)
                    .setContent(content).setLevel(level).setParentId(parentId)
            )
            .request(reloadComments())
    }

    /** After a comment is sent or deleted: the comments again from page 1, and event 13 for the lists. */
    private fun reloadComments() = object : HttpCallback<HttpData<Void?>>() {
        override fun onSucceed(data: HttpData<Void?>) {
            if (data.code == 0) {
                // Going back to page 1 drops the loaded pages and reloads the first, so a new or
                // deleted comment shows without a manual refresh.
                page = 1
                loadComments()
                // Event 13 is posted only after the server has accepted the change.
                EventBus.getDefault().post(EventMessage.create<Any?>(13))
            } else {
                Toaster.show(data.msg)
            }
        }

        override fun onFail(e: Exception) {
            Toaster.show(e.message)
        }
    }

    private fun toggleCommentLike(comment: DyCommentApi.Data, position: Int) {
        EasyHttp.post(this)
            .api(
                DyanmicCommentLikeApi().setUserId(UserSession.getInstance().userId).setId(comment.id)
                    .setGiveALikeType(if (comment.isGiveTheThumbsUp == 1) 2 else 1).setGiveALikeSource(2)
            )
            .request(object : HttpCallback<HttpData<Void?>>() {
                override fun onSucceed(data: HttpData<Void?>) {
                    if (data.code == 0) {
                        // The local item flips only after the server accepts the change. The row
                        // is redrawn at its position plus headerLayoutCount because the header
                        // sits above the comments.
                        flipLike(comment)
                        commentAdapter?.notifyItemChanged(position + commentAdapter!!.headerLayoutCount)
                    } else {
                        Toaster.show(data.msg)
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }

    private fun flipLike(comment: DyCommentApi.Data) {
        // Both the flag and the count change. A liked comment with 5 likes becomes unliked with 4,
        // and the reverse turns 4 back into 5.
        if (comment.isGiveTheThumbsUp == 1) {
            comment.isGiveTheThumbsUp = 0
            comment.giveTheThumbsUpNum--
        } else {
            comment.isGiveTheThumbsUp = 1
            comment.giveTheThumbsUpNum++
        }
    }

    private fun deleteComment(comment: DyCommentApi.Data) {
        EasyHttp.post(this)
            .api(DyCommentDelApi().setUserId(UserSession.getInstance().userId).setId(comment.id))
            .request(reloadComments())
    }

    /** A like given to a comment in its reply sheet: the comment's row shows it too. */
    override fun likeComment(id: Int) {
        // The comment is found by id among the loaded pages. If it is not loaded, the like from
        // the reply sheet changes nothing here.
        val index = commentAdapter!!.data.indexOfFirst { it.id == id }
        if (index == -1) return
        flipLike(commentAdapter!!.data[index])
        commentAdapter?.notifyItemChanged(index + commentAdapter!!.headerLayoutCount)
    }

    /**
     * Handles taps on a comment row's child views. Tapping the avatar opens that user's page for
     * anyone; every other action needs a session that is not a guest login.
     */
    class CommentItemClickListener(private val activity: DynamicDetailsActivity) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val comment = activity.commentAdapter!!.getItem(position)
            // The avatar is handled before the guest check, so guests can still open a commenter's
            // page.
            if (view.id == R.id.userHead) {
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", comment.userInfo.userId)
                    .withInt("followerUserId", UserSession.getInstance().userId)
                    .navigation(activity)
                return
            }
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(activity)
                return
            }
            when (view.id) {
                // The position passed here counts comments only. toggleCommentLike adds the header
                // count itself when it redraws the row.
                R.id.tvLike -> activity.toggleCommentLike(comment, position)
                R.id.tvContent, R.id.tvComment -> {
                    val inputDialog = InputDialog(
                        activity, activity.getString(R.string.common_reply) + "：" + comment.userInfo.userName
                    )
                    // A reply to a comment is sent as level 2, with that comment's id as the
                    // parent.
                    inputDialog.setListener { content -> activity.sendComment(2, comment.id, content) }
                    inputDialog.show()
                }
                // On the user's own comment, the more button offers deletion behind a confirm
                // dialog. On anyone else's comment, it opens a bottom menu whose single item
                // reports that comment.
                R.id.commentMore -> if (comment.userInfo.userId == UserSession.getInstance().userId) {
                    DynamicCommentDeleteDialog.DynamicCommentDeleteBuilder(activity)
                        .setListener(object : DynamicCommentDeleteDialog.DynamicCommentDeleteListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                dialog.dismiss()
                                activity.deleteComment(comment)
                            }

                            override fun onCancel(dialog: BaseDialog) {}
                        }).show()
                } else {
                    BaseDialogs.MenuDialog(activity)
                        .setItems(activity.getString(R.string.common_report))
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, item: String?) {
                                // The menu has only the report item, so the selected position is
                                // not checked.
                                dialog!!.dismiss()
                                CommentReportDialog.CommentReportBuilder(activity)
                                    .setParams(7, UserSession.getInstance().userId, comment.id).show()
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(AnimationStyles.ANIM_BOTTOM).show()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Events 11 and 12 set and clear the header's attended state. Any other code is ignored.
        when (message.code) {
            11 -> headView?.markAttended()
            12 -> headView?.clearAttended()
        }
    }
}
