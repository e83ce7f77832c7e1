/*
 * Shows one tab of square posts as a paged list, loading it from one of six endpoints chosen by
 * the tab index passed in through newInstance. initView reads that index, builds the adapter and
 * hidden footer and registers listeners; initData then shows the loading screen, picks the
 * endpoint and requests page 1. Pull-to-refresh resets to page 1 and replaces the list, while
 * load-more steps the page and appends. Each response's callbacks end the refresh animation,
 * choose the complete, empty or error screen, and switch load-more and the footer. Taps are routed
 * by contentType through BookNavigator, and the status methods pass this fragment to StatusHelper.
 */
package com.zenvalor.module.square.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.module.square.R
import com.zenvalor.module.square.activity.SquareBookFriendActivity
import com.zenvalor.module.square.adapter.SquareAllMultipleAdapter
import com.zenvalor.module.square.bean.SquareAllBean

import okhttp3.Call

import com.chad.library.adapter.base.listener.OnItemClickListener

import com.hjq.http.listener.OnHttpListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import status.StatusHelper
import status.BookCaseView

@Route(path = "/square_/page_book_friend_all")
class AllBookFriendFragment : AppFragment<SquareBookFriendActivity>(), BookCaseView, OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {
        const val ARG_INDEX = "index"

        /**
         * The index goes into the arguments Bundle under ARG_INDEX, and initView reads it back to
         * choose the tab's endpoint.
         */
        fun newInstance(index: Int): AllBookFriendFragment {
            return AllBookFriendFragment().apply { arguments = Bundle().apply { putInt(ARG_INDEX, index) } }
        }
    }

    /**
     * Found in initView and returned by getStatusLayout, so it stays null until initView has run.
     */
    private var statusLayout: StatusLayout? = null
    private val smartRefreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.square_smart) }
    private val recyclerView: RecyclerView?by lazy { findViewById(R.id.square_rlv) }
    private var footerView: View? = null


    private var adapter: SquareAllMultipleAdapter? = null

    /**
     * 当前页码
     */
    private var page: Int = 1

    /**
     * 每页几条数据
     */
    private var pageSize: Int = 30

    /**
     * Set from the arguments in initView; a value outside 0 to 5, or null, leaves requestUrl at
     * its initial allList endpoint.
     */
    private var tabIndex: Int? = 0

    private var requestUrl: String = "book/square/allList"

    override fun getLayoutId(): Int {
        return R.layout.square_all_fragment
    }

    override fun initData() {
        showLoading()
        // tabIndex must already come from initView here, since the default 0 would otherwise
        // select the allList endpoint.
        when(tabIndex){
            0->{requestUrl = "book/square/allList"}
            1->{requestUrl = "book/square/talkList"}
            2->{requestUrl = "book/square/bookFriendCircleList"}
            3->{requestUrl = "book/square/recommendBookList"}
            4->{requestUrl = "book/square/dynamicList"}
            5->{requestUrl = "book/square/issueList"}
            else->{}
        }
        loadData()
    }

    override fun initView() {
        tabIndex = getInt(ARG_INDEX)
        statusLayout = findViewById(R.id.book_friend_status)
        adapter = SquareAllMultipleAdapter()
        recyclerView?.adapter = adapter
        smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        adapter!!.setOnItemClickListener(this)
        addFooterView()
    }

    /**
     * contentType picks the target screen, as SquareAllMultipleAdapter picks the row's layout: types 1
     * to 3 share one content page, 6 is a dynamic, 7 a question, and every unlisted type opens a book.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        var item = adapter.getItem(i) as SquareAllBean
        when (item.contentType) {
            1, 2, 3 -> {
                BookNavigator.openUserComment(activity, item.contentType, item.id,item.userId)
            }
            4 -> {
                // Type 4 is the only branch that also passes the item's rewardGold.
                BookNavigator.openTopicDetailGold(activity, item.id, item.userId,item.rewardGold,pageName())
            }
            5->{
                BookNavigator.openTopicDetails(activity,item.id,item.userId,pageName())
            }
            6->{
                BookNavigator.openDynamicDetails(activity,item.id,pageName())
            }
            7->{
                BookNavigator.openBookQuestionDetail(activity,item.id,pageName())
            }
            else -> {
                // The remaining types pass the id as a String.
                BookNavigator.openBook(activity, item.id.toString(), pageName())
            }
        }
    }


    override fun pageName(): String {
        return getString(R.string.book_friend_circle_all)
    }


    private fun loadData() {
        HttpApi.create(requestUrl)
            .addParam("page", page)
            .addParam("limit", pageSize)
            .requestGet(this,object:OnHttpListener<HttpData<List<SquareAllBean>>>{
                // Each loadData call builds a new listener, so this flag covers one request only;
                // onFail sets it and onEnd reads it to pick the error screen.
                private var failed = false

                override fun onSucceed(data: HttpData<List<SquareAllBean>>?) {
                    // A non-zero code or null data leaves the list untouched, so onEnd decides the
                    // status from whatever rows are already shown.
                    if(data?.code==0
                        && data.data!=null){
                        if(this@AllBookFriendFragment.page == 1) {
                            //就是第一页
                            this@AllBookFriendFragment.adapter?.setList(data?.data)
                        }else{
                            // Pages after the first append to the rows already shown instead of
                            // replacing them.
                            this@AllBookFriendFragment!!.adapter?.addData(data?.data!!)
                        }
                    }
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(smartRefreshLayout)
                    // Rows already on screen win over a failure, so a failed load-more keeps the
                    // list visible; the error screen appears only when the list is empty and this
                    // request failed.
                    if (adapter != null && adapter!!.data.isNotEmpty()) {
                        showComplete()
                    } else if (failed) {
                        showError(null)
                    } else {
                        showEmpty()
                    }

                    //没有更多数据，隐藏上拉加载的键
                    if (adapter?.data?.size!! >= this@AllBookFriendFragment.page * this@AllBookFriendFragment.pageSize) {
                        // A full page suggests more may follow, for example page 2 with 60 rows:
                        // 60 >= 2 * 30.
                        smartRefreshLayout?.setEnableLoadMore(true)
                    } else {
                        smartRefreshLayout?.setEnableLoadMore(false)
                        // With page 2 and 45 rows, load-more turns off and, as 45 is at least 10,
                        // the footer appears; shorter lists never show it.
                        if((adapter?.data?.size ?: 0) >= 10){
                            adapter?.footerLayout?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    failed = true
                    // The failed page was not loaded, so the counter goes back to the last loaded page.
                    if (this@AllBookFriendFragment.page > 1) {
                        // If onEnd runs after this, it compares against the rolled-back page: a
                        // failed page 2 over 30 rows gives 30 >= 1 * 30, so load-more stays on for
                        // a retry.
                        this@AllBookFriendFragment.page--
                    }
                    // Both are ended with failure because the request may have come from either a
                    // refresh or a load-more.
                    smartRefreshLayout?.finishRefresh(false)
                    smartRefreshLayout?.finishLoadMore(false)
                    showComplete()
                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes onSucceed replace the list, and the footer is hidden until onEnd again
        // finds the last page.
        page = 1
        adapter?.footerLayout?.visibility = View.GONE
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is increased before the request; onFail steps it back if that page does not
        // load.
        page++
        loadData()
    }

    fun showStatusWithIcon(resId: Int, text: Int, listener: StatusLayout.OnRetryListener?) {
       StatusHelper.showLayout(this, resId, text, listener)
    }

    fun showDefault() {
            StatusHelper.showComplete(this)
    }

    fun showStatusWithText(
        drawable: Drawable?,
        charSequence: CharSequence?,
        listener: StatusLayout.OnRetryListener?
    ) {
            StatusHelper.showLayout(this, drawable, charSequence, listener)
    }

    override fun showError(listener: StatusLayout.OnRetryListener?) {
        StatusHelper.showError(this, listener)
    }

    override fun showLoading() {
        StatusHelper.showLoading(this)
    }
    override fun showEmpty() {
        StatusHelper.showEmpty(this)
    }

    override fun showComplete() {
        StatusHelper.showComplete(this)
    }

    override fun getStatusLayout(): StatusLayout? {
            return statusLayout
    }

    fun showContent(resId: Int) {
        // Passes resId to StatusHelper.showLoading, not to a content method.
        StatusHelper.showLoading(this, resId)
    }

    /**
     * 添加脚布局
     */
    private fun addFooterView(){
        // Without an attached activity there is no context to inflate with, so no footer is added
        // and the footer visibility changes elsewhere do nothing.
        if(null != activity) {
            footerView =
                LayoutInflater.from(activity).inflate(R.layout.square_page_footer, null)
            adapter?.addFooterView(footerView!!)
            // The footer starts hidden; onEnd shows it once load-more is turned off with at least
            // 10 rows, and onRefresh hides it again.
            adapter?.footerLayout?.visibility = View.GONE
        }
    }

    fun showStatusWithImage(
        resId: Int,
        text: Int,
        listener: StatusLayout.OnRetryListener?
    ) {
        StatusHelper.showLayout(this, resId, text, listener)
    }

    fun showStatusWithResource(
        resId: Int,
        text: Int,
        listener: StatusLayout.OnRetryListener?
    ) {
        StatusHelper.showLayout(this, resId, text, listener)
    }


}
