/*
 * Shows the feedback scenarios fetched from the server and opens the feedback form for a tapped
 * scenario. initView builds the binding and adapter, wires the back button and item clicks, and
 * reports a page-exposure event. initData then shows the loading state and posts the request. A
 * non-empty response fills the adapter, and onEnd uses the adapter's item count to choose the
 * complete or empty status view. Item taps and back presses each dispatch a click event tagged
 * with the same page name.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.read.R
import com.zenvalor.read.bean.FeedBackListBean
import com.zenvalor.read.databinding.FeedBackListActivityBinding
import com.zenvalor.read.ui.adapter.FeedBackListAdapter
import okhttp3.Call
import status.BookCaseView
import com.hjq.http.listener.OnHttpListener
import app.stats.event.EventTracker

@Route(path = "/model_user_setting/feed_back_list")
class FeedBackListActivity:AppActivity(),BookCaseView {
    private lateinit var binding: FeedBackListActivityBinding
    private var adapter: FeedBackListAdapter? = null

    /**
     * No layout resource id is given here, because initView sets the content view from the view
     * binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        binding = FeedBackListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = FeedBackListAdapter()
        binding.recyclerView.adapter = adapter
        // The back container is looked up by id rather than through the binding, and the safe call
        // skips the wiring if that view is absent.
        findViewById<RelativeLayout>(R.id.backRL)?.setOnClickListener {
            onBackPressed()
        }

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, po: Int) {
                // The adapter holds FeedBackListBean rows. The tapped row is cast back to that
                // type and sent to the feedback screen as the serializable extra "body".
                val item = adapter.getItem(po) as FeedBackListBean
                ARouter.getInstance()
                    .build("/model_user_setting/feed_back")
                    .withSerializable("body",item)
                    .navigation(context)
                // The click event records the scenario's value as full_type and its valueCode as
                // full_id, so the report shows which scenario was chosen.
                EventTracker.dispatch(
                    activity,
                    "clk_view_slyd",
                    EventTracker.newParams()
                        .put("page_name", "意见反馈场景列表页")
                        .put("full_type", item.value)
                        .put("full_id", item.valueCode)
                        .build()
                )

            }

        })
        // The exposure event is sent each time initView runs, carrying only the page name.
        EventTracker.dispatch(context, "pg_module_exp",
            EventTracker.newParams()
                    .put("page_name", "意见反馈场景列表页")
                    .build()
        )
    }

    /**
     * The back event is dispatched after super.onBackPressed and uses the shared back-button
     * string as full_type.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventTracker.dispatch(
            activity,
            "clk_view_slyd",
            EventTracker.newParams()
                .put("page_name", "意见反馈场景列表页")
                .put("full_type", getString(R.string.common_back_bt))

                .build()
        )
    }

    override fun initData() {
        // The loading view stays up until onEnd replaces it with the complete or empty view.
        showLoading()
        loadFeedBackList()
    }

    private fun loadFeedBackList() {
        // The request posts sysSetCode FEEDBACK to sysSetValue/getValueVoList and expects a list
        // of FeedBackListBean.
        HttpApi.create("sysSetValue/getValueVoList")
            .addParam("sysSetCode", "FEEDBACK")
            .requestPost(this, object : OnHttpListener<HttpData<MutableList<FeedBackListBean>>> {

                override fun onSucceed(data: HttpData<MutableList<FeedBackListBean>>?) {
                    val datas = data?.getData()
                    // A null or empty list leaves the adapter unchanged, so a first load with no
                    // rows keeps the count at 0.
                    if (datas != null && datas.isNotEmpty()) {
                        adapter?.setList(datas)
                    }
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // onEnd decides from what the adapter holds, not from the response. For
                    // example, 3 rows give showComplete and 0 rows give showEmpty.
                    val countDatas = adapter?.itemCount!!
                    if (countDatas > 0) {
                        showComplete()
                    } else {
                        showEmpty()
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * This returns the binding's statusLayout. The binding is assigned in initView, so calling
     * this before initView throws.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }
}
