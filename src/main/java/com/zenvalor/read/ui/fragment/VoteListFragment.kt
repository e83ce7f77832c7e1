/*
 * Shows one tab of the vote ranking, either the type 1 or type 2 list, inside a VoteListActivity.
 * newInstance stores a tab index in the arguments, and initView turns it into the type that
 * pageName and the response handling use. initData shows the loading state and fires the request.
 * Pull to refresh repeats the same request. The result is cut to at most ten rows, and onEnd then
 * shows either the list or an empty state.
 */
package com.zenvalor.read.ui.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.VoteListApi
import com.zenvalor.read.ui.activity.CouponActivity
import com.zenvalor.read.ui.activity.VoteListActivity
import com.zenvalor.read.ui.adapter.VoteListAdapter
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil
import app.refresh.util.ScreenUtils
import status.BookCaseView
import okhttp3.Call

class VoteListFragment : AppFragment<VoteListActivity>(), OnRefreshLoadMoreListener, BookCaseView {

    companion object {

        const val INDEX_KEY = "index"

        /**
         * The index is read back in initView. 0 gives type 1, and any other value gives type 2.
         */
        fun newInstance(index: Int): VoteListFragment {
            val fragment = VoteListFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX_KEY, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val mScrollView by lazy { findViewById<NestedScrollView>(R.id.vote_scroll) }
    val mStatusLayout by lazy { findViewById<StatusLayout>(R.id.voteStatusLayout) }
    private val mVoteTitle by lazy { findViewById<TextView>(R.id.vote_list_title) }

    private var adapter: VoteListAdapter? = null

    private var index: Int? = 0

    // 须要显示的类型，1为男频，2为女频
    private var type = 1

    override fun getLayoutId(): Int {
        return R.layout.vote_list_fragment_layout
    }

    /**
     * This is only meaningful after initView has set type. Before that it reports the type 1 name.
     */
    override fun pageName(): String {
        return if (type == 1) {
            getString(R.string.p_name_vote_list_men)
        } else {
            getString(R.string.p_name_vote_list_women)
        }
    }

    /**
     * The loading state stays until onEnd replaces it with the content or the empty layout.
     */
    override fun initData() {
        showLoading()
        loadVoteList()
    }

    /**
     * View.OnScrollChangeListener, set below, exists only from API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        index = getInt(INDEX_KEY)
        // For example, newInstance(0) gives type 1, while newInstance(1) or newInstance(5) gives
        // type 2.
        type = if (index == 0) {
            1
        } else {
            2
        }
        adapter = VoteListAdapter()
        mRefreshLayout.setOnRefreshLoadMoreListener(this)
        mRecyclerView.layoutManager = LinearLayoutManager(attachActivity)
        mRecyclerView.adapter = adapter
        val view = LayoutInflater.from(context).inflate(R.layout.vote_foot_view, null)
        adapter?.addFooterView(view)
        mVoteTitle.typeface = Typeface.createFromAsset(context?.assets, "fonts/siyuan.otf")
        // At scrollY 0 the activity's indicator background is switched off, and at any other
        // offset it is switched on. The cast throws if the host is not a VoteListActivity.
        mScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == ScreenUtils.dpToPx(0)) {
                (activity as VoteListActivity).setIndicatorBackground(false)
            }else{
                (activity as VoteListActivity).setIndicatorBackground(true)
            }
        })
        // The bookId!! throws when the item has no id. The empty catch then swallows it, so the
        // tap does nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            try {
                val voteBean = adapter?.getItem(position)
                val book = BookBean()
                book.setBookId(voteBean?.bookId!!)
                book.setBookName(voteBean.bookName)
                book.setCover(voteBean.cover)
                BookNavigator.openReadBook(attachActivity, book, "投票榜单", "投票榜单")
            } catch (e: Exception) {

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadVoteList()
    }

    /**
     * The whole ranking comes from one request, so there is nothing further to page in.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * 加载投票排行榜
     */
    private fun loadVoteList() {
        EasyHttp.get(this).api(VoteListApi()).request(object : OnHttpListener<HttpData<VoteListApi.VoteBean>> {
            override fun onSucceed(data: HttpData<VoteListApi.VoteBean>) {
                try {
                    // The list is only replaced on success with code 0 and non-null data.
                    // Otherwise the previous rows remain. The list for the current type is capped
                    // at ten: 25 entries show the first 10, and 7 entries show all 7. If that list
                    // is null, the adapter is left unchanged.
                    if (data.isSuccess() && data.code == 0 && data.data != null) {
                        if (type == 1) {
                            if (data.data.manList != null) {
                                adapter?.setList(if (data.data.manList.size > 10) data.data.manList.subList(0, 10) else data.data.manList)
                            }
                        } else {
                            if (data.data.womanList != null) {
                                adapter?.setList(if (data.data.womanList.size > 10) data.data.womanList.subList(0, 10) else data.data.womanList)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 加载出错
                }
            }

            // This runs after the request finishes. An empty adapter gives the empty-state layout,
            // and any rows give the content view. The refresh and load-more indicators are stopped
            // either way.
            override fun onEnd(call: Call) {
                if (adapter!!.itemCount == 0) {
                    showLayout(ContextCompat.getDrawable(attachActivity, R.drawable.status_empty_ic), getString(R.string.mine_no_have_voting_records), null)
                } else {
                    showComplete()
                }
                RefreshUtil.finishRefreshAndLoadMore(mRefreshLayout)
            }

            override fun onFail(e: Exception) {
                // When rows from an earlier load are shown, the failure leaves them visible
                // instead of showing the error page.
                if (adapter?.itemCount == 0) {
                    showError(null)
                }
            }
        })
    }


    /**
     * This is a lazy lookup by id, so it is only valid once the fragment's view exists.
     */
    override fun getStatusLayout(): StatusLayout {
        return mStatusLayout
    }
}
