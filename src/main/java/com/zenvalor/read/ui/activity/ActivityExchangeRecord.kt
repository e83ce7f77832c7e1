/*
 * Shows the current user's gold exchange records as a paged list with pull-to-refresh and
 * load-more. initView inflates the binding, creates the adapter and registers this activity as the
 * refresh listener. initData then sets how each record fills its row and requests the first page.
 * Every request goes through loadData, which reads the shared page counter and either replaces or
 * appends the rows. In onEnd it decides whether more data remains and whether to show the empty
 * state.
 */
package com.zenvalor.read.ui.activity

import app.account.UserSession
import com.zenvalor.base.decoration.RecyclerViewItemDecoration
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.bean.ExchangeRecordBean
import com.zenvalor.read.databinding.ActivityExchangeRecordBinding
import com.zenvalor.read.http.api.GoldExchangeRecordApi
import com.zenvalor.read.ui.adapter.WelfareQuickAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.refresh.util.RefreshUtil
import status.BookCaseView

class ActivityExchangeRecord : AppActivity(), BookCaseView, OnRefreshLoadMoreListener {

    private lateinit var binding: ActivityExchangeRecordBinding

    /**
     * Page that loadData requests. It starts at 1, onRefresh resets it, onLoadMore raises it, and
     * onFail lowers it again when a later page fails.
     */
    private var page: Int = 1
    private var adapter: WelfareQuickAdapter<ExchangeRecordBean>? = null

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Clears the no-more-data flag that an earlier load may have set, so load-more works again
        // after a refresh.
        refreshLayout.setNoMoreData(false)
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    fun loadData() {
        EasyHttp.post(this)
            .api(GoldExchangeRecordApi().setUserId(UserSession.getInstance().userId.toString()).setLimit(20).setPage(page))
            .request(object : OnHttpListener<HttpData<List<ExchangeRecordBean>>?> {
                override fun onSucceed(bean: HttpData<List<ExchangeRecordBean>>?) {
                    // A null response or null list leaves the current rows unchanged.
                    val list = bean?.getData() ?: return
                    // Page 1 replaces the whole list, so a refresh drops old rows, while later
                    // pages append to it.
                    if (page == 1) {
                        adapter?.setList(list)
                    } else {
                        adapter?.addData(list)
                    }
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.refreshLayout)
                    // 数量不足已请求的页数时，没有更多数据
                    if (adapter?.itemCount!! < (page * 20)) {
                        binding.refreshLayout.setNoMoreData(true)
                    }
                    // Zero rows after the request shows the empty state; otherwise the status hint
                    // is cleared so the list shows.
                    if (adapter!!.itemCount == 0) {
                        showEmpty()
                    } else {
                        showComplete()
                    }
                }

                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; a failed page 1 leaves page at 1.
                override fun onFail(e: Exception?) { if (page > 1) page-- }
            })
    }
    override fun getLayoutId(): Int = 0

    override fun getStatusLayout(): StatusLayout = binding.hlStatusHint

    override fun initData() {
        // Relies on initView having created the adapter. Each row shows the title, the creation
        // time and the money with a minus sign in front, so 50 becomes -50.
        adapter?.setListener { holder, item ->
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvDesc, item.createTime)
            holder.setText(R.id.tvTips, "-${item.money}")
        }
        loadData()
    }

    override fun initView() {
        binding = ActivityExchangeRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created here, before initData runs, because initData sets its row binder and loadData
        // fills it.
        adapter = WelfareQuickAdapter(R.layout.item_exchange_gold_view)
        binding.recyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(this)
            .color("#F3F3F3").thickness(1).firstLineVisible(false).lastLineVisible(false)
            .paddingStart(resources.getDimension(R.dimen.dp_18).toInt())
            .paddingEnd(resources.getDimension(R.dimen.dp_18).toInt()).create())
        binding.recyclerView.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

}
