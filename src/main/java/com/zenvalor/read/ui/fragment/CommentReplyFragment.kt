/*
 * Shows a paged list of the signed-in user's comment-related messages inside MessageActivity, in
 * one of two modes chosen by the "index" argument, and opens a tapped message's detail page.
 * initView turns the argument into pageType, replyType and queryType, wires the list and
 * pull-to-refresh, and installs the click handler. initData then shows the loading state and calls
 * loadData. loadData fills the adapter and settles the status layout, and a pull-to-refresh resets
 * page to 1 and calls it again. Tapping an unread message also calls markMessageRead, whose
 * success reloads the list and asks the activity to refresh its badge for replyType.
 */
package com.zenvalor.read.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.UserSession
import app.refresh.util.RefreshUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.MessageUpdateApi
import com.zenvalor.read.http.api.QueryUserCommentListApi
import com.zenvalor.read.ui.activity.MessageActivity
import com.zenvalor.read.ui.adapter.CommentReplyAdapter
import java.util.ArrayList
import okhttp3.Call
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.launcher.ARouter
import status.BookCaseView

class CommentReplyFragment : AppFragment<MessageActivity>(), OnRefreshLoadMoreListener, BookCaseView {
    private var statusLayout: StatusLayout? = null
    var adapter: CommentReplyAdapter? = null
    var recyclerView: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var page = 1
    /**
     * Page size sent with every list request; since this class only ever sets page to 1, only the
     * first 10 messages are fetched by its own calls.
     */
    private val limit = 10
    /**
     * After initView this holds 0 or 1; it picks the adapter mode, the page name and the
     * empty-state text, and is also copied into queryType.
     */
    private var pageType: Int? = 0
    /**
     * Passed to MessageActivity.refreshBadge after a message is marked read: 1 when the index
     * argument is 1, otherwise 2.
     */
    var replyType: Int? = 0
    /**
     * Numeric destination derived from the tapped message's type string; being a field, a string
     * that matches no branch keeps the value from the previous tap, or 0 before any tap.
     */
    var messageType: Int? = 0
    var queryType: Int? = 0
    override fun getStatusLayout(): StatusLayout {
        // Throws if called before initView has found the view.
        return statusLayout!!
    }

    override fun getLayoutId(): Int {
        return R.layout.commentreply_fragment
    }

    override fun initView() {
        pageType = getInt(INDEX_KEY)
        // The mapping is inverted: index 1 gives pageType 0 and replyType 1, while any other
        // index, for example 0 or a missing argument, gives pageType 1 and replyType 2.
        if (pageType == null || pageType != 1) {
            pageType = 1
            replyType = 2
        } else {
            pageType = 0
            replyType = 1
        }
        // The list query type always equals pageType, so it is 0 or 1.
        queryType = pageType
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        statusLayout = findViewById<StatusLayout>(R.id.hl_status_hint)
        initRefreshLayout()
        // pageType is non-null here because both branches above assign it.
        adapter = CommentReplyAdapter(pageType!!)
        if (recyclerView != null) {
            val context = recyclerView!!.context
            recyclerView!!.layoutManager = LinearLayoutManager(context)
            recyclerView!!.adapter = adapter
        }
        if (adapter != null) {
            adapter!!.setOnItemClickListener { _, _, position ->
                try {
                    val s = adapter?.getItem(position)!!.messageType
                    // 根据消息类型确定跳转页面类型
                    when (s) {
                        "book_comment_thumbs" -> messageType = 2
                        "chapter_comment_thumbs" -> messageType = 3
                        "paragraph_comment_thumbs" -> messageType = 4
                        "talk_comment" -> messageType = 1
                        "chapter_comment" -> messageType = 3
                        "dynamic_comment" -> messageType = 5
                        "paragraph_comment" -> messageType = 4
                        "book_comment" -> messageType = 2
                        "forum_comment" -> messageType = 6
                        "talk_thumbs" -> messageType = 1
                        "discuss_thumbs" -> messageType = 1
                    }
                    // messageType is only ever assigned non-null values, so this branch always
                    // runs; types 1, 5 and 6 open the topic, dynamic and forum detail pages, and
                    // any other value, including 2, 3 and 4, opens the user comment page with that
                    // type.
                    if (messageType != null) {
                        val type = messageType!!
                        if (type == 1) {
                            // The topic page gets both the parent id and the parent's user id,
                            // while the dynamic and forum pages below get only the parent id.
                            ARouter.getInstance()
                                .build("/square_/page_topic_details")
                                .withInt("ID", adapter?.getItem(position)!!.parentId)
                                .withInt(
                                    "userId",
                                    adapter?.getItem(position)!!.parentUserId
                                )
                                .withString(
                                    "referer_pageName",
                                    getString(R.string.messageList))
                                .navigation(activity)
                        } else if (type == 5) {
                            ARouter.getInstance()
                                .build("/forum_/page_dynamic_details")
                                .withString(
                                    "referer_pageName",
                                    getString(R.string.messageList))
                                .withInt("ID", adapter?.getItem(position)!!.parentId)
                                .navigation(activity)
                        } else if (type == 6) {
                            ARouter.getInstance()
                                .build("/forum_/page_forum_details")
                                .withString(
                                    "referer_pageName",
                                    getString(R.string.messageList))
                                .withInt("ID", adapter?.getItem(position)!!.parentId)
                                .navigation(activity)
                        } else {
                            ARouter.getInstance()
                                .build("/comment_/page_user_comment")
                                .withInt("type", messageType!!)
                                .withInt("ID", adapter?.getItem(position)!!.parentId)
                                .withInt(
                                    "userId",
                                    adapter?.getItem(position)!!.parentUserId)
                                .navigation(this.attachActivity)
                        }
                    }
                    // Only unread messages (readStatus 0) are reported, with readType 1; the
                    // success callback reloads page 1, so the row's read state comes back from the
                    // server.
                    if (adapter!!.getItem(position).readStatus == 0) {
                        markMessageRead(
                            adapter?.getItem(position)!!.messageId,
                            adapter?.getItem(position)!!.messageType,
                            1,
                            queryType!!
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun initData() {
        // The loading state stays until onEnd or onFail replaces it.
        showLoading()
        loadData()
    }

    override fun onClick(view: View) {}
    override fun pageName(): String {
        // pageType 1 (any index other than 1) gives one page name and pageType 0 the other.
        return if (pageType == null || pageType != 1) {
            getString(R.string.p_name_xxhz)
        } else {
            getString(R.string.p_name_xxsdhf)
        }
    }

    fun loadData() {
        // Sends the current page, queryType and page size for the signed-in user.
        EasyHttp.post(this)
            .api(
                QueryUserCommentListApi().setUserId(UserSession.getInstance().userId)
                    .setPage(page).setQueryType(queryType!!).setLimit(limit))
            .request(object : OnHttpListener<HttpData<QueryUserCommentListApi.Data?>> {
                // Per-request flag set by onFail so that onEnd leaves the error state in place.
                private var failed = false

                override fun onStart(call: Call) {}

                override fun onSucceed(data: HttpData<QueryUserCommentListApi.Data?>) {
                    if (data.isSuccess() && data.getCode() == 0) {
                        // A non-success response or an empty list leaves the adapter untouched, so
                        // a refresh that returns nothing keeps the rows already shown.
                        if (data.getData() == null || data.getData()?.msgList.isNullOrEmpty()) {
                            return
                        }
                        // Page 1 replaces the rows; any later page appends to them.
                        if (page == 1) {
                            adapter!!.setList(data.getData()?.msgList)
                        } else {
                            adapter!!.addData(data.getData()?.msgList!!)
                        }
                    }
                }

                // onEnd runs after both success and failure, so the refresh spinner always stops
                // and the status layout is settled here unless the request failed.
                override fun onEnd(call: Call) {
                    if (refreshLayout != null) {
                        refreshLayout!!.finishRefresh()
                    }
                    if (failed) {
                        return
                    }

                    // With no rows, pageType 1 shows the "no likes received yet" text and pageType
                    // 0 the "no replies received yet" text.
                    if (adapter!!.itemCount == 0) {
                        //空数据提示
                        if (pageType == null || pageType != 0) {
                            showLayout(
                                ContextCompat.getDrawable(
                                    this@CommentReplyFragment.activity!!,
                                    R.drawable.status_empty_ic),
                                "暂未收到任何获赞，快去和书友互动吧～",
                                null)
                        } else {
                            showLayout(
                                ContextCompat.getDrawable(
                                    this@CommentReplyFragment.activity!!,
                                    R.drawable.status_empty_ic),
                                "暂未收到任何回复，快去和书友互动吧～",
                                null)
                        }
                    } else {
                        showComplete()
                    }
                }

                override fun onFail(e: Exception) {
                    failed = true
                    if (adapter != null) {
                        // If rows are already shown, a failure keeps them and shows no error.
                        if (adapter!!.itemCount == 0) {
                            showError(null)
                        }
                    }
                }
            })
    }

    companion object {
        const val INDEX_KEY = "index"
        const val URL_KEY = "url"

        /**
         * Stores the index in the arguments bundle, which initView reads back through INDEX_KEY.
         */
        fun newInstance(index: Int): CommentReplyFragment {
            val fragment = CommentReplyFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX_KEY, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun initRefreshLayout() {
        // Only the refresh half of the listener is registered, and with load-more off this class
        // never moves page past 1.
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setOnRefreshListener(this)
    }

    /**
     * Reports one message as read by id and type, together with the caller's queryType and the
     * signed-in user id; a null type is sent as an empty string.
     */
    fun markMessageRead(messageid: Int, messageType: String?, readType: Int, queryType: Int) {
        val strings = ArrayList<String>()
        strings.add(messageid.toString() + "")
        EasyHttp.post(this)
            .api(
                MessageUpdateApi().setId(messageid.toString() + "")
                    .setMessageType(messageType ?: "").setQueryType(queryType).setReadType(readType)
                    .setUserId(UserSession.getInstance().userId))
            .request(object : OnHttpListener<HttpData<Void?>> {
                override fun onFail(e: Exception) {
                    // On failure only the refresh and load-more indicators are stopped; the list
                    // is not reloaded.
                    RefreshUtil.finishRefreshAndLoadMore(refreshLayout)
                }

                override fun onSucceed(data: HttpData<Void?>?) {
                    // Resets to the first page before reloading so the whole list is replaced,
                    // then asks the hosting activity to update its badge for replyType.
                    page = 1
                    loadData()
                    (attachActivity as MessageActivity).refreshBadge(replyType)
                }
            })
    }

    fun reload() {
        // Unlike onRefresh, this does not reset page before reloading.
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh always restarts from the first page, which replaces the adapter's rows
        // rather than appending.
        page = 1
        loadData()
    }

    /** Load-more is switched off in initRefreshLayout, so this is never called. */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
