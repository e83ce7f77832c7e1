/*
 * Shows one forum post with a paged list of its comments, and lets the user comment, reply, like,
 * delete, report and follow from that screen. initView builds the view binding, the header view
 * and the comment adapter with all its callbacks; initData reads the post id and calls loadData.
 * loadData fetches one page of the post and its comments: on page 1 it replaces the rows, on later
 * pages it appends them, and its onEnd turns load-more off once the list is exhausted. Every new
 * comment or reply goes through postComment to sendComment, which reloads from page 1 on success.
 * Row taps go to CommentActionListener, and like responses go to LikeRequestCallback, which edits
 * the tapped row in place.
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
import com.zenvalor.read.databinding.ForumActivityDetailsBinding
import com.zenvalor.read.ui.forum.adapter.ForumCommentAdapter
import com.zenvalor.read.ui.forum.api.ForumDetailApi
import com.zenvalor.read.ui.forum.api.ForumLikeApi
import com.zenvalor.read.ui.forum.api.ForumSendApi
import com.zenvalor.read.ui.forum.fragment.ForumCommentReplyFragment
import com.zenvalor.read.ui.forum.widget.ForumDetailsHeadView
import app.dialog.delete.CommentDeleteDialog
import app.share.dialog.CommentReportDialog
import com.zenvalor.lib.base.BaseDialog
import app.share.dialog.BaseDialogs
import event.EventMessage
import com.hjq.http.listener.OnHttpListener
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
import app.stats.event.EventTracker
import app.account.UserSession

/**
 * ARouter path for this screen; the screen reads the extras "ID" (post id) and "referer_pageName".
 */
@Route(path = "/forum_/page_forum_details")
class ForumDetailsActivity : AppActivity(),
    OnRefreshLoadMoreListener,
    BookCaseView, ForumCommentReplyFragment.OnLikeListener {

    /**
     * Assigned only in initView; getStatusLayout, loadData's callbacks and every view access rely
     * on initView having run first.
     */
    private lateinit var binding: ForumActivityDetailsBinding
    /**
     * Added to the adapter as header 0, so adapter positions of comment rows are shifted by
     * headerLayoutCount.
     */
    private var headView: ForumDetailsHeadView? = null
    /**
     * Post data from the latest successful loadData; null until then. showReplyFragment,
     * onCommentSubmit and postTopComment dereference it with !!, so they require a completed load.
     */
    private var forumDetail: ForumDetailApi.ForumDetailVo? = null
    /**
     * Post id sent to ForumDetailApi; falls back to 1 when the "ID" extra is absent.
     */
    private var forumId = 1
    private var commentAdapter: ForumCommentAdapter? = null
    /**
     * 1-based page sent to the server; reset to 1 by onRefresh and by a confirmed delete,
     * incremented by onLoadMore.
     */
    private var page = 1
    /**
     * Page size sent to the server and reused in onEnd's end-of-list test.
     */
    private var limit = 20

    /**
     * Passed as "referer_pageName" in every analytics event this screen sends.
     */
    private var refererPageName: String = ""


    /**
     * No layout resource; the content view is set from the binding in initView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.include.statusLayout
    }

    /**
     * Starts the first fetch with page still at 1, so the list is replaced, not appended.
     */
    override fun initData() {
        forumId = getInt("ID", 1)
        showLoading()
        loadData()
    }

    override fun initView() {
        binding = ForumActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        refererPageName = getString("referer_pageName")
        headView = ForumDetailsHeadView(this@ForumDetailsActivity)
        val liner = LinearLayoutManager(this)
        binding.include.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is off for the user, but onRefresh is still called from code after likes
        // on the post, new comments and replies.
        binding.include.commonRefreshLayout.setEnableRefresh(false)
        // The right action-bar button reports the whole post; showReportDialog does nothing until
        // the post has loaded.
        binding.pageActionBar.setOnRightClick(R.id.tv_right, ::showReportDialog)
        showLoading()
        binding.include.commonRecycleView.setLayoutManager(liner)
        commentAdapter = ForumCommentAdapter().apply {
            setReplyCallback(object : ForumCommentAdapter.ReplyCallback {
                override fun onReply(bean: ForumDetailApi.Child, comment: String, distance: Int) {
                    // Replies use level 3 with the comment's id as parent; top-level comments use
                    // level 2 with the post id.
                    postComment(3, bean.id, comment)
                }


                override fun showReplyFragment(position: Int) {
                    val fragment = ForumCommentReplyFragment()
                    // The reply sheet reports likes back through likeComment.
                    fragment.setLikeListener(this@ForumDetailsActivity)
                    val bundle = Bundle()
                    // The tapped comment goes to the reply sheet as a Serializable under "body",
                    // together with the post author's id.
                    bundle.putSerializable("body", this@ForumDetailsActivity.commentAdapter?.getItem(position))
                    bundle.putInt("userId", forumDetail!!.userId);
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "replyFragment")

                }
            })
        }

        // Taps on these child views are sent to CommentActionListener, which first checks login
        // and then branches on the view id.
        commentAdapter?.addChildClickViewIds(R.id.tvContent, R.id.tvLike, R.id.userHead, R.id.commentMore, R.id.tvComment)
        commentAdapter?.setOnItemChildClickListener(
            CommentActionListener(
                this
            )
        )

        // Header goes in at index 0; code that notifies a row adds headerLayoutCount to the data
        // index.
        commentAdapter?.addHeaderView(headView!!, 0)
        binding.include.commonRecycleView.adapter = commentAdapter
        // Bottom bar opens the top-level comment dialog; loadData hides it when the server returns
        // a non-zero code.
        binding.llEtComment.setOnClickListener { view -> showCommentDialog(view) }


        headView?.setCommentCall(object : ForumDetailsHeadView.CommentCall {
            override fun onFabulousSucceed() {
                // A like on the post reloads from the first page to refresh the header counts.
                this@ForumDetailsActivity.onRefresh(binding.include.commonRefreshLayout)
            }

            override fun onCommentSubmit(content: String) {
                // The header's own comment box posts a level-2 comment under the post.
                postComment(2, forumDetail!!.id, content)
            }
        })


    }


    /**
     * 刷新回调
     * @param refreshLayout RefreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is re-enabled because onEnd may have switched it off on an earlier last page;
        // the page-1 load then replaces all rows.
        page = 1
        binding.include.commonRefreshLayout.setEnableLoadMore(true)
        loadData()
    }

    /**
     * Appends the next page; onEnd decides whether further pages are offered.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    /**
     * Single path for every new comment or reply, whatever its level.
     */
    private fun postComment(level: Int, parentId: Int, content: String) {
        sendComment(level, parentId, content)
    }

    private fun postTopComment(content: String) {
        // A top-level comment is level 2 with the post id as parent; this throws if the post has
        // not loaded.
        postComment(2, forumDetail?.id!!, content)
    }

    private fun showCommentDialog(view: View) {
        // Entered text is posted as a top-level comment only when the dialog's listener fires.
        val inputDialog = InputDialog(activity, activity.getString(R.string.common_post_your_comments))
        inputDialog.setListener { content ->
            postTopComment(content)
        }
        inputDialog.show()
    }

    private fun showReportDialog(view: View) {
        // Guards the !! on forumDetail below; before the first load the button does nothing.
        if (forumDetail == null) return
        CommentReportDialog.CommentReportBuilder(context).setParams(
            5,
            UserSession.getInstance().getUserId(), forumDetail?.id!!
        )
            .setListener(object : CommentReportDialog.ReportCallback {
                // Success and failure both send "reportPost_slyd" with the post title and content,
                // report text and type, and the referer; only the result value differs.
                override fun onReportSuccess(content: String?, type: String?) {
                    EventTracker.dispatch(
                        context, "reportPost_slyd",
                        EventTracker.newParams().put("post_title", forumDetail?.title)
                            .put("post_content", forumDetail?.forumContent)
                            .put("report_content", content)
                            .put("report_type", type)
                            .put("request_result", getString(R.string.result_success))
                            .put("referer_pageName", refererPageName).build()
                    )
                }

                override fun onReportFail(content: String?, type: String?, msg: String?) {
                    // The failure event adds "fail_reason" with the server message.
                    EventTracker.dispatch(
                        context, "reportPost_slyd",
                        EventTracker.newParams().put("post_title", forumDetail?.title)
                            .put("post_content", forumDetail?.forumContent)
                            .put("report_content", content)
                            .put("report_type", type)
                            .put("request_result", getString(R.string.result_fail))
                            .put("fail_reason", msg)
                            .put("referer_pageName", refererPageName).build()
                    )
                }

            }).show()
    }

    private fun toggleCommentLike(child: ForumDetailApi.Child, position: Int) {
        // Sends the like request with the comment's id through setForumUd; the local like state is
        // flipped only when LikeRequestCallback gets code 0.
        EasyHttp.post(this)
            .api(
                ForumLikeApi()
                    .setUserId(UserSession.getInstance().getUserId())
                    .setGiveALikeType(1)
                    .setForumUd(child.id)
            )
            .request(
                LikeRequestCallback(
                    child,
                    this,
                    position
                )
            )
    }

    private fun toggleLike(child: ForumDetailApi.Child, position: Int) {
        // Only delegates; CommentActionListener calls this entry point.
        toggleCommentLike(child, position)

    }

    private fun loadData() {
        // Fetches the post and one page of comments for the current page and limit; every
        // completion ends in onEnd.
        EasyHttp.post(this)
            .api(
                ForumDetailApi().setForumUd(forumId)
                    .setUserId(UserSession.getInstance().getUserId())
                    .setLimit(limit).setPage(page)
            )
            .request(object : OnHttpListener<HttpData<ForumDetailApi.Data>> {
                override fun onSucceed(data: HttpData<ForumDetailApi.Data>?) {
                    // A null response changes nothing here; onEnd still finishes the refresh
                    // indicators.
                    data?.let {
                        if (it.code == 0) {
                            // The post data is replaced on every page load, and the adapter learns
                            // the author's id from it.
                            forumDetail = data.data.forumDetailVo
                            forumDetail?.let { detail ->
                                commentAdapter?.setUpUserId(detail.userId)
                            }
                            binding.llEtComment.visibility = View.VISIBLE
                            headView?.setData(data.data.forumDetailVo)
                            // The header count comes from the response's count field, not from the
                            // number of rows loaded.
                            headView?.setCommentNumber(data.count)
                            // Example: page 1 with 20 rows replaces the list, page 2 with 20 rows
                            // appends them (40 rows), and page 2 with an empty list leaves the
                            // rows as they are.
                            if (data.data.childList != null && data.data.childList.isNotEmpty()) {
                                if (page == 1) {
                                    commentAdapter?.setList(data.data.childList)
                                } else {
                                    commentAdapter?.addData(data.data.childList)
                                }
                            } else if (page == 1) {
                                // An empty or null child list on page 1 clears the whole list; on
                                // later pages the loaded rows stay.
                                commentAdapter?.setList(null)
                            }
                            showContent()
                        } else {
                            // A non-zero code shows the empty state, hides the comment bar and
                            // shows the server message.
                            showEmpty()
                            binding.llEtComment.visibility = View.GONE
                            Toaster.show(data.msg)
                        }
                    }
                }

                override fun onEnd(call: Call?) {
                    // Runs after success and failure alike, so the spinners always stop.
                    RefreshUtil.finishRefreshAndLoadMore(binding.include.commonRefreshLayout)
                    // Example: limit 20 on page 2 gives 40; if the adapter reports 35 items,
                    // load-more is turned off. The compared itemCount is the adapter's total,
                    // which includes the header view.
                    if (page * limit > commentAdapter?.itemCount!!) {
                        binding.include.commonRefreshLayout.setEnableLoadMore(false)
                    }
                }

                override fun onFail(e: Exception?) {
                    // A failed load shows the error state; page keeps its current value.
                    showError(null)
                }
            })

    }


    private fun sendComment(level: Int, parentId: Int, content: String) {
        // Posts the text with its parent id and level; the same request serves comments on the
        // post and replies to comments.
        EasyHttp.post(this)
            .api(
                ForumSendApi()
                    .setUserId(UserSession.getInstance().getUserId())
                    .setForumContent(content)
                    .setParentId(parentId)
                    .setLevel(level)
            )
            .request(object : HttpCallback<HttpData<Void?>>() {
                override fun onSucceed(data: HttpData<Void?>) {
                    // On code 0 it tracks "commentPost_slyd", reloads from page 1 so the new
                    // comment appears, and broadcasts EventMessage code 13.
                    if (data.code == 0) {
                        EventTracker.dispatch(
                            context, "commentPost_slyd",
                            EventTracker.newParams()
                                .put("post_title", forumDetail?.title)
                                .put("post_content", forumDetail?.forumContent)
                                .put("comment_content", content)
                                .put("request_result", getString(R.string.result_success))
                                .put("referer_pageName", refererPageName).build()
                        )
                        this@ForumDetailsActivity.onRefresh(binding.include.commonRefreshLayout)
                        // Code 13 is also posted after a confirmed delete, so subscribers see both
                        // kinds of change.
                        EventBus.getDefault().post(EventMessage.create<Any?>(13))
                    } else {
                        // A non-zero code only shows the message; no analytics event is sent.
                        Toaster.show(data.msg)
                    }
                }

                override fun onFail(e: Exception) {
                    // A transport failure shows the exception text and tracks the failure with
                    // that text as "fail_reason".
                    Toaster.show(e.message)
                    EventTracker.dispatch(
                        context, "commentPost_slyd",
                        EventTracker.newParams()
                            .put("post_title", forumDetail?.title)
                            .put("post_content", forumDetail?.forumContent)
                            .put("comment_content", content)
                            .put("request_result", getString(R.string.result_fail))
                            .put("fail_reason", e.message)
                            .put("referer_pageName", refererPageName).build()
                    )
                }
            })
    }

    /**
     * Nested class, not inner, so it holds an explicit activity reference and uses that activity's
     * private members. Each branch tests view.id independently.
     */
    class CommentActionListener(private val activity: ForumDetailsActivity) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A tap on a comment row goes to the login route when nobody is signed in.
            if (!UserSession.getInstance().isLoggedIn()) {
                // Signed-out users only get the login screen; no action runs for the tap.
                ARouter.getInstance().build("/model_login/Login").navigation(activity.getContext())
                return
            }
            if (view.id == R.id.tvLike) {
                // position is used as the data index into the adapter's list.
                val child = activity.commentAdapter?.getItem(position)!!
                activity.toggleLike(child, position)
            }
            if (view.id == R.id.userHead) {
                val child = activity.commentAdapter?.getItem(position)!!
                // Opens the comment author's page, passing the signed-in user as the follower id;
                // greenChannel skips ARouter interceptors.
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", child.userId)
                    .withInt("followerUserId", UserSession.getInstance().getUserId())
                    .greenChannel()
                    .navigation(activity.getContext())
            }
            if (view.id == R.id.tvComment) {
                // The dialog title is the reply label followed by the author's name.
                val inputDialog = InputDialog(
                    activity.getActivity(),
                    activity.getActivity().getString(R.string.common_reply) + "：" + activity.commentAdapter?.getItem(position)!!.userName
                )
                inputDialog.setListener { content ->
                    activity.commentAdapter?.getItem(position)?.let {
                        // The comment is fetched again at submit time and answered as a level-3
                        // reply.
                        activity.postComment(3, it.id, content)
                    }
                }
                inputDialog.show()
            }
            if (view.id == R.id.commentMore) {
                // The menu depends on ownership: the user's own comment offers delete, any other
                // comment offers report.
                val child = activity.commentAdapter!!.getItem(position)
                if (child.userId == UserSession.getInstance().getUserId()) {
                    val deleteBuilder = CommentDeleteDialog.CommentDeleteBuilder(activity.getActivity())
                    // Deletes by signed-in user id and comment id, with the third argument fixed
                    // at 1.
                    deleteBuilder.setCommentInfo(
                        UserSession.getInstance().getUserId(),
                        child.id,
                        1
                    )
                        .show()
                    // 删除成功后从第一页重新加载
                    deleteBuilder.setListener(object : CommentDeleteDialog.CommentDeleteListener {
                        override fun onCancel(dialog: BaseDialog) {}

                        override fun onConfirm(dialog: BaseDialog) {
                        dialog.dismiss()
                        // Resets to page 1 so the reload replaces the list without the deleted
                        // row.
                        activity.page = 1
                        activity.loadData()
                        EventBus.getDefault().post(EventMessage.create<Any?>(13))
                        }
                    })
                } else {
                    // Bottom sheet with a single report entry; picking it opens the report dialog
                    // for this comment without analytics callbacks.
                    BaseDialogs.MenuDialog(activity.getContext()!!)
                        .setItems(activity.getActivity().getString(R.string.common_report))
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, item: String?) {
                            dialog!!.dismiss()
                            CommentReportDialog.CommentReportBuilder(activity.getContext())
                                .setParams(5, UserSession.getInstance().getUserId(), child.id)
                                .show()
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(AnimationStyles.ANIM_BOTTOM).show()
                }
            }
        }
    }

    /**
     * Holds the tapped comment and its data index; on success it mutates that same object and
     * redraws its row.
     */
    class LikeRequestCallback(
        private val child: ForumDetailApi.Child, private val activity: ForumDetailsActivity,
        private val position: Int
    ) : HttpCallback<HttpData<Void?>>() {

        override fun onSucceed(data: HttpData<Void?>) {
            if (data.code == 0) {
                // Example: type 1 with count 5 becomes type 0 with count 4; type 0 with count 5
                // becomes type 1 with count 6.
                var giveALikeCount = child.giveALikeCount
                if (child.giveALikeType == 1) {
                    child.giveALikeType = 0
                    giveALikeCount--
                } else {
                    child.giveALikeType = 1
                    giveALikeCount++
                }
                child.giveALikeCount = giveALikeCount
                activity.commentAdapter?.setData(position, child)
                activity.commentAdapter?.apply {
                    // The adapter position is the data index plus headers; data index 0 with one
                    // header redraws adapter position 1.
                    notifyItemChanged(position + headerLayoutCount)

                }
            } else {
                // A non-zero code leaves the row unchanged and shows the message.
                Toaster.show(data.msg)
            }
        }

        override fun onFail(e: Exception) {
            Toaster.show(e.message)
        }
    }

    override fun likeComment(position: Int) {
        // 按评论 id 在列表中查找并刷新对应条目
        val targetChild = ForumDetailApi.Child(position)
        // The match relies on ForumDetailApi.Child equality against a probe built from the
        // argument; -1 means no matching row, so nothing is redrawn.
        val index = commentAdapter?.data!!.indexOf(targetChild)
        if (index == -1) return

        commentAdapter?.apply {
            // Only redraws the matched row; its count and state are not changed here.
            notifyItemChanged(index + headerLayoutCount)

        }

    }

    /**
     * Delivered on the main thread. Codes 11 and 12 set the header's follow state; any other code,
     * including 13, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.code) {
            11 -> {
                headView?.markFollowed()
            }
            12 -> {
                headView?.markUnfollowed()
            }
        }
    }

}
