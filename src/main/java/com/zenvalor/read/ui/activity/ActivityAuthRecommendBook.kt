/*
 * Shows a paged list of recommended books and, unless the welfare reading task is already done, a
 * reading-progress widget in the action bar that claims the task reward. initView reads the task
 * id, maximum seconds and status from the intent, resets the task time held by ReadTimeUtils, and
 * sets up the adapter and widget. initData then shows loading and fetches the first page. Refresh
 * and load-more set page before calling getRecommendBook, whose callback replaces or appends items
 * and picks the empty, complete or error state. finishTask runs when the widget fires endCall or
 * an event with code 7 arrives, and does nothing once ReadTimeUtils.isTaskFinish is set.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.http.api.WelfareTaskFinishApi
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityAuthRecommendBookBinding
import com.zenvalor.read.http.api.RecommendBookApi
import com.zenvalor.read.ui.adapter.AuthRecommendAdapter
import com.zenvalor.read.widget.CustomReadTaskProgress
import event.EventMessage
import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import io.legado.app.utils.ReadTimeUtils
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.account.UserSession
import status.BookCaseView
import com.hjq.toast.Toaster
import app.stats.event.EventTracker

@Route(path = "/model_edit_rd/page_edit_recommend")
class ActivityAuthRecommendBook : AppActivity(), BookCaseView, OnRefreshLoadMoreListener {

    private lateinit var binding: ActivityAuthRecommendBookBinding
    private var adapter: AuthRecommendAdapter? = null
    /**
     * One-based page index: onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and onFail rolls it back when it is above 1.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Kept as the raw intent string and parsed with toInt to set both the shared maximum read time
     * and the widget's max.
     */
    private var maxSeconds: String? = null
    var taskProgress: CustomReadTaskProgress? = null
    var taskId: String? = null
    /**
     * True means the task was already completed, so the widget is hidden and no completion
     * callback is wired.
     */
    var userStatus = false

    override fun getLayoutId(): Int {
        // The content view is inflated through view binding in initView, so no layout resource id
        // is returned.
        return 0
    }

    override fun initView() {
        binding = ActivityAuthRecommendBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        maxSeconds = intent.getStringExtra("seconds")
        taskId = intent.getStringExtra("id")
        userStatus = intent.getBooleanExtra("userStatus", false)

        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        adapter = AuthRecommendAdapter(R.layout.item_recommend_book)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            BookNavigator.openBookDetail(
                activity,
                adapter?.getItem(position)?.bookIdString,
                "随便看看"
            )
        }

        taskProgress = CustomReadTaskProgress(activity)
        // isTaskFinish is shared state that onResume and finishTask both read, so it is set from
        // the intent before the accumulated task time is cleared.
        ReadTimeUtils.isTaskFinish = userStatus
        ReadTimeUtils.getInstance().cleanTaskTime()
        if (userStatus) {
            taskProgress?.visibility = View.GONE
        } else {
            taskProgress?.endCall = {
                finishTask()
            }
        }
        if (maxSeconds != null)
            ReadTimeUtils.getInstance().setWelfareMaxReadTime(maxSeconds!!.toInt())
        if (maxSeconds != null)
            taskProgress?.max = maxSeconds!!.toInt()
        // Anchors the widget at the end edge of the action bar's root group and centres it
        // vertically.
        val layoutParam = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        binding.pageActionBar.rootGroup.addView(
            taskProgress,
            layoutParam
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the accumulated task time when the page is destroyed.
        ReadTimeUtils.getInstance().cleanTaskTime()
    }

    /**
     * 任务完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Only code 7 completes the task; other event codes are ignored.
        if (message.code == 7) {
            finishTask()
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs the widget on each resume from the accumulated task time; for example, a taskTime
        // of 30 sets the progress to 30.
        if (taskProgress != null && !ReadTimeUtils.isTaskFinish) {
            taskProgress?.setProgress(ReadTimeUtils.getInstance().taskTime.toInt())
        }
    }

    fun finishTask() {
        // After a successful claim the flag is true, so later triggers send no further request.
        if (ReadTimeUtils.isTaskFinish)
            return
        EasyHttp.post(this)
            .api(WelfareTaskFinishApi().setId(taskId).setUserId("${UserSession.getInstance().userId}"))
            .request(object : HttpCallback<HttpData<String>>() {
                // Success marks the task finished, hides the widget, clears the time and logs the
                // result. Failure only logs, so the flag stays false and a later trigger sends the
                // request again.
                override fun onSucceed(data: HttpData<String>?) {
                    Toaster.show(getString(R.string.str_get_reward_success))
                    ReadTimeUtils.isTaskFinish = true
                    taskProgress!!.visibility = View.GONE
                    ReadTimeUtils.getInstance().cleanTaskTime()
                    EventTracker.dispatch(
                        context, "welfare_slyd",
                        EventTracker.newParams()
                            .put("task_name", "随便看看")
                            .put("task_id", taskId)
                            .put("request_result", getString(R.string.result_success))
                            .build()
                    )
                }

                override fun onFail(e: Exception) {
                    EventTracker.dispatch(
                        context, "welfare_slyd",
                        EventTracker.newParams()
                            .put("task_name", "随便看看")
                            .put("task_id", taskId)
                            .put("request_result", getString(R.string.result_fail))
                            .put("fail_reason", e.message)
                            .build()
                    )
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        binding.refreshLayout.setEnableLoadMore(true)
        getRecommendBook()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getRecommendBook()
    }

    fun getRecommendBook() {
        EasyHttp.post(this)
            .api(RecommendBookApi().setPage(page).setLimit(pageSize))
            .request(object : OnHttpListener<HttpData<List<BookBean>>> {
                // Set only when a request fails while the list is empty, so onEnd keeps the error
                // view instead of switching to the empty or complete view.
                private var errorShown = false

                override fun onSucceed(data: HttpData<List<BookBean>>?) {
                    // A null response or a null list leaves the adapter unchanged.
                    val dataList = (data ?: return).getData() ?: return
                    if (page == 1) adapter?.setList(dataList) else adapter?.addData(dataList)
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.refreshLayout)
                    if (errorShown) {
                        // the error view from onFail stays
                    } else if (adapter?.itemCount == 0) showEmpty() else showComplete()
                    // Stops load-more when there are fewer items than full pages would hold: at
                    // page 2 with pageSize 20, 35 items gives 35 < 40, which disables it, while 40
                    // items keeps it on.
                    if (adapter?.itemCount!! < page * pageSize) binding.refreshLayout.setEnableLoadMore(false)
                }

                override fun onFail(e: Exception?) {
                    // Rolling back lets the next load-more retry the same page. When items are
                    // already shown, the list stays and no error view appears.
                    if (page > 1) page--
                    if (adapter != null && adapter!!.itemCount != 0)
                        return
                    errorShown = true
                    showError(null)
                }
            })
    }

    override fun initData() {
        showLoading()
        getRecommendBook()
    }

    override fun getStatusLayout(): StatusLayout  = binding.statusLayout

}
