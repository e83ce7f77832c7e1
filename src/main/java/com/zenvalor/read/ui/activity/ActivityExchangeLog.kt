/*
 * Lists the user's welfare exchange records page by page, with pull-to-refresh and load more.
 * initView binds each record row through the adapter listener and makes the activity its own
 * refresh listener; initData reads the exchange type and asks for the first page. The shared page
 * counter drives every request. Page 1 replaces the list while later pages append, and a failed
 * load steps the counter back. onEnd chooses the empty or complete state and uses the item count
 * to decide whether more pages may exist.
 */
package com.zenvalor.read.ui.activity

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityExchangeLogLayoutBinding
import com.zenvalor.read.http.api.WelfareExchangeLogApi
import com.zenvalor.read.http.api.WelfareExchangeLogApi.VoWelfareExchangeLog
import com.zenvalor.read.ui.adapter.WelfareQuickAdapter
import okhttp3.Call
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.account.UserSession
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import com.hjq.http.listener.HttpCallback
import app.refresh.util.RefreshUtil

/**
 * 兑换记录
 */
@Route(path = "/welfare_/page_welfare_log_ac")
class ActivityExchangeLog : AppActivity(), BookCaseView, OnRefreshLoadMoreListener {
    /**
     * Exchange type from the "type" extra, defaulting to 1, passed unchanged to every request,
     * including refresh and load more.
     */
    private var type = 0
    private lateinit var binding: ActivityExchangeLogLayoutBinding
    private var adapter: WelfareQuickAdapter<VoWelfareExchangeLog>? = null
    /**
     * One-based page number shared by requestLog, onRefresh, onLoadMore and onFail.
     */
    private var page = 1
    private var pageSize = 20
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initData() {
        type = intent.getIntExtra("type", 1)
        requestLog(type)
    }

    override fun initView() {
        binding = ActivityExchangeLogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each row shows the gold cost after its label, the creation time after its label, and the
        // goods name prefixed with "+" in a fixed color.
        adapter = WelfareQuickAdapter<VoWelfareExchangeLog>(R.layout.item_exchange_log).apply {
            setListener { holder, log ->
                holder.setText(
                    R.id.tvTitle,
                    this@ActivityExchangeLog.getString(R.string.mine_gold_num) + log.costGold
                )
                holder.setText(
                    R.id.tvCreateTime,
                    this@ActivityExchangeLog.getString(R.string.mine_for_record) + log.createTime
                )
                holder.setText(R.id.tvValue, "+" + log.exchangeGoodsName)
                holder.setTextColor(
                    R.id.tvValue,
                    ContextCompat.getColor(this@ActivityExchangeLog, R.color.color_F9AB10)
                )
            }
        }
        binding.recycleView.adapter = adapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 请求兑换记录
     */
    private fun requestLog(type: Int) {
        // The user id comes from the current UserSession each time, so every page is built from
        // the same session, type, limit and page counter.
        val request = WelfareExchangeLogApi()
            .setUserId(UserSession.getInstance().userId.toString() + "")
            .setExchangeType(type.toString() + "")
            .setLimit(pageSize)
            .setPage(page)
        EasyHttp.post(this)
            .api(request)
            .request(object : HttpCallback<HttpData<List<VoWelfareExchangeLog>>>() {
                override fun onSucceed(data: HttpData<List<VoWelfareExchangeLog>>?) {
                    // A null response or null list leaves the adapter untouched, but onEnd still
                    // runs and settles the UI.
                    if (data == null || data.data == null) {
                        return
                    }
                    val list = data.data
                    adapter?.apply {
                        // Page 1, from the first load or a refresh, replaces the rows; any later
                        // page appends to them.
                        if (page == 1) {
                            setList(list!!)
                        } else {
                            addData(list!!)
                        }
                    }
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call);

                    // Checked after onSucceed has changed the adapter, so an empty first page
                    // shows the empty state.
                    if (adapter?.data?.size == 0) {
                        showEmpty()
                    } else {
                        showComplete()
                    }

                    // The no-more flag compares the total item count with pageSize times page, so
                    // on page 2, with 20 plus 13 items, 33 is less than 40 and load more stops.
                    RefreshUtil.finishRefreshAndLoadMore(binding.smartRefresh)
                    // a full page suggests more records may follow
                    binding.smartRefresh.setNoMoreData(
                        adapter?.itemCount!! < (pageSize * page)
                    )
                }

                override fun onFail(e: Exception) {
                    // Undoes the increment from onLoadMore so a retry asks for the same page
                    // again, and page never goes below 1.
                    if (page > 1) page--
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Clearing the no-more flag lets load more work again after a refresh that followed a
        // short last page.
        binding.smartRefresh.setNoMoreData(false)
        requestLog(type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before requesting, and a failed load steps it back in onFail.
        page++
        requestLog(type)
    }
}
