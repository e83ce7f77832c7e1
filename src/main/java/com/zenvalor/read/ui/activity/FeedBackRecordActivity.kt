/*
 * Lists the user's submitted feedback records page by page, with pull-to-refresh and load-more,
 * and opens a chat screen for a tapped record. The views are looked up lazily by id. The page
 * counter is the one piece of state shared by refresh, load-more and the request callbacks.
 * Refresh resets the page and replaces the list, while load-more advances it and appends, and both
 * go through loadRecords. onEnd stops the refresh indicators, chooses the empty or complete view,
 * and keeps load-more enabled only while the item count reaches page times ten.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.read.R
import com.zenvalor.read.http.api.FeedBackRecordListApi
import com.zenvalor.read.ui.adapter.FeedBackRecordAdapter
import okhttp3.Call
import status.BookCaseView
import app.refresh.util.RefreshUtil
import app.cydero.BookApiRepository

@Route(path = "/model_user_setting/feedBackRecord")
class FeedBackRecordActivity : AppActivity(), BookCaseView, OnRefreshLoadMoreListener,
     OnItemClickListener {
    private var adapter: FeedBackRecordAdapter? = null
    /**
     * Each lazy view is looked up once, on first use, and is null if the id is missing from the
     * layout.
     */
    private val recyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView>(R.id.commonRecycleView)
    }
    private val mStatusLayout: StatusLayout? by lazy {
        findViewById<StatusLayout>(R.id.commonStatusLayout)
    }
    private val refreshLayout: SmartRefreshLayout? by lazy {
        findViewById<SmartRefreshLayout>(R.id.commonRefreshLayout)
    }
    /**
     * This is the 1-based page number. onSucceed and onEnd read it when the response arrives, not
     * when the request is made.
     */
    private var page: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.feedbook_record_activity
    }

    override fun initView() {
        adapter = FeedBackRecordAdapter()
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // The activity itself handles item clicks and both the refresh and load-more gestures.
        adapter?.setOnItemClickListener(this)
        refreshLayout?.setOnRefreshLoadMoreListener(this)

    }

    override fun initData() {
        showLoading()
        loadRecords()


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes onSucceed replace the list instead of appending to it.
        page = 1
        loadRecords()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and it is stepped back in onFail if that page
        // fails to load.
        page += 1
        loadRecords()
    }

    private fun loadRecords() {
        // Each call requests the current value of page.
        BookApiRepository.getFeedBackRecordList(page, this, object : IHttpListener<HttpData<MutableList<FeedBackRecordListApi.Data>>> {
            override fun onSucceed(data: HttpData<MutableList<FeedBackRecordListApi.Data>>?) {
                data?.let { d ->
                    if (d.code == 0) {
                        // For example, after a load-more to page 2, that page's rows are appended
                        // below the page-1 rows, while a refresh to page 1 replaces everything.
                        if (page == 1) {
                            adapter?.setList(d.data)
                        } else {
                            adapter?.addData(d.data)

                        }

                    }
                }
            }

            override fun onEnd(call: Call?) {
                RefreshUtil.finishRefreshAndLoadMore(refreshLayout)
                if (adapter?.itemCount == 0) showEmpty()
                else showComplete()
                refreshLayout?.let {
                    // a full page means more records may follow
                    val hasNextPage = adapter?.itemCount!! >= (page * 10)
                    it.setEnableLoadMore(hasNextPage)
                }
            }

            override fun onFail(e: Exception?) {
                // Stepping back lets the next load-more request the same page again. The guard
                // keeps page from dropping below 1.
                if (page > 1) page--
                showEmpty()
            }
        })
    }

    /**
     * [OnItemClickListener]
     *
     * @param adapter 控件对应adapter
     * @param view    控件item对应view
     * @param position 控件在adapter里的位置
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The read flag is set on the row in memory and only that row is redrawn, so the change
        // shows without reloading.
        val data = this.adapter?.getItem(position)!!
        data.readStatus = 1
        this.adapter?.notifyItemChanged(position)
        // The record's id is sent as "ID" and its replyStatus as "reply_status".
        ARouter.getInstance()
            .build("/model_user_setting/feedBackChatActivity")
            .withInt("ID", this.adapter?.getItem(position)!!.id)
            .withInt("reply_status", this.adapter?.getItem(position)!!.replyStatus)

            .navigation(this)
    }

    override fun getStatusLayout(): StatusLayout {
        // The non-null assertion throws if commonStatusLayout is not in the layout.
        return mStatusLayout!!
    }

}
