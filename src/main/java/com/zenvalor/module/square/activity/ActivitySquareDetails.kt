/*
 * Shows one square topic: a head view with the post and a paged list of its comments, plus
 * posting, replying and liking. initData reads the topic ID, and loadDetails fetches the post,
 * stores it in mSquareDetailsBean, builds itemId and then chains into loadComments. Posting needs
 * mSquareDetailsBean, so it can only succeed once details have loaded. The field page is shared by
 * loadComments, onRefresh, onLoadMore and postComment. A successful post resets page to 1 and
 * reloads the list from the server, and a like toggle edits the adapter item locally once the
 * server accepts it.
 */
package com.zenvalor.module.square.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareDetailsCommentAdapter
import com.zenvalor.module.square.bean.CommonBean
import com.zenvalor.module.square.bean.SquareDetailsBean
import com.zenvalor.module.square.databinding.SquareActivityDetailsBinding
import com.zenvalor.module.square.fragment.BottomReplyFragment
import com.zenvalor.module.square.widget.SquareDetailsHeadView
import app.refresh.util.RefreshUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.square.request.SquareHttpRequests
import com.alibaba.android.arouter.launcher.ARouter
import app.account.UserSession
import status.BookCaseView
import com.hjq.toast.Toaster
import app.stats.event.EventTracker

/**
 * 帖子详情
 */
@Route(path = "/square_/page_topic_details")
class ActivitySquareDetails : AppActivity(), OnRefreshLoadMoreListener, BookCaseView,
    BottomReplyFragment.CommentLikeCallback {
    /**
     * Added to the adapter as a header, so any adapter data index must be offset by
     * headerLayoutCount before notifying a row change.
     */
    private var headView: SquareDetailsHeadView? = null

    /**
     * Zero here because initView sets the content view itself from view binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 1-based comment page. onLoadMore increments it, onRefresh and a successful post reset it to
     * 1, and a failed load on a later page steps it back.
     */
    private var page = 1
    private var topicId: Int = 1
    /**
     * Book names from the loaded details, each followed by a comma: books "A" and "B" give "A,B,".
     * Only sent as item_name in tracking events.
     */
    private var itemId: String = ""
    private var commentAdapter: SquareDetailsCommentAdapter? = null
    private lateinit var binding: SquareActivityDetailsBinding
    private var refererPageName: String? = null
    /**
     * The poster's user ID from the details; it stays 0 until loadDetails succeeds.
     */
    private var userId: Int = 0
    /**
     * Set only in loadDetails on success; reading it earlier, as postComment's callers do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSquareDetailsBean: SquareDetailsBean

    override fun initView() {
        binding = SquareActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headView = SquareDetailsHeadView(this)
        val linearLayoutManager = LinearLayoutManager(this)

        binding.include.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is disabled, so from the layout only load-more drives paging.
        binding.include.commonRefreshLayout.setEnableRefresh(false)
        // Stays loading until loadComments calls showComplete or a request calls showError.
        showLoading()
        binding.include.commonRecycleView.setLayoutManager(linearLayoutManager)
        commentAdapter = SquareDetailsCommentAdapter(this)
        commentAdapter?.setReplyCallback(object : SquareDetailsCommentAdapter.ReplyCallback {
            override fun onReply(bean: CommonBean, comment: String, replyPosition: Int) {
                // Passes the tapped bean's id as parent and its rootId as root, so a reply to a
                // nested reply stays in the same thread.
                postComment(
                    mSquareDetailsBean.title,
                    mSquareDetailsBean.message,
                    mSquareDetailsBean.bookIds,
                    itemId,
                    comment,
                    bean.id,
                    bean.rootId,
                    replyPosition
                )
            }

            override fun showReplyFragment(replyPosition: Int) {
                val replyFragment = BottomReplyFragment()
                replyFragment.setCommentLikeCallback(this@ActivitySquareDetails)
                val bundle = Bundle()
                // The fragment gets the comment item, the topic ID and the poster's userId.
                bundle.putSerializable("body", commentAdapter?.getItem(replyPosition))
                bundle.putInt("ID", topicId)
                bundle.putInt("userId", userId)
                replyFragment.arguments = bundle
                replyFragment.show(supportFragmentManager, "replyFragment")
            }
        })
        commentAdapter?.addChildClickViewIds(R.id.tvContent, R.id.tvComment, R.id.tvLike, R.id.userHead)
        // While isInventedLogin is true, any child click opens the login route instead of acting.
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.userHead -> {
                    ARouter.getInstance().build("/model_user_setting/interactive_comments")
                        .withInt("userId", commentAdapter?.getItem(position)!!.userId)
                        .withInt("followerUserId", UserSession.getInstance().userId)
                        .greenChannel()
                        .navigation(context)
                }

                R.id.tvContent, R.id.tvComment -> {
                    val replyName = "回复：${commentAdapter?.getItem(position)!!.userName}"
                    val inputDialog = InputDialog(activity, replyName)
                    // A reply to a top-level comment sends that comment's id as both parent and
                    // root, with its position so postComment can update that row.
                    inputDialog.setListener { content ->
                        postComment(
                            mSquareDetailsBean.title,
                            mSquareDetailsBean.message,
                            mSquareDetailsBean.bookIds,
                            itemId,
                            content,
                            commentAdapter?.getItem(position)!!.id,
                            commentAdapter?.getItem(position)!!.id,
                            position
                        )
                    }
                    inputDialog.show()
                }

                R.id.tvLike -> {
                    val commonBean = commentAdapter?.getItem(position)
                    // requestThumbsUp picks like or unlike from the item's current
                    // myThumbsUpStatus.
                    requestThumbsUp(commonBean!!, position)
                }
            }

        }
        // The header is added before the adapter is attached, so headerLayoutCount is 1 from the
        // first layout.
        commentAdapter?.addHeaderView(headView!!)
        binding.include.commonRecycleView.setAdapter(commentAdapter)

        binding.llEtComment.setOnClickListener {
            //评论
            val inputDialog = InputDialog(activity, getString(R.string.common_post_your_comments))
            // A top-level comment uses 0 for both parent and root and -1 as position; postComment
            // treats id 0 as top-level and then never reads position.
            inputDialog.setListener { content ->
                postComment(
                    mSquareDetailsBean.title,
                    mSquareDetailsBean.message,
                    mSquareDetailsBean.bookIds,
                    itemId,
                    content,
                    0,
                    0,
                    -1
                )
            }
            inputDialog.show()
        }
    }

    /**
     * Called from BottomReplyFragment. It finds the row with indexOf on a CommonBean built from
     * the id, so matching depends on CommonBean's equality, then redraws it. Data index 2 with one
     * header redraws row 3.
     */
    override fun likeComment(id: Int) {
        val data = commentAdapter?.data
        val targetData = CommonBean(id)
        val index = data?.indexOf(targetData)
        // A comment missing from the loaded pages is ignored.
        if (index!! == -1) {
            return
        }
        commentAdapter?.notifyItemChanged(index + (commentAdapter?.headerLayoutCount ?: 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        headView?.refreshAdapter()
    }

    override fun initData() {
        refererPageName = intent.getStringExtra("referer_pageName")
        // Falls back to topic 1 when the intent has no ID.
        topicId = intent.getIntExtra("ID", 1)
        loadDetails()
    }

    private fun loadDetails() {
        // The listener is cast to the nullable generic type the request method takes.
        SquareHttpRequests.getSquareDetails(this, topicId, object : IHttpListener<HttpData<SquareDetailsBean>> {
            override fun onSucceed(data: HttpData<SquareDetailsBean>?) {
                if (data != null) {
                    // Only code 0 with non-null data counts as success. Otherwise the page shows
                    // the error state and toasts the server message. A null response changes
                    // nothing, so the loading state stays.
                    if (data.code == 0 && data.data != null) {
                        binding.llEtComment.visibility = View.VISIBLE
                        headView?.setData(data.data)
                        mSquareDetailsBean = data.data
                        // Cleared before rebuilding so a reload does not append the book names
                        // twice.
                        itemId = ""
                        mSquareDetailsBean.aboutBooks.forEach { book ->
                            itemId += book.bookName + ","
                        }
                        userId = data.data.userId
                        commentAdapter?.setUpUserId(data.data.userId)//设置楼主信息
                        // Comments load only after details succeed, so the list never shows
                        // without mSquareDetailsBean being set.
                        loadComments()
                    } else {
                        showError(null)
                        Toaster.show(data.message)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                showError(null)
            }
        } as IHttpListener<HttpData<SquareDetailsBean?>?>)
    }

    private fun requestThumbsUp(commonBean: CommonBean, commentPosition: Int) {
        // The target status sent to the server: a liked comment (1) is sent 0, and any other
        // status is sent 1.
        val switchCase = if (commonBean.myThumbsUpStatus == 1) {
            0
        } else {
            1
        }
        SquareHttpRequests.likeSquareComment(
            this,
            commonBean.id,
            switchCase
        ) { data ->
            if (data != null) {
                if (data.code == 0) {
                    //更新数据及 点赞状态及点赞数量
                    val bean = commentAdapter?.getItem(commentPosition)
                    // Decides from the bean captured when the request started, but edits the item
                    // currently at commentPosition.
                    if (commonBean.myThumbsUpStatus == 0) {
                        //当前未点赞 操作点赞
                        bean!!.myThumbsUpStatus = 1
                        //点赞本地累加一
                        bean.thumbsUpNum += 1
                    } else {
                        //当前已点赞 操作取消点赞
                        bean!!.myThumbsUpStatus = 0
                        //取消点赞本地数量减一
                        if (bean.thumbsUpNum > 0) {
                            // Unlike lowers the count by one but never below zero: a count of 0
                            // stays 0.
                            bean.thumbsUpNum -= 1
                        } else {
                            bean.thumbsUpNum = 0
                        }
                    }

                    // Writes the item back at its data index, then redraws it at that index plus
                    // the header count.
                    commentAdapter?.setData(commentPosition, bean)
                    commentAdapter?.notifyItemChanged(commentPosition + (commentAdapter?.headerLayoutCount ?: 0))
                } else {
                    Toaster.show(data.message)
                }
            }
        }
    }

    private fun loadComments() {
        SquareHttpRequests.getCommentList(
            this,
            topicId,
            page,
            object : IHttpListener<HttpData<List<CommonBean>>> {
                override fun onSucceed(data: HttpData<List<CommonBean>>?) {
                    if (data != null) {
                        //修改评论数量
                        headView?.setCommentNumber(data.count)
                        // Page 1 replaces the list and later pages append, so a reset to page 1
                        // drops the local inserts made by postComment.
                        if (page == 1) {
                            commentAdapter?.setList(data.data)
                        } else {
                            commentAdapter?.addData(data.data)
                        }
                        showComplete()
                    }
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.include.commonRefreshLayout)
                    // Assumes pages of 10 and compares against itemCount, which includes the
                    // header. Page 2 with 15 comments and one header: 20 > 16, so load-more is
                    // turned off. Page 1 with 10 comments: 10 > 11 is false, so it stays on.
                    if (page * 10 > commentAdapter!!.itemCount) {
                        binding.include.commonRefreshLayout.setEnableLoadMore(false)
                    }
                    binding.llEtComment.visibility = View.VISIBLE
                }

                override fun onFail(e: Exception?) {
                    // Steps page back so the next load-more asks for the same page again.
                    if (page > 1) page--
                    showError(null)
                }
            } as IHttpListener<HttpData<List<CommonBean?>?>?>
        )
    }

    private fun postComment(
        title: String,
        message: String,
        bookIds: String,
        itemId: String,
        comment: String,
        id: Int,
        rootId: Int,
        position: Int
    ) {
        // id is the parent comment and rootId its thread root; 0 for both posts a top-level
        // comment.
        SquareHttpRequests.addCommentReply(
            this,
            topicId,
            id,
            comment,
            rootId,
            object : IHttpListener<HttpData<CommonBean>> {
                override fun onSucceed(data: HttpData<CommonBean>?) {
                    if (data == null) {
                        return
                    }
                    if (data.code == 0) {
                        //评论成功  更新列表
                        if (id > 0) {
                            //回复
                            if (commentAdapter!!.getItem(position).replyList == null) {
                                // First reply on this comment: a new list is created and the reply
                                // is put at its front.
                                commentAdapter!!.getItem(position).replyList = ArrayList()
                                data.data?.let { commentAdapter!!.getItem(position).replyList.add(0, it) }

                                commentAdapter?.notifyItemChanged(position + (commentAdapter?.headerLayoutCount ?: 0))
                            } else {
                                //有旧回复，只有评论数量小于等于2时候，进行二次更新列表
                                if (commentAdapter!!.getItem(position).replyList.size <= 2) {
                                    // The new reply is put first so it shows at the top of the
                                    // short preview list.
                                    data.data?.let { commentAdapter!!.getItem(position).replyList.add(0, it) }
                                    commentAdapter?.notifyItemChanged(position + (commentAdapter?.headerLayoutCount ?: 0))
                                }
                            }
                        } else {
                            // The new top-level comment goes to the head of the list, and the head
                            // count becomes the number of loaded comments.
                            commentAdapter?.addData(0, data.data)
                            //修改评论数量
                            headView?.setCommentNumber(commentAdapter?.data!!.size)
                            commentAdapter?.notifyDataSetChanged()
                        }
                        // After every accepted post the list is reloaded from page 1, and that
                        // reload overwrites the local edits above with server data.
                        page = 1
                        loadComments()
                        // The same event name is sent for an accepted post, a rejected post and a
                        // failed request; only request_result and fail_reason differ.
                        EventTracker.dispatch(
                            context,
                            "commentTopic_slyd",
                            EventTracker.newParams()
                                .put("topic_title", title)
                                .put("topic_content", message)
                                .put("item_name", itemId)
                                .put("item_id", bookIds)
                                .put("comment_content", comment)
                                .put("request_result", getString(R.string.result_success))
                                .put("referer_pageName", refererPageName)
                                .build() as MutableMap<String, Any>
                        )
                    } else {
                        // The server answered with a non-zero code; the list is left unchanged.
                        Toaster.show(R.string.str_add_comment_fail)
                        EventTracker.dispatch(
                            context,
                            "commentTopic_slyd",
                            EventTracker.newParams()
                                .put("topic_title", title)
                                .put("topic_content", message)
                                .put("item_name", itemId)
                                .put("item_id", bookIds)
                                .put("comment_content", comment)
                                .put("request_result", getString(R.string.result_fail))
                                .put("fail_reason", R.string.result_fail)
                                .put("referer_pageName", refererPageName)
                                .build() as MutableMap<String, Any>
                        )
                    }
                }

                override fun onFail(e: Exception?) {
                    // The base handling runs first, then the event records the exception message
                    // as fail_reason.
                    super.onFail(e)
                    EventTracker.dispatch(
                        context,
                        "commentTopic_slyd",
                        EventTracker.newParams()
                            .put("topic_title", title)
                            .put("topic_content", message)
                            .put("item_name", itemId)
                            .put("item_id", bookIds)
                            .put("comment_content", comment)
                            .put("request_result", getString(R.string.result_fail))
                            .put("fail_reason", e?.message)
                            .put("referer_pageName", refererPageName)
                            .build() as MutableMap<String, Any>
                    )
                }
            } as IHttpListener<HttpData<CommonBean?>?>
        )
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.include.statusLayout
    }

    /**
     * Turns load-more back on and reloads details, which chains into page 1 of the comments.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        binding.include.commonRefreshLayout.setEnableLoadMore(true)
        loadDetails()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the request; onFail in loadComments rolls it back.
        page++
        loadComments()
    }
}
