/*
 * Shows the forum home list in a RecyclerView with pull-to-refresh, load-more, a banner ad and a
 * share dialog on each item. initData, onRefresh, onLoadMore and the EventBus handler all set the
 * shared page counter and then call loadPage. loadPage replaces the adapter's list on page 1 and
 * appends on later pages. Its onEnd callback then stops the refresh animation, switches the status
 * layout, and enables load-more only while loaded items fill whole pages. The banner ad follows
 * the fragment lifecycle: it is resumed in onResume, paused and stopped in onPause, and closed in
 * onDestroy.
 */
package com.zenvalor.read.ui.forum.fragment

import app.account.UserSession
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.view.BannerAdView
import com.syvaren.sdk.Status
import com.zenvalor.read.R
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.read.ui.forum.adapter.ForumAdapter
import com.zenvalor.read.ui.forum.api.ForumListApi
import app.share.dialog.ShareDialogs
import event.EventMessage
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.refresh.util.RefreshUtil
import forum.request.ForumRepository
import app.util.ShareCallback
import status.BookCaseView
import com.hjq.toast.Toaster
import app.stats.event.EventTracker

/**
 *    desc : 论坛主页
 */
class ForumFragment: AppFragment<AppActivity>(), BookCaseView,
    OnItemClickListener, OnRefreshLoadMoreListener{
    /**
     * Created in initView. Until then it is null, so every adapter?. call before that does
     * nothing.
     */
    var adapter: ForumAdapter? = null
    /**
     * Each lazy view lookup runs on first access and caches its result, including a null result.
     * These views must therefore not be read before the layout exists.
     */
    private val recyclerViewLazy by lazy {
        findViewById<RecyclerView?>(R.id.commonRecycleView)
    }
    private val statusLayoutLazy by lazy {
        findViewById<StatusLayout?>(R.id.commonStatusLayout)
    }
    private val refreshLayoutLazy by lazy {
        findViewById<SmartRefreshLayout?>(R.id.commonRefreshLayout)}

    private val bannerAdLazy by lazy {
        findViewById<BannerAdView?>(R.id.forum_banner_ad)
    }
    private val bannerAd:BannerAdView?
        get() = bannerAdLazy
    private val mRecyclerView
        get() = recyclerViewLazy
    private val refreshLayout
        get() = refreshLayoutLazy

    // 页码
    var page = 1



    override fun getLayoutId(): Int {
        return R.layout.forum_fragment
    }

    override fun pageName(): String {
        return getString(R.string.p_name_qz_lt)
    }

    override fun initView() {
        adapter = ForumAdapter()

        // If the layout has no recycler view, the adapter and its listeners are still set up, but
        // nothing is displayed.
        if(mRecyclerView != null){
            mRecyclerView!!.layoutManager = LinearLayoutManager(activity)
            mRecyclerView!!.adapter = adapter
        }

        adapter?.setOnItemClickListener(this)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        bindBannerAd()
        adapter?.addChildClickViewIds(R.id.tvShare)
        // While the session is an invented login, tapping a child view opens the login route
        // instead of sharing.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if(UserSession.getInstance().isInventedLogin){
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            }else{
                when(view.id){
                    R.id.tvShare ->{
                        // The content id comes from the tapped item. If the adapter were null, the
                        // id would become the text "null" through toString.
                        ShareDialogs.ShareDialog(activity)
                            .setForms(
                                ShareForm.WX,
                                ShareForm.WX_PYQ,
                                ShareForm.QQ,
                                ShareForm.Q_ZONE,
                                ShareForm.COPY_LINK
                            )
                            .setShareMode(ShareDialogs.FLAG_WEB).setContentId(adapter?.getItem(position)?.id.toString())
                            .setContentType(8)
                            .setListener(object : ShareCallback{
                                override fun onCancel(form: ShareForm?) {
                                    Toaster.show(getString(R.string.str_share_cancel))
                                }

                                override fun onError(form: ShareForm?, e: Throwable?) {
                                    Toaster.show(e?.message)
                                }

                                override fun onSucceed(form: ShareForm?) {
                                    Toaster.show(getString(R.string.str_share_success))
                                    // The fragment does not react to code 17 itself, because
                                    // onEvent only handles codes 1 and 13.
                                    EventBus.getDefault().post(EventMessage.create<Any?>(17))
                                }

                            })
                            .show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bannerAd?.resumeAd()
    }
    /**
     * Resetting page to 1 makes onSucceed replace the list instead of appending. The banner ad is
     * loaded again as well.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        this.loadPage()
        bindBannerAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.closeAd()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request and rolled back in onFail, so a failed
        // load-more asks for that page again on the next attempt.
        page++
        this.loadPage()
    }

    /**
     * The !! throws if the layout has no status layout view.
     */
    override fun getStatusLayout(): StatusLayout {
        return statusLayoutLazy!!
    }

    /**
     * The page name from arguments may be null when no arguments were passed. The loading state is
     * shown before the first request, so the screen is not blank while it runs.
     */
    override fun initData() {
        EventTracker.dispatch(
            activity,
            "pg_BBS_slyd",
            EventTracker.newParams()
                .put("referer_pageName", arguments?.getString("referer_pageName"))
                .build()
        )
        showLoading()
        initPlaceholder()
        loadPage()
    }
    /**
     * Event codes 1 and 13 both reload from the first page. Every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.code) {
            1 -> {
                page = 1
                loadPage()
            }
            13 -> {
                page = 1
                loadPage()
            }
            else -> {}
        }
    }

    /**
     * The !! throws if the adapter is null or has no item at this position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/forum_/page_forum_details")
            .withString("referer_pageName", "论坛页")
            .withInt("ID", this.adapter?.getItem(position)!!.id)
            .navigation(activity)
    }


    /**
     * Because this is an instance member, an existing fragment is needed to call it. It returns a
     * new fragment with no arguments.
     */
    fun newInstance():ForumFragment{
        return ForumFragment()
    }

    override fun onPause() {
        super.onPause()
        bannerAd?.pauseAd()
        bannerAd?.stopRefresh()
    }

    /**
     * The ad loads only after the user has agreed; otherwise it is closed. Tapping the ad's close
     * button closes it as well.
     */
    private fun bindBannerAd(){
        val adView = bannerAd
        if (adView!= null){
            if (UserSession.getInstance().isAgreed){
                adView.loadAd(ADCode.BANNER_FORUM)
                adView.setOnBannerStatusListener(object : BannerAdView.BannerStatusListener {
                    override fun onCloseClick() = adView.closeAd()
                    override fun onLoaded() {}
                    override fun onFailed() {}
                    override fun statusChange(status: Status?) {}
                    override fun onClose() {}
                })
            }else{
                adView.closeAd()
            }
        }
    }

    /**
     * The callbacks read page when the response arrives, not when the request is sent.
     */
    private fun loadPage() {
        ForumRepository.fetchForumList(page, this, object : IHttpListener<HttpData<List<ForumListApi.DataBean>>>{
            override fun onSucceed(data: HttpData<List<ForumListApi.DataBean>>?) {
                if (data != null){
                    // Any code other than 0 leaves the list unchanged.
                    if (data.code == 0) {
                        if (page == 1){
                            adapter?.setList(data.data)
                        }else{
                            adapter?.addData(data.data)
                        }
                    }
                }

            }

            override fun onFail(e: Exception?) {
                // This decrement pairs with the increment in onLoadMore. The error view is shown
                // even if items are already listed.
                if (page > 1) page--
                showError(null)
            }

            // With 10 items per page assumed, page 2 holding 17 items gives 17 >= 20, which is
            // false, so load-more is turned off. Page 1 holding 10 items gives 10 >= 10, so
            // load-more stays on.
            override fun onEnd(call: Call?) {
                RefreshUtil.finishRefreshAndLoadMore(refreshLayout)
                // An empty adapter after any request shows the error state rather than an empty
                // list.
                if (adapter?.itemCount == 0) {
                    showError(null)
                } else {
                    showComplete()
                }

                // 已加载条数满一页时传 true
                refreshLayout?.setEnableLoadMore(adapter!!.itemCount >= page * 10)
            }
        })

    }

    fun initPlaceholder() {}

}
