/*
 * Shows a paged list of square posts for one of three tabs. newInstance maps the tab index to a
 * request path stored in the arguments. initView reads those arguments, picks the starting tag id
 * and wires the adapters and listeners, then initData fetches tags (tab 0 only) and the first
 * page. Tag clicks, pull-to-refresh and load-more all reset or move the shared page counter before
 * calling loadData, whose callbacks replace or append items and update the refresh and status
 * views. Scroll state is forwarded to an optional ListVisibilityListener.
 */
package com.zenvalor.module.square.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.module.square.adapter.SquareHotTopicAdapter
import com.zenvalor.module.square.adapter.SquareTagsAdapter
import com.zenvalor.module.square.bean.SquareDetailsBean
import com.zenvalor.module.square.bean.TagsBean
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import app.square.request.SquareHttpRequests
import com.alibaba.android.arouter.launcher.ARouter
import app.refresh.util.RefreshUtil

class FragmentSquare : AppFragment<AppActivity>(), BookCaseView, OnRefreshLoadMoreListener {

    /**
     * Driven by the list's scroll listener: hide fires when dragging starts and show when
     * scrolling goes idle.
     */
    interface ListVisibilityListener {
        fun hide()
        fun show()
    }

    companion object {
        const val INDEX_KEY = "index"
        const val URL_KEY = "url"

        /**
         * Indexes 0, 1 and 2 each get their own path; any other index stores no URL_KEY, so
         * initView reads url as null.
         */
        fun newInstance(index: Int): FragmentSquare {

            val fragment = FragmentSquare()
            val bundle = Bundle()
            bundle.putInt(INDEX_KEY, index)
            if (index == 0){
                bundle.putString(URL_KEY, "talk/listAllTalks")
            }
            if (index == 1){
                bundle.putString(URL_KEY, "talk/listFollowTalks")
            }
            if (index == 2){
                bundle.putString(URL_KEY, "talk/listMyTalks")
            }
            fragment.arguments = bundle
            return fragment

        }
        
        /**
         * A null response or nonzero code leaves the tag strip untouched; otherwise the strip is
         * made visible and its items are replaced.
         */
        private fun onTagsLoaded(fragment: FragmentSquare, data: HttpData<List<TagsBean>>?) {
            if (data == null || data.code != 0) return
            fragment.getTagRecyclerView()?.visibility = View.VISIBLE
            fragment.tagsAdapter?.setList(data.data)
        }
    }

    private val recyclerViewLazy = lazy { findViewById<RecyclerView>(R.id.commonRecycleView) }
    private val statusLayoutLazy = lazy { findViewById<StatusLayout>(R.id.commonStatusLayout) }
    private val refreshLayoutLazy = lazy { findViewById<SmartRefreshLayout>(R.id.commonRefreshLayout) }
    private val tagRecyclerLazy = lazy { findViewById<RecyclerView>(R.id.recycleTag) }
    private var hotTopicAdapter: SquareHotTopicAdapter? = null
    private var tagsAdapter: SquareTagsAdapter? = null
    /**
     * Holds the argument value read in initView and passed to every list request.
     */
    private var url: String? = ""
    private var index: Int? = 0
    /**
     * Tag id sent with each list request: tab 0 starts at 1, tabs 1 and 2 at 0, and a tag click
     * replaces it with that tag's id.
     */
    private var selectedTagId: Int? = 0
    /**
     * One-based page number shared by refresh, load-more, tag clicks and the request callbacks,
     * which read it again when the response arrives.
     */
    private var page = 1
    private var visibilityListener: ListVisibilityListener? = null

    override fun getLayoutId(): Int = R.layout.square_fragment_main

    val mRecyclerView: RecyclerView? get() = recyclerViewLazy.value
    override fun getStatusLayout(): StatusLayout? = getStatusLayoutView()

    override fun initData() {
        refreshHotTopics()
        loadData()
    }

    override fun initView() {
        showLoading()

        url = arguments?.getString(URL_KEY)
        index = arguments?.getInt(INDEX_KEY)
        if (index == 0){
            selectedTagId = 1
        }
        if (index == 1){
            selectedTagId = 0
        }
        if (index == 2){
            selectedTagId = 0
        }
        
        // The hot topic adapter is built with the index from the arguments.
        hotTopicAdapter = SquareHotTopicAdapter(index)

        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(attachActivity)
            recyclerView.adapter = hotTopicAdapter
            mRecyclerView?.background = recyclerView.resources.getDrawable(R.color.color_FAFAFA)
        }

        // The tag adapter also takes the tab index.
        tagsAdapter = SquareTagsAdapter(attachActivity, index!!)

        getTagRecyclerView()?.let { tagRecycler ->
            tagRecycler.layoutManager =
                LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
            tagRecycler.adapter = tagsAdapter
        }

        // Every tag is cleared first, so the toggle below always leaves the clicked tag as the
        // only selected one; the list then reloads from page 1 with the new tag id.
        tagsAdapter?.setOnItemClickListener { _, _, position ->
            val tag = tagsAdapter?.getItem(position)
            selectedTagId = tag?.id

            clearTagSelection()
            tagsAdapter?.getItem(position)?.let { it.isSelected = !it.isSelected }
            tagsAdapter?.notifyDataSetChanged()

            page = 1
            loadData()
        }
        
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        hotTopicAdapter?.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/square_/page_topic_details")
                .withInt("ID", hotTopicAdapter?.getItem(position)!!.id)
                .withInt("userId", hotTopicAdapter?.getItem(position)!!.userId)
                .withString("referer_pageName", getString(R.string.square_title))
                .navigation(attachActivity)
        }

        // Scroll state is passed on to whoever registered through setVisibilityListener.
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> visibilityListener?.show()
                    RecyclerView.SCROLL_STATE_DRAGGING -> visibilityListener?.hide()
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {}
    }

    val refreshLayout: SmartRefreshLayout? get() = refreshLayoutLazy.value
    fun getStatusLayoutView(): StatusLayout? = statusLayoutLazy.value
    fun getTagRecyclerView(): RecyclerView? = tagRecyclerLazy.value

    private fun refreshHotTopics() {
        // Only tab 0 loads tags; the other tabs hide the tag strip.
        if (index != 0){
            getTagRecyclerView()?.visibility = View.GONE
        }else{
            SquareHttpRequests.getTags(this) { onTagsLoaded(this, it as HttpData<List<TagsBean>>?) }
        }

    }

    /**
     * 清除所有标签的选中状态
     */
    private fun clearTagSelection() {
        // Resets every tag's flag before a single tag is selected again.
        tagsAdapter?.data!!.forEach { it.isSelected = false }
    }

    /**
     * Returns the fragment so the call can be chained after newInstance.
     */
    fun setVisibilityListener(listener: ListVisibilityListener?): FragmentSquare {
        visibilityListener = listener
        return this
    }

    fun scrollToTopAndRefresh() {
        mRecyclerView?.scrollToPosition(0)
        // autoRefresh goes through the listener set in initView, so onRefresh resets page to 1 and
        // reloads.
        refreshLayout?.autoRefresh()
    }


    fun loadData() {
        // The same callback serves the first page and later pages; it decides between replace and
        // append by reading page when the response arrives.
        SquareHttpRequests.getSquareListByUrl(this,url, selectedTagId, page, object :
            IHttpListener<HttpData<List<SquareDetailsBean>>> {

            override fun onSucceed(data: HttpData<List<SquareDetailsBean>>?) {
                if (data == null) return
                if (data.code == 0) {
                    // Page 1 replaces the list, so refreshing or switching tags drops the old
                    // items; later pages append.
                    if (page == 1) {
                        //刷新成功
                        hotTopicAdapter?.setList(data.data)
                    } else {
                        hotTopicAdapter?.addData(data.data)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (page > 1) page--
                showEmpty()
            }

            override fun onEnd(call: Call?) {
                RefreshUtil.finishRefreshAndLoadMore(refreshLayout)
                // An empty adapter shows the empty state, even after a successful response.
                if (hotTopicAdapter?.itemCount == 0) {
                    showEmpty()
                } else {
                    showComplete()
                }

                // Load-more stays on only while the item count reaches page times 10. For example,
                // page 2 with 17 items gives 17 < 20 and disables it, while 20 items keeps it
                // enabled.
                refreshLayout?.setEnableLoadMore(if (hotTopicAdapter?.itemCount!! < page * 10) false else true)

            }
        } as IHttpListener<HttpData<List<SquareDetailsBean?>?>?>)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes loadData replace the list instead of appending.
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page before loading; onFail steps it back if the request fails.
        page++
        loadData()
    }

}
