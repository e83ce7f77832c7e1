/*
 * Shows a single, non-paged list of books for the recommendation node passed in the intent, and
 * records which books scroll into view. initView inflates the binding and wires the adapter, the
 * scroll listener and pull-to-refresh; initData then reads the node extras, shows loading and
 * calls loadBooks. Each response replaces the whole adapter list, and onEnd settles the refresh
 * header and switches the status layout to empty or complete. The binding is lateinit, so initData
 * and every callback depend on initView having run first.
 */
package com.zenvalor.read.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.info.ViewBookEntity
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.action.IRecycleScrollState
import com.zenvalor.read.databinding.ActivityBookListCategoryBinding
import com.zenvalor.read.http.api.BookListAPi
import com.zenvalor.read.ui.adapter.CategoryMoreBookAdapter
import okhttp3.Call
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil

@Route(path = "/model_user_setting/recommend_more_books")
class ActivityCategoryBookList : AppActivity(), BookCaseView {
    /**
     * Recommendation node id read from the "nodeId" extra, with 0 when absent, and sent as the
     * request's recommend id.
     */
    private var nodeId = 0
    private var nodeName: String = ""
    private lateinit var binding: ActivityBookListCategoryBinding
    private var adapter: CategoryMoreBookAdapter? = null
    /**
     * Sent as the request limit; with load more disabled, at most this one page is ever requested.
     */
    private var pageSize = 30

    /**
     * The same object is added both as a scroll listener and as a child attach listener, so it
     * sees scrolling and each row that becomes attached.
     */
    private val scrollListener: IRecycleScrollState =
        object : IRecycleScrollState("首页_更多分类列表", this) {
            override fun onChildViewAttachedToWindow(view: View) {
                super.onChildViewAttachedToWindow(view)
                val position = binding.mRecycleView.getChildAdapterPosition(view)
                // A child that is not yet bound to an adapter position has no book to report.
                if (position == RecyclerView.NO_POSITION) return
                addViewBook(ViewBookEntity(adapter?.getItem(position)?.bookId.toString()))
            }
        }

    override fun getLayoutId(): Int = 0

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun initData() {
        // Reading the extras here, before loadBooks, means the request, the title and the
        // item-click source all see the same node.
        nodeId = intent.getIntExtra("nodeId", 0)
        nodeName = intent.getStringExtra("nodeName").toString()
        binding.pageActionBar.setCenterTestView(nodeName)
        showLoading()
        loadBooks()
    }

    override fun initView() {
        binding = ActivityBookListCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = CategoryMoreBookAdapter()
        binding.mRecycleView.adapter = adapter
        binding.mRecycleView.addOnScrollListener(scrollListener)
        binding.mRecycleView.addOnChildAttachStateChangeListener(scrollListener)
        adapter?.setOnItemClickListener { _, _, position ->
            BookNavigator.openBookDetail(
                this@ActivityCategoryBookList,
                adapter?.getItem(position)?.bookId.toString(),
                "首页_更多分类列表",
                nodeName
            )
        }
        // Load more is switched off, so the empty onLoadMore is never reached and only
        // pull-to-refresh calls loadBooks again.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadBooks()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page name is built from nodeName as it stands once super.onCreate has returned.
        pageName = "$nodeName" + "更多"
    }

    private fun loadBooks() {
        val request = BookListAPi()
            .setBookPageRecommendId(nodeId)
            .setLimit(pageSize)
        EasyHttp.post(this)
            .api(request)
            .request(object : OnHttpListener<HttpData<List<BookBean>>> {
                override fun onSucceed(result: HttpData<List<BookBean>>) {
                    // Only code 0 touches the list, so a non-zero code keeps whatever rows were
                    // shown before.
                    if (result.code == 0) {
                         adapter?.setList(result.data);
                    }
                    // Runs whatever the code was, handing 200 and the recycler view to the scroll
                    // listener after the list may have changed.
                    scrollListener.postScrollState( 200, binding.mRecycleView)
                }
                override fun onEnd(call: Call) {
                    // onEnd finishes the refresh header on both success and failure.
                    RefreshUtil.finishRefreshAndLoadMore(binding.smartRefresh)
                    // A null adapter falls through to showComplete, and only a present but empty
                    // adapter shows the empty state.
                    if (adapter != null && adapter!!.itemCount == 0) {
                        showEmpty()
                    } else {
                        showComplete()
                    }
                }

                override fun onFail(e: Exception) {

                }
            })
    }
}
