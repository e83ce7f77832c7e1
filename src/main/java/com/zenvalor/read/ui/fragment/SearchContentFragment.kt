/*
 * Shows search results for one keyword and tab, and falls back to a short recommended-book list
 * when the search gives nothing usable. initView reads the arguments set by newInstance and
 * attaches both adapters and the scroll listener, so it must run before initData sends the search.
 * A successful response is flattened into searchList and passed to multipleAdapter, and book
 * exposures are recorded through scrollState. A null result, a nonzero code or empty data calls
 * loadLikeBooks instead, which reveals noDataView and fills the record list.
 */
package com.zenvalor.read.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.info.ViewBookEntity
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.read.R
import com.zenvalor.read.action.IRecycleScrollState
import com.zenvalor.read.bean.SearchResultBean
import com.zenvalor.read.http.api.LikeBookListAPi
import com.zenvalor.read.ui.activity.SearchNewActivity
import com.zenvalor.read.ui.adapter.SearchContentMultipleAdapter
import com.zenvalor.read.ui.adapter.SearchRecordAdapter
import app.stats.event.EventTracker
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import app.refresh.util.BookNavigator
import okhttp3.Call
import status.BookCaseView
import app.account.UserSession
import com.hjq.toast.Toaster

class SearchContentFragment : AppFragment<SearchNewActivity>(), BookCaseView {

    companion object {
        const val TAB_TYPE = "tabType"
        const val KEY_WORD = "keyWord"
        const val INDEX = "index"

        /**
         * The tab type and keyword are stored as arguments under TAB_TYPE and KEY_WORD, and
         * initView reads them back before any request is sent.
         */
        fun newInstance(tabType: Int, key: String): SearchContentFragment = SearchContentFragment().apply {
            arguments = bundleOf(
                Pair(TAB_TYPE, tabType),
                Pair(KEY_WORD, key)
            )
        }
    }

    private val mStatusLayout by lazy { findViewById<StatusLayout>(R.id.status_layout) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val searchList = mutableListOf<SearchResultBean>()
    private var multipleAdapter: SearchContentMultipleAdapter? = null
    private var recordAdapter: SearchRecordAdapter? = null
    private val recordRecycler: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.searchRecordRecycleView) }
    private val noDataView: NestedScrollView? by lazy { findViewById<NestedScrollView>(R.id.labelSearchNoDataView) }
    private val moreRecommend: TextView? by lazy {
        findViewById<TextView>(R.id.more_recommend)
    }
    /**
     * These defaults hold only until initView overwrites both fields from the arguments.
     */
    private var tabType: Int? = 1
    private var keyWord: String? = ""

    //搜索结果数据类型
    object SearchType {
        /**
         * Entries whose dataType matches neither constant are kept whole and put at the head of
         * the list in loadSearchResults.
         */
        const val TYPE_BOOK = 1 //书籍类型
        const val TYPE_TOPIC = 7 //话题
    }

    /**
     * One object serves as both the scroll listener and the child-attach listener. Each book row
     * attached to the list is recorded as a viewed book with source page "搜索页".
     */
    private val scrollState = object : IRecycleScrollState("搜索页", context) {
        override fun onChildViewAttachedToWindow(view: View) {
            val position: Int? = recyclerView?.let {
                it.getChildAdapterPosition(view)
            }
            try {
                position?.let {
                    // A view with no adapter position yet reports -1. This return leaves
                    // onChildViewAttachedToWindow itself, not just the let block.
                    if (it == -1) {
                        return
                    }
                    // The row is looked up once for the id and once for the name, and every step
                    // is null-safe.
                    val bookId = multipleAdapter?.getItem(it)?.bookBean?.bookId
                    val bookName = multipleAdapter?.getItem(it)?.bookBean?.bookName
                    addViewBook(ViewBookEntity("$bookId", bookName, "搜索页"))
                }
            } catch (e: Exception) {
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.search_content_fragment


    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun pageName(): String {
        return getString(R.string.search_title)
    }

    /**
     * Arguments are read here because initData sends tabType and keyWord straight into the
     * request.
     */
    override fun initView() {
        keyWord = getString(KEY_WORD)
        tabType = getInt(TAB_TYPE)
        multipleAdapter = SearchContentMultipleAdapter().also {
            recyclerView?.adapter = it
        }
        recordAdapter = SearchRecordAdapter().also {
            recordRecycler?.adapter = it
        }
        // A tap opens the detail page for the recommended book at that position, with "搜索页" as the
        // source.
        recordAdapter!!.setOnItemClickListener { adapter, view, position ->
            BookNavigator.openBookDetail(activity, recordAdapter!!.getItem(position).bookIdString, "搜索页", "")
        }
        recyclerView?.addOnScrollListener(scrollState)
        recyclerView?.addOnChildAttachStateChangeListener(scrollState)
    }

    override fun initData() {
        showLoading()
        loadSearchResults()
    }

    /**
     * tabType and keyWord are sent as POST parameters, and the reply is a list of grouped entries
     * told apart by dataType.
     */
    private fun loadSearchResults() {
        HttpApi.create("search/v2/multipleSearch")
            .addParam("tabType", tabType)
            .addParam("keyWord", keyWord)
            .requestPost(this, object : OnHttpListener<HttpData<List<SearchResultBean>>> {
                override fun onSucceed(result: HttpData<List<SearchResultBean>>?) {
                    // Only code 0 with non-empty data fills the results. Every other outcome that
                    // still reaches onSucceed shows recommendations.
                    if (result != null && result.code == 0) {
                        var searchBean: List<SearchResultBean>? = result?.data
                        if (!searchBean.isNullOrEmpty()) {
                            // The list is cleared before it is rebuilt, so a repeated search does
                            // not append to old rows.
                            searchList.clear()
                            searchBean.forEach { rsp ->
                                // 根据 dataType 的值来确定对应的数据列表类型
                                when (rsp.dataType) {
                                    SearchType.TYPE_BOOK -> {
                                        rsp.bookList.forEach { bookBean ->
                                            var beane = SearchResultBean()
                                            beane.bookBean = bookBean
                                            beane.dataType = SearchType.TYPE_BOOK
                                            searchList.add(beane)
                                        }
                                    }
                                    SearchType.TYPE_TOPIC -> {
                                        rsp.circleList.forEach { circleInfo ->
                                            var beanc = SearchResultBean().apply {
                                                circleBean = circleInfo
                                                dataType = SearchType.TYPE_TOPIC
                                            }
                                            searchList.add(beanc)
                                        }
                                    }
                                    else -> {
                                        // Each unknown entry goes to index 0, so a later one ends
                                        // up ahead of an earlier one. Its books are recorded as
                                        // viewed right away, with errors ignored.
                                        searchList.add(0, rsp)
                                        try {
                                            rsp?.bookList?.forEach { bookBean ->
                                                scrollState.addViewBook(ViewBookEntity("${bookBean.bookId}", bookBean.bookName, "搜索页"))
                                            }
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }
                                }
                            }
                            // The adapter takes the rebuilt list, and the keyword is set on it
                            // after the list.
                            multipleAdapter?.setList(searchList)
                            noDataView?.visibility = View.GONE
                            // Both fallback views are hidden, since recommendations may still be
                            // showing from an earlier empty result.
                            moreRecommend?.visibility = View.GONE
                            multipleAdapter?.setKeyword(keyWord)
                            scrollState.postScrollState(200, recyclerView)
                            // A search success event is sent with the keyword as "search_content".
                            EventTracker.dispatch(context, "search_slyd", EventTracker.newParams().put("search_content", keyWord).put("search_result", "成功").build())
                        } else {
                            loadLikeBooks()
                        }
                    } else {
                        loadLikeBooks()
                    }
                }

                override fun onFail(e: Exception?) {
                    // On failure the exception text is shown, and no fallback list is loaded.
                    Toaster.show(e.toString())
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // The loading state started in initData is closed here, once the request ends.
                    showComplete()
                }
            })
    }

    //加载猜你喜欢
    private fun loadLikeBooks() {
        // Page 1 of the liked-book list is requested for the current user, limited to 4 books.
        var userId = UserSession.getInstance().getUserId()
        EasyHttp.post(this)
            .api(LikeBookListAPi().setPage(1).setUserId("$userId").setLimit(4))
            .request(object : OnHttpListener<HttpData<List<BookBean>>> {
                override fun onFail(e: Exception) {
                }

                override fun onSucceed(t: HttpData<List<BookBean>>?) {
                    if (t != null && t.code == 0) {
                        noDataView?.visibility = View.VISIBLE
                        // The data is cast to a collection of BookBean before it is handed to the
                        // record adapter.
                        recordAdapter?.setList(t.data as Collection<BookBean>)
                    }
                }

                override fun onEnd(call: Call) {
                    // The "more recommend" label appears only when the record list holds items at
                    // the end of the request. It checks the adapter, not this reply, so items left
                    // from an earlier load also count.
                    if (recordAdapter?.itemCount!! > 0) {
                        moreRecommend?.visibility = View.VISIBLE
                    }
                }
            })
    }
}
