/*
 * Loads exchange log entries of type "3" for the user id held by UserSession, twenty per request,
 * and shows them in a pull-to-refresh list with thin inset dividers. initView must run before
 * initData, because it creates the binding and adapter that initData's row binder and every
 * loadData callback use. Refresh resets page to 1 and load-more advances it, and both then call
 * loadData. Its onSucceed replaces or appends rows, and its onEnd closes the refresh, decides
 * whether more pages exist and chooses the empty or content status view.
 */
package com.zenvalor.read.ui.activity

import androidx.core.content.ContextCompat
import com.zenvalor.base.decoration.RecyclerViewItemDecoration
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityWithdrawalRecordBinding
import com.zenvalor.read.http.api.WelfareExchangeLogApi
import com.zenvalor.read.ui.adapter.WelfareQuickAdapter
import okhttp3.Call
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.account.UserSession
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import app.refresh.util.RefreshUtil

/** 提现记录页面 */
class ActivityWithdrawalRecord : AppActivity(),
    BookCaseView,
    OnRefreshLoadMoreListener {

    private lateinit var binding: ActivityWithdrawalRecordBinding

    private var adapter: WelfareQuickAdapter<WelfareExchangeLogApi.VoWelfareExchangeLog>? = null
    /**
     * One-based page number sent with each request; onEnd also uses it to work out how many rows
     * full pages would hold.
     */
    private var page = 1

    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun initView() {
        val inflate = ActivityWithdrawalRecordBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(inflate.root)
        adapter = WelfareQuickAdapter<WelfareExchangeLogApi.VoWelfareExchangeLog>(R.layout.item_exchange_gold_view)
        inflate.recyclerView.addItemDecoration(
            RecyclerViewItemDecoration.Builder(this)
                .color("#F3F3F3")
                .size(1)
                .includeHeader(false)
                .includeFooter(false)
                .marginStart(resources.getDimension(R.dimen.dp_18).toInt())
                .marginEnd(resources.getDimension(R.dimen.dp_18).toInt())
                .build()
        )
        inflate.recyclerView.setAdapter(adapter)
        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // Each row shows the date and the goods name after their string prefixes, and the status
        // text is tinted in the same colour for every row.
        adapter?.setListener { helper, item ->
            helper.setText(R.id.tvTitle, "${getString(R.string.mine_withdrawal_date)}${item.createTime}")
            helper.setText(R.id.tvDesc, "${getString(R.string.mine_cash_withdrawal_amount)}${item.exchangeGoodsName}")
            helper.setText(R.id.tvTips, item.exchangeStatusName)
            helper.setTextColor(R.id.tvTips, ContextCompat.getColor(activity, R.color.color_F9AB10))
        }
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Clears the no-more-data flag that onEnd may have set, so load-more works again after a
        // refresh.
        refreshLayout.setNoMoreData(false)
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; a failed page is stepped back in onFail, an empty
        // page still leaves page advanced.
        page++
        loadData()
    }

    private fun loadData() {

        EasyHttp.get(this)
            .api(
                WelfareExchangeLogApi()
                    .setUserId("${UserSession.getInstance().getUserId()}")
                    .setExchangeType("3")
                    .setLimit(20)
                    .setPage(page)
            )
            .request(object : OnHttpListener<HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>?>?> {
                override fun onSucceed(model: HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>?>?) {
                    val list = model?.data

                    // A null data list leaves the rows unchanged; onEnd still runs afterwards.
                    if (list != null) {
                        // 第一页替换列表，后续页追加
                        if (page == 1) adapter?.setList(list) else adapter?.addData(list)
                    }
                }

                // A failure only steps a later page back; onEnd still closes the refresh and picks
                // the empty or content view.
                override fun onFail(e: Exception?) {
                    if (page > 1) page--
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.refreshLayout)
                    // With 20 rows per page, fewer rows than page * 20 means the last page came
                    // back short: on page 2 with 33 rows, 33 < 40, so load-more is turned off,
                    // while 40 rows keeps it on.
                    if (adapter!!.itemCount < page * 20) binding.refreshLayout.setNoMoreData(true)
                    // An empty adapter after any request, including a failed first page, shows the
                    // empty status view.
                    if (adapter!!.itemCount == 0) {
                        showEmpty()
                    } else showComplete()
                }
            })
    }

}
