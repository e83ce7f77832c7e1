/*
 * Shows a paged list of coupons, with pull-to-refresh and load-more sharing one page counter. The
 * index argument picks dataType 1 or 2, and dataType chooses both the list requested and the page
 * name. Each refresh, load-more or event with code 27 calls loadData. Its listener replaces the
 * list on page 1 and appends on later pages, and its onEnd then sets the status view and whether
 * more pages may load. Tapping an item's use button either calls useCoupon or, for type 3, opens
 * another page with the coupon id.
 */
package com.zenvalor.read.ui.fragment

import app.account.UserSession
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.decoration.RecyclerViewItemDecoration
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.CouponListApi
import com.zenvalor.read.ui.activity.CouponActivity
import com.zenvalor.read.ui.adapter.CouponAdapter
import event.EventMessage
import app.api2.ApiRequests
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.refresh.util.RefreshUtil
import status.BookCaseView
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp

/**
 * The fragment is itself the refresh and load-more listener, registered on the refresh layout in
 * initView.
 */
class CouponUseFragment() : AppFragment<CouponActivity>(), OnRefreshLoadMoreListener, BookCaseView {
    val mStatusLayout by lazy {
        findViewById<StatusLayout>(R.id.couponStatusLayout)
    }

    private val mRefreshLayout: SmartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    }

    val mRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    private var adapter: CouponAdapter? = null

    /**
     * This is read from the arguments in initView. A value of 0 selects dataType 1, and any other
     * value, null included, selects dataType 2.
     */
    var index: Int? = 0
    /**
     * This is reset to 1 by refresh and by event 27. It is raised before each load-more request.
     */
    private var page = 1

    var dataType = 1
    /**
     * This is sent as the page size and also drives the load-more test. On page 2 load-more stays
     * on only with 40 or more items held, so a short page of 15 leaves 35 and turns it off.
     */
    private val limit = 20

    companion object {
        const val INDEX_KEY = "index"
        /**
         * The index goes into the arguments under INDEX_KEY, where initView reads it back.
         */
        fun newInstance(index: Int): CouponUseFragment {
            val fragment = CouponUseFragment()
            val args = Bundle()
            args.putInt(INDEX_KEY, index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return mStatusLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_use_coupon
    }

    /**
     * The request carries dataType, which initView derives from the arguments.
     */
    override fun initData() {
        showLoading()
        loadData()
    }

    override fun initView() {
        index = getInt(INDEX_KEY)
        dataType = if (index == 0) 1 else 2

        adapter = CouponAdapter()

        mRefreshLayout.setOnRefreshLoadMoreListener(this)
        mRecyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(attachActivity).color("#F3F3F3")
            .thickness(1).firstLineVisible(false).lastLineVisible(false)
            .paddingStart(resources.getDimension(R.dimen.dp_10).toInt())
            .paddingEnd(resources.getDimension(R.dimen.dp_10).toInt()).create())
        mRecyclerView.layoutManager = LinearLayoutManager(attachActivity)
        mRecyclerView.adapter = adapter

        // Child clicks reach the listener below only for view ids registered here.
        adapter!!.addChildClickViewIds(R.id.coupon_use_rtv)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.coupon_use_rtv) {
                val bean = adapter!!.getItem(position)
                // Type 3 coupons open the page with showChooseBtn set and the coupon id. Any other
                // type is used directly, with two null arguments.
                if (bean.type != 3) {
                    ApiRequests.useCoupon(bean.id, null, null)
                } else {
                    ARouter.getInstance().build("/home/page_allbook").withBoolean("showChooseBtn", true)
                        .withInt("ID", bean.id).navigation(context)
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Only code 27 reloads, and it starts again at page 1 so the list is replaced rather than
        // appended to.
        if (message.code == 27) {
            page = 1
            loadData()
        }
    }

    override fun pageName(): String {
        // The name follows dataType, so it is only correct after initView has run.
        return if (dataType == 1) {
            getString(R.string.p_name_kq_dsy)
        } else {
            getString(R.string.p_name_kq_lskq)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request and is rolled back in onFail if the request
        // fails.
        page++
        loadData()
    }

    private fun loadData() {
        EasyHttp.post(this)
                .api(CouponListApi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setDataType(dataType)
                        .setPage(page)
                        .setLimit(limit)
                )
                .request(object : OnHttpListener<HttpData<List<CouponListApi.CouponBean>>> {
                    // A new listener is built on every loadData call, so this flag starts false
                    // for each request.
                    private var errorShown = false

                    override fun onSucceed(data: HttpData<List<CouponListApi.CouponBean>>) {
                        if (data.isSuccess() && data.code == 0) {
                            // The page is read when the response arrives, not when the request was
                            // sent.
                            if (page == 1) {
                                adapter!!.setList(data.data)
                            } else {
                                adapter!!.addData(data.data)
                            }
                        }
                    }

                    override fun onEnd(call: Call) {
                        mRefreshLayout?.finishRefresh()
                        // The empty or complete state is decided after every request, success or
                        // not, from what the adapter holds, unless onFail showed the error view.
                        if (errorShown) {
                            // the error view with its retry stays
                        } else if (adapter!!.itemCount == 0) {
                            showLayout(ContextCompat.getDrawable(attachActivity, R.drawable.status_empty_ic), getString(R.string.no_content), null)
                        } else {
                            showComplete()
                        }
                        // more pages can only exist while every requested page came back full
                        mRefreshLayout.setEnableLoadMore(adapter!!.itemCount >= page * limit)
                        RefreshUtil.finishRefreshAndLoadMore(mRefreshLayout)
                    }

                    override fun onFail(e: Exception) {
                        // Rolling back lets the next load-more ask for the same page again. Page 1
                        // is never lowered.
                        if (page > 1) page--
                        if (adapter != null) {
                            // The error view is shown only when there is nothing to display. If
                            // items are already held, the list stays and onEnd shows the complete
                            // state.
                            if (adapter!!.itemCount == 0) {
                                errorShown = true
                                showError(null)
                            }
                        }
                    }
                })
    }
}
