/*
 * Loads a topic's books page by page through TopicBookListApi into a RecyclerView, where
 * pull-to-refresh restarts at page 1 and load-more asks for the next page. initView must run
 * before initData, because loadBookList uses the binding, the adapter and recycleScrollState that
 * initView creates. The page counter is shared by the refresh callbacks and the request listener.
 * Each row attached to the window records a view event for its book, and tapping a row opens that
 * book's detail page. The action bar turns white with a title once the scroll view passes 40 px.
 */
package com.zenvalor.read.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.info.ViewBookEntity
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.action.IRecycleScrollState
import com.zenvalor.read.databinding.SpecialActivityBinding
import com.zenvalor.read.http.api.TopicBookListApi
import com.zenvalor.read.ui.adapter.SpecialAdapter
import okhttp3.Call
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import app.refresh.util.RefreshUtil
import app.refresh.util.BookNavigator

@Route(path = "/home/page_special")
class ActivitySpecial: AppActivity(), OnRefreshLoadMoreListener, BookCaseView{

    private lateinit var binding: SpecialActivityBinding
    private lateinit var recycleScrollState: IRecycleScrollState
    private var adapter: SpecialAdapter? = null

    private var topicId : String? = ""
    /**
     * Page numbers start at 1: onRefresh resets this, onLoadMore raises it, and onFail lowers it
     * again so that the next load-more asks for the same page.
     */
    private var page : Int = 1
    /**
     * The load-more check in onEnd also uses this size: on page 2, load-more stays on only if the
     * adapter holds at least 40 items.
     */
    private val limit : Int = 20

    override fun getLayoutId(): Int=0

    override fun initView() {
        binding = SpecialActivityBinding.inflate(layoutInflater)
        recycleScrollState = object : IRecycleScrollState("独家页",this) {
            override fun onChildViewAttachedToWindow(view: View) {
                // A view that has no adapter position gives -1, and it is skipped so that getItem
                // is never called with that index.
                val index = binding.recyclerView.getChildAdapterPosition(view)
                if (index == -1) {
                    return
                }
                val bookBean = adapter?.getItem(index)
                addViewBook(ViewBookEntity(bookBean?.bookId.toString(),bookBean?.bookName,"独家页"))
            }
        }
        setContentView(binding.root)
        topicId = getString("ID")
        adapter = SpecialAdapter()
        // Detail navigation uses bookIdString, while the view record above uses bookId converted
        // to text.
        adapter!!.setOnItemClickListener { _, _, position ->
            val bookBean: BookBean? = adapter?.getItem(position)
            BookNavigator.openBookDetail(activity,bookBean?.bookIdString,"独家页")
        }
        binding.recyclerView.addOnScrollListener(recycleScrollState)
        binding.recyclerView.addOnChildAttachStateChangeListener(recycleScrollState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Scrolling more than 40 px gives the bar a title, a dark back icon and a white
        // background; scrolling back within 40 px makes it transparent with a white icon again.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 40) {
                binding.pageActionBar.setCenterTestView(getString(R.string.mine_exclusive_zone))
                binding.pageActionBar.setLeftView(R.drawable.common_back_left)
                binding.pageActionBar.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                binding.pageActionBar.setCenterTestView("")
                binding.pageActionBar.setLeftView(R.drawable.ic_white_back)
                binding.pageActionBar.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        loadBookList()
    }

    private fun loadBookList() {
        // The request reads topicId, page and limit when it is built, so callers must set page
        // before they call this.
        EasyHttp.get(this).api(TopicBookListApi().setTopic(topicId.toString()).setPage(page).setLimit(limit)).request(object : OnHttpListener<HttpData<TopicBookListApi.Data?>?>{
            override fun onSucceed(result: HttpData<TopicBookListApi.Data?>?) {
                // A response with no data changes nothing here, but onEnd still updates the status
                // and refresh state.
                val data = result?.data?:return
                // Page 1 replaces the list, and later pages add to it.
                if (page == 1) {
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                }
                adapter!!.addData(data.list)
                if (page == 1) {
                    // The scroll tracker is only asked to post its state after the first page.
                    recycleScrollState.postScrollState(200,binding.recyclerView)
                }
            }

            // onEnd runs after both success and failure, so a failed first load with no items
            // still shows the empty state.
            override fun onEnd(call: Call?){
                if (adapter?.itemCount == 0) {
                    showEmpty()
                } else {
                    showComplete()
                }
                RefreshUtil.finishRefreshAndLoadMore(binding.refreshLayout)
                // Only a full page means more items may follow
                binding.refreshLayout.setEnableLoadMore(adapter?.itemCount!! >= page * limit)
            }

            override fun onFail(e: java.lang.Exception?) {
                // This undoes the increment from onLoadMore, and page never goes below 1.
                if (page > 1) {
                    page--
                }
            }

        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadBookList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadBookList()
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
