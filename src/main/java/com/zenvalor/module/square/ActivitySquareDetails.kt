/*
 * Shows one square topic with its paged comments. The topic id comes from the "ID" extra, the
 * topic details load first, and only a successful details response starts the comment list
 * request. The topic sits in a header view above the comments of a CommentAdapter inside a refresh
 * layout. Pull-to-refresh starts again at page 1 and load-more moves to the next page. Replies,
 * new comments and likes go through SquareApi, and their results are written into the adapter's
 * items in place. The page counter, topicId and the author's userId are state shared by all of
 * these callbacks.
 */
package com.zenvalor.module.square

import status.BookCaseView
import adapter.CommentAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.SquareApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.bean.CommonBean
import com.zenvalor.module.square.bean.SquareDetailsBean
import com.zenvalor.module.square.widget.SquareDetailsHeadView
import databinding.ActivitySquareDetailsBinding
import dialog.CommentDialog
import fragment.ReplyFragment
import okhttp3.Call
import app.account.UserSession
import app.refresh.util.RefreshUtil
import com.hjq.toast.Toaster

@Route(path = "/square_/page_topic_details")
class ActivitySquareDetails : AppActivity(), BookCaseView, OnRefreshLoadMoreListener,
    ReplyFragment.OnReplyChangedListener {
    private lateinit var binding: ActivitySquareDetailsBinding
    private var headView: SquareDetailsHeadView? = null
    private var adapter: CommentAdapter? = null

    /**
     * Holds the default of 1 only until initData reads the "ID" extra.
     */
    private var topicId = 1
    private var page = 1
    /**
     * The topic author's id, known only after loadDetails succeeds; ReplyFragment receives it
     * under "userId".
     */
    private var userId = 0

    override fun initData() {
        topicId = getInt("ID", 1)
        loadDetails()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so loadComments reads the new value in both the
        // request and its onEnd check.
        page++
        loadComments()
    }

    override fun onReplyChanged(position: Int) {
        // Finds the changed comment by building a CommonBean from the position, so a match depends
        // on how CommonBean instances compare; a comment that is not loaded gives -1 and is
        // ignored.
        val index = adapter!!.data.indexOf(CommonBean(position))
        if (index == -1) return
        adapter?.let {
            // Adapter positions count the header view, so the header count is added to the data
            // index.
            it.notifyItemChanged(index + it.headerLayoutCount)
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset before reloading, because a successful details load calls
        // loadComments, which takes its page-1 branch.
        page = 1
        binding.include.commonRefreshLayout.Q(true)
        loadDetails()
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.include.commonStatusLayout
    }

    private fun showCommentDialog(v: View) {
        // A comment from the bottom bar is top-level: comment id 0, up id 0 and position -1. The
        // position is never read on that path because the comment id is not above 0.
        val dialog =
            CommentDialog(activity, "发表你的神评论吧…")
        dialog.setOnSendListener { content ->
            postComment(
                content,
                0, 0, -1
            )
        }
        dialog.show()
    }

    /**
     * 获取评论列表数据
     */
    private fun loadComments() {
        SquareApi.getCommentList(this, topicId, page, object :
            IHttpListener<HttpData<List<CommonBean>>> {
            override fun onSucceed(data: HttpData<List<CommonBean>>?) {
                if (data == null) return
                // The header shows the server's total, not the number of loaded items.
                headView?.setCommentNumber(data.total)
                // Page 1 goes to t1, while later pages are appended with addData.
                if (page == 1) {
                    adapter?.t1(data.data)
                } else {
                    adapter?.addData(data.data)
                }
                showComplete()
            }

            override fun onFail(e: Exception?) {
                showError()
            }

            override fun onEnd(call: Call?) {
                RefreshUtil.finish(binding.include.commonRefreshLayout)
                // This check uses the adapter's full item count. For example, on page 2 with 16
                // items, 2 * 10 = 20 > 16, so Q(false) is called on the refresh layout.
                if (page *
                    10 > adapter!!.itemCount
                ) binding.include.commonRefreshLayout.Q(false)
                binding.commentBar.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 获取话题详情
     */
    private fun loadDetails() {
        SquareApi.getTopicDetails(this, topicId, object :
            IHttpListener<HttpData<SquareDetailsBean>> {
            override fun onSucceed(data: HttpData<SquareDetailsBean>?) {
                if (data == null) return
                // A response needs both code 0 and non-null data; otherwise the error state and
                // the server message are shown.
                if (data.code == 0 && data.data != null) {
                    binding.commentBar.visibility = View.VISIBLE
                    headView?.setData(data.data)
                    // The author id is stored for ReplyFragment and also given to the adapter.
                    userId = data.data.userId
                    adapter?.setAuthorId(data.data.userId)
                    // Comments are requested only here, so a failed details load leaves the list
                    // empty.
                    loadComments()
                } else {
                    showError()
                    Toaster.show(data.message)
                }
            }

            override fun onFail(e: Exception?) {
                showError()
            }
        })
    }

    override fun initView() {
        // The binding must be inflated before any access to binding.include, and it must be set as
        // the content view before the views show.
        binding = ActivitySquareDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headView = SquareDetailsHeadView(this)
        val layoutManager = LinearLayoutManager(this)
        binding.include.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.include.commonRefreshLayout.D(false)
        // The loading state shows until showComplete or showError is called from a request
        // callback.
        showLoading()
        binding.include.commonRecyclerView.layoutManager = layoutManager
        adapter = CommentAdapter(this)
        adapter!!.setOnCommentListener(object : CommentAdapter.OnCommentListener {
            override fun onMoreReplyClick(position: Int) {
                val replyFragment = ReplyFragment()
                replyFragment.setOnReplyChangedListener(this@ActivitySquareDetails)
                val bundle = Bundle()
                // ReplyFragment receives the whole comment item, the topic id and the author id
                // through its arguments.
                bundle.putSerializable("body", adapter?.getItem(position))
                bundle.putInt("ID", topicId)
                bundle.putInt("userId", userId)
                replyFragment.arguments = bundle
                replyFragment.show(supportFragmentManager, "replyFragment")
            }

            override fun onReplySend(commentBean: CommonBean, content: String, position: Int) {
                postComment(
                    content,
                    commentBean.id, commentBean.upId, position
                )
            }
        })
        // Only these child views produce item-child clicks for the listener below.
        adapter?.addChildClickViewIds(R.id.tvContent, R.id.tvComment, R.id.tvLike, R.id.userHead)
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opening a user's profile needs no login check; every other child click needs a
                // real login.
                if (view.id == R.id.userHead) {
                    ARouter.getInstance()
                        .build("/mine/page_mine_profile")
                        .withInt(
                            "userId",
                            this@ActivitySquareDetails.adapter?.getItem(position)!!.userId
                        ).withInt("followerUserId", UserSession.getInstance().getUserId())
                        .greenChannel()
                        .navigation(this@ActivitySquareDetails.context)
                    return
                }
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance()
                        .build("/model_login/Login").navigation(this@ActivitySquareDetails.context)
                    return
                }
                if (view.id == R.id.tvContent || view.id == R.id.tvComment) {
                    val dialog =
                        CommentDialog(
                            activity,
                            "回复：" + this@ActivitySquareDetails.adapter?.getItem(position)!!.userName
                        )
                    // The tapped comment's id is sent as both comment id and up id. The adapter's
                    // reply callback instead passes the comment's own upId.
                    dialog.setOnSendListener { content ->
                        postComment(
                            content,
                            this@ActivitySquareDetails.adapter?.getItem(position)!!.id,
                            this@ActivitySquareDetails.adapter?.getItem(position)!!.id,
                            position
                        )
                    }
                    dialog.show()
                }
                // The like check is a separate if, so it runs only for tvLike.
                if (view.id == R.id.tvLike) toggleLike(this@ActivitySquareDetails.adapter?.getItem(position)!!, position)
            }
        })
        // The header is placed at index 0, so the data positions from click callbacks are offset
        // by headerLayoutCount when notifying.
        adapter?.addHeaderView(headView!!, 0)
        binding.include.commonRecyclerView.adapter = adapter
        binding.commentBar.setOnClickListener {
            showCommentDialog(it)
        }
    }

    /**
     * 点赞评论
     */
    private fun toggleLike(item: CommonBean, position: Int) {
        // Sends the opposite of the current state: a status of 1 sends 0 and any other status
        // sends 1.
        SquareApi.thumbsUp(this, item.id,
            if (item.myThumbsUpStatus == 1) 0 else 1) { data -> handleLikeResult(position, item, data) }
    }

    /**
     * 根据点赞接口结果更新该条评论的点赞状态和数量
     */
    private fun handleLikeResult(position: Int, item: CommonBean, data: HttpData<*>?) {
        if (data == null) return
        if (data.code == 0) {
            val comment = adapter?.getItem(position)
            // The direction is decided by the item captured when the request was sent. The adapter
            // item at the same position is the one that is changed.
            if (item.myThumbsUpStatus == 0) {
                comment!!.myThumbsUpStatus = 1
                comment.thumbsUpNum += 1
            } else {
                comment!!.myThumbsUpStatus = 0
                // The count never goes below zero; a count of 0 stays 0 when a like is removed.
                if (comment.thumbsUpNum > 0) comment.thumbsUpNum -= 1 else comment.thumbsUpNum = 0
            }
            adapter?.setData(position, comment)
            adapter?.let { it.notifyItemChanged(position + it.headerLayoutCount) }
        } else {
            Toaster.show(data.message)
        }
    }

    /**
     * 评论
     */
    fun postComment(content: String, commendId: Int, upId: Int, position: Int) {
        // A comment id of 0 marks a new top-level comment; any positive id marks a reply to the
        // comment at the given position.
        SquareApi.addComment(this, topicId,
            commendId, content, upId) { data -> handleCommentResult(commendId, position, data) }
    }

    /**
     * 处理评论结果：commentId 大于 0 时为回复某条评论，否则为新增一条评论
     */
    private fun handleCommentResult(commentId: Int, position: Int, data: HttpData<CommonBean>?) {
        if (data == null) return
        if (data.code == 0) {
            if (commentId > 0) {
                // A comment with no reply list gets a new list holding the new reply.
                if (adapter?.getItem(position)!!.replyList == null) {
                    adapter?.getItem(position)!!.replyList = ArrayList()
                    adapter?.getItem(position)!!.replyList?.add(0, data.data)
                    adapter?.let { it.notifyItemChanged(it.headerLayoutCount + position) }
                } else if (adapter?.getItem(position)!!.replyList.size <= 2) {
                    adapter?.getItem(position)!!.replyList?.add(0, data.data)
                    adapter?.let { it.notifyItemChanged(it.headerLayoutCount + position) }
                }
            } else {
                // New top-level comments go first, and notifyDataSetChanged redraws the whole
                // list.
                adapter?.addData(0, data.data)
                // The header count becomes the number of loaded comments, not the server's total.
                headView?.setCommentNumber(adapter?.data!!.size)
                adapter?.notifyDataSetChanged()
            }
        } else {
            Toaster.show("添加评论失败~~")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The header view is released once the activity is destroyed.
        headView?.let {
            it.release()
        }
    }

}
