/*
 * Shows one question with its paged list of replies, and lets the user answer, reply, like and
 * accept answers. initData reads the question id and calls loadQuestionDetail. When that succeeds,
 * it updates the header, the adapter settings and the comment bar, then calls loadReplies for the
 * current pageIndex. Refresh resets pageIndex to 1 and load-more increments it, and both go
 * through loadQuestionDetail. Posting or accepting an answer triggers a full refresh, while a like
 * only patches the one item in place. The binding is lateinit and is created in initView, so every
 * path that touches the layout relies on initView having run first.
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
import com.zenvalor.module.square.adapter.SquareQuestionAdapter
import com.zenvalor.module.square.api.AnswerQuestionApi
import com.zenvalor.module.square.api.QuestionAcceptApi
import com.zenvalor.module.square.api.QuestionCommentApi
import com.zenvalor.module.square.api.QuestionCommentListApi
import com.zenvalor.module.square.api.QuestionLikeApi
import com.zenvalor.module.square.databinding.QuestionActivityDetailsBinding
import com.zenvalor.module.square.fragment.QuestionReplyFragment
import com.zenvalor.module.square.widget.QuestionDetailsHeadView
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.account.UserSession
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import event.EventMessage
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import app.square.request.SquareHttpRequests

//问答详情
@Route(path = "/square_/page_book_question_detail")
class QuestionDetailsActivity : AppActivity(), OnRefreshLoadMoreListener,BookCaseView {

    /**
     * Added to the adapter as a header at index 0, so adapter positions are one ahead of data
     * positions.
     */
    private var headView: QuestionDetailsHeadView? = null
    /**
     * Read from the "ID" extra in initData and defaulting to 0, then sent with every request in
     * this screen.
     */
    private var questionId = 0
    private var pending=false
     private lateinit var binding:QuestionActivityDetailsBinding
    /**
     * Last question loaded successfully and null until then; it supplies the asker's id and
     * solveFlag.
     */
    private var questionData: QuestionCommentApi.Data?=null
    private var replyAdapter: SquareQuestionAdapter? = null
    /**
     * One-based page number: page 1 replaces the reply list, and any higher page appends to it.
     */
    private var pageIndex = 1
    private var pageSize = 30
    /**
     * Also called directly after a successful post or accept, so those actions reload the question
     * and then page 1 of replies. It re-enables load-more, which initView turns off until a first
     * refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
         binding.commonRecycle.commonRefreshLayout.setEnableLoadMore(true)
        loadQuestionDetail()
    }

    /**
     * Reloads the question detail too; that request then calls loadReplies with the new page, e.g.
     * going from 1 to 2 appends page 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        loadQuestionDetail()
    }
    private var refererPageName=""
    /**
     * The content view is set from view binding in initView, so no layout resource id is returned
     * here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Builds the list: the header is added, and load-more and auto load-more start disabled.
     */
    override fun initView() {
        binding = QuestionActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        refererPageName =getString("referer_pageName")
        headView = QuestionDetailsHeadView(this)
        val layoutManager = LinearLayoutManager(this)
        binding.commonRecycle.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.commonRecycle.commonRefreshLayout.setEnableLoadMore(false)
        binding.commonRecycle.commonRefreshLayout.setEnableAutoLoadMore(false)
        binding.commonRecycle.commonRecycleView.layoutManager = layoutManager
        replyAdapter = SquareQuestionAdapter()
        // onReplyClick posts the text nested under the tapped reply's id; the integer argument is
        // not used.
        replyAdapter!!.setReplyCallback(object : SquareQuestionAdapter.ReplyCallback {
            override fun onReplyClick(bean: QuestionCommentListApi.Reply, comment: String, integer: Int) {
                postComment(comment, bean.id)
            }

            // The fragment gets the tapped item, the asker's id (0 before the question loads) and
            // the question id.
            override fun showReplyFragment(position: Int) {
                val replyFragment = QuestionReplyFragment()
                val bundle = Bundle()
                bundle.putSerializable("body", replyAdapter?.getItem(position))
                bundle.putInt("userId", if (questionData == null) 0 else questionData!!.userId)
                bundle.putInt("ID", questionId)
                replyFragment.arguments = bundle
                replyFragment.show(supportFragmentManager, "replyFragment")
            }
        })
        replyAdapter?.addChildClickViewIds(R.id.tvContent, R.id.tvLike, R.id.tvComment,R.id.tv_accept)
        replyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnItemChildClickListener
            }
            val data = adapter.getItem(position) as QuestionCommentListApi.Data
            // The three checks are independent, but a view has a single id, so at most one branch
            // runs per tap.
            if (view.id == R.id.tvLike) {
                likeReply(data, position)
            }
            if (view.id == R.id.tv_accept){
                acceptAnswer(data.id)
            }
            if (view.id == R.id.tvComment) {
                // The dialog title is the shared reply label followed by the name of the author of
                // the tapped reply.
                val inputDialog = InputDialog(
                    activity,
                    activity.getString(R.string.common_reply) + "：" + replyAdapter!!.getItem(position).userInfo.userName
                )
                inputDialog.setListener { comment ->
                    if (replyAdapter != null && replyAdapter!!.getItem(position) != null) {
                        // The tapped reply's id becomes parentId, so the new text is stored as a
                        // child of that reply.
                        postComment(comment, data.id)
                    }
                }
                inputDialog.show()
            }
        }
        // The header is inserted before the adapter is attached, which is why like updates must
        // offset positions.
        replyAdapter?.addHeaderView(headView!!, 0)
        binding.commonRecycle.commonRecycleView.adapter = replyAdapter
        // The bottom bar posts a top-level answer with parentId 0; its prompt says accepted
        // answers earn the asker's bounty.
        binding.commentLayout.setOnClickListener { v: View? ->
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnClickListener
            }
            val inputDialog = InputDialog(
                activity,
                "认真回答更加容易被采纳！被采纳后您将获得对方提供的赏金～"
            )
            inputDialog.setListener { comment ->
                postComment(
                    comment,
                    0
                )
            }
            inputDialog.show()
        }
    }

    /**
     * Starts the detail request and then shows the loading state.
     */
    override fun initData() {
        questionId = getInt("ID", 0)
        loadQuestionDetail()
        showLoading()
    }

    /**
     * parentId 0 means a direct answer to the question, and any other value nests the text under
     * that reply. A result with code 0 refreshes the whole screen; other codes show no message.
     */
    private fun postComment(comment: String, parentId: Int) {

                EasyHttp.post(this).api(
                    AnswerQuestionApi()
                        .setComment(
                            comment
                        )
                        .setIssueId(questionId)
                        .setParentId(parentId)
                )
                .request( object : OnHttpListener<HttpData<Void>> {
                    override fun onSucceed(result: HttpData<Void>) {
                        if (result.code == 0) {
                            onRefresh(binding.commonRecycle.commonRefreshLayout)
                        }
                    }

                    override fun onFail(e: Exception) {
                        Toaster.show(e.message)
                    }

                })

    }

    /**
     * Requests page pageIndex with size 30 and a fixed 0 argument. A null result or null data
     * leaves the list unchanged.
     */
    private fun loadReplies() {
        //append reply list
        SquareHttpRequests
            .getQuestionComments(this,
                questionId,
                0,
                pageIndex,
                pageSize,
                object : IHttpListener<HttpData<List<QuestionCommentListApi.Data>?>?> {
                    override fun onSucceed(result: HttpData<List<QuestionCommentListApi.Data>?>?) {
                        if (result == null) return
                        val list = result.data ?: return
                        if (result.code == 0 && list != null) {
                            val adapter =
                                replyAdapter
                            if (pageIndex == 1) adapter?.setList(list) else adapter?.addData(
                                list
                            )
                        }
                    }
                })
    }

    /**
     * The server call only toggles; after a success the item is flipped in place without reloading
     * the list.
     */
    private fun likeReply(data: QuestionCommentListApi.Data, position: Int) {
        EasyHttp.post(this).api(
            QuestionLikeApi()
                .setIssueId(questionId)
                .setReplyId(data.id)
        )
            .request(object :
                OnHttpListener<HttpData<Void>> {
                override fun onSucceed(result: HttpData<Void>) {
                    if (result.code == 0) {
                        var count = data.giveTheThumbsUpNum
                        // For example, liked with a count of 5 becomes unliked with 4, and unliked
                        // with 5 becomes liked with 6.
                        if (data.isGiveTheThumbsUp == 1) {
                            data.isGiveTheThumbsUp = 0
                            count--
                        } else {
                            data.isGiveTheThumbsUp = 1
                            count++
                        }
                        data.giveTheThumbsUpNum = count
                        replyAdapter?.setData(position, data)
                        // The click position is a data index, so the header count is added to it;
                        // data 0 becomes adapter item 1.
                        replyAdapter?.notifyItemChanged(position + replyAdapter?.headerLayoutCount!!)
                    } else {
                        Toaster.show(result.message)
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

            })
    }

    /**
     * Only a success with code 0 and non-null data fills the screen and chains to loadReplies.
     * Every other outcome shows the error state.
     */
    private fun loadQuestionDetail() {

        EasyHttp.post(this).api(
            QuestionCommentApi()
                 .setIssueId(questionId)
         )
                .request(object :
                    OnHttpListener<HttpData<QuestionCommentApi.Data>> {
                    override fun onSucceed(result: HttpData<QuestionCommentApi.Data>?) {
                        result?.let {
                            val data=it.data
                            if (it.code == 0 && data != null) {

                                showComplete()
                                binding.commonRecycle.commonRefreshLayout.finishRefresh()
                                questionData = data
                                // The adapter receives the question's solveFlag as its mode and
                                // the asker's id for the rows it renders.
                                if (replyAdapter != null) replyAdapter!!.setMode(if (questionData == null) 0 else questionData!!.solveFlag)
                                if (replyAdapter != null) replyAdapter!!.setUpUserId(if (questionData == null) 0 else questionData!!.userId)
                                if (headView != null) headView!!.setData(data)
                                // The answer bar is hidden only when the logged-in user is the
                                // asker.
                                if (questionData == null || questionData!!.userId != UserSession.getInstance().getUserId()) {
                                    binding.commentLayout.setVisibility(View.VISIBLE)
                                } else {
                                    binding.commentLayout.setVisibility(View.GONE)
                                }
                                // Replies load only after the question succeeds, so a failed
                                // detail request also leaves the reply list untouched.
                                loadReplies()
                            } else {
                                showError(null)
                            }
                        } ?: showError(null)
                    }

                    override fun onFail(e: Exception?) {
                        showError(null)
                    }

                    // Runs after success or failure and stops both indicators, so a failed refresh
                    // or load-more does not keep spinning.
                    override fun onEnd(call: Call?) {
                        binding.commonRecycle.commonRefreshLayout.finishRefresh()
                        binding.commonRecycle.commonRefreshLayout.finishLoadMore()
                    }

                })
    }

    /**
     * On success the screen refreshes so the new solve state and accepted reply come from the
     * server; otherwise the server message is toasted.
     */
    private fun acceptAnswer(replyid: Int) {
        EasyHttp.post(this).api(
            QuestionAcceptApi()
                .setIssueId(questionId)
                .setReplyId(replyid)
        )
                .request(object :

                    OnHttpListener<HttpData<Void>> {
                    override fun onSucceed(result: HttpData<Void>) {

                        if (result.code == 0) {
                            onRefresh(binding.commonRecycle.commonRefreshLayout)
                        } else {
                            Toaster.show(result.message)
                        }
                    }

                    override fun onFail(e: Exception) {
                        Toaster.show(e.message)
                    }

                })
    }

    /**
     * Both subscribers take EventMessage, so every posted message reaches both. Code 12 stops and
     * code 11 starts the header animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.code == 12) {
            if (headView != null) {
                headView!!.stopAnimation()
            }
        } else if (event.code == 11) {
            if (headView != null) {
                headView!!.startAnimation()
            }
        }

    }

    /**
     * Code 0 reloads only the question detail, which then reloads replies at the current
     * pageIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadEvent(event: EventMessage) {
        if (event.code == 0) {
            loadQuestionDetail()
        }
    }

    /**
     * Returns the binding's status layout, so it needs initView to have inflated the binding.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

}
