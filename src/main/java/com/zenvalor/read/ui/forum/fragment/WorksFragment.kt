/*
 * Shows a four-column grid of works through WorkAdapter inside a fragment hosted by
 * InteractiveCommentsActivity, starting with six blank BookBean entries. Pull-to-refresh resets
 * the page counter to 1 and load-more advances it, and both then call loadData. newInstance stores
 * the given user id in the arguments bundle under USER_ID_ARG.
 */
package com.zenvalor.read.ui.forum.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.R
import com.zenvalor.base.widget.StatusLayout
import status.BookCaseView
import com.zenvalor.read.ui.activity.InteractiveCommentsActivity
import com.zenvalor.read.ui.forum.adapter.WorkAdapter

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WorksFragment : AppFragment<InteractiveCommentsActivity>(), OnRefreshLoadMoreListener,
    BookCaseView, OnItemClickListener {

  private var total: Int = 0

  private var workNumListener: InteractiveCommentsActivity.OnFragmentCountListener? = null

  private var userId: String? = null

  private var workAdapter: WorkAdapter? = null

  /**
   * Resolved on first access, so it must not be read before the fragment's view exists; initView
   * only uses it through a null-safe let.
   */
  private val mRecyclerView by lazy {
    findViewById<RecyclerView>(R.id.commonRecycleView)
  }

  /**
   * One-based page counter: a refresh sets it back to 1, and load-more raises it before loading,
   * so the first load-more after a refresh asks for page 2.
   */
  private var page: Int = 1

  companion object {
    const val USER_ID_ARG = "userId"

    /**
     * The id goes into the arguments bundle rather than a field, so it survives fragment
     * recreation; a null id is stored as it is.
     */
    fun newInstance(mUserId: String?): WorksFragment {
      val workFragment = WorksFragment()
      val bundle = Bundle()
      bundle.putString(USER_ID_ARG, mUserId)
      workFragment.arguments = bundle
      return workFragment
    }
  }

  override fun getLayoutId(): Int = R.layout.work_fragment

  override fun pageName(): String {
    return getString(R.string.p_name_hdpl_dt)
  }

  /**
   * Returning null means this fragment has no status layout for loading or empty states.
   */
  override fun getStatusLayout(): StatusLayout? = null

  override fun initView() {
    workAdapter = WorkAdapter()
    mRecyclerView?.let {
      // With four spans, the six placeholders fill one full row of four and a second row of two.
      it.layoutManager = GridLayoutManager(it.context, 4)
      it.adapter = workAdapter
    }
    // Item clicks are routed to this fragment's onItemClick.
    workAdapter?.setOnItemClickListener(this)

    // six empty placeholder items
    workAdapter?.setList(
      listOf(BookBean(), BookBean(), BookBean(), BookBean(), BookBean(), BookBean())
    )
  }

  override fun initData() {

  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    // Refresh always restarts from the first page.
    page = 1
    loadData()
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    page++
    loadData()
  }

  private fun loadData() {
    if (!TextUtils.isEmpty(userId)) {
    }

  }

  /**
   * Keeps the activity's count listener so the host can be told the number of works.
   */
  fun setWorkNumListener(refreshWorkNum: InteractiveCommentsActivity.OnFragmentCountListener) {
    this.workNumListener = refreshWorkNum
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

  }


}
