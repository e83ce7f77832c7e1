/*
 * Runs a community square screen with three parts: a banner carousel, an announcement strip, and a
 * paged list of topic groups that supports pull-to-refresh and load-more. initView creates the
 * adapters and click handlers. initData reads the referer page name, starts the list and banner
 * requests, sends a tracking event and sets the banner click routing. The mutable `page` field is
 * shared by refresh, load-more, the event handler, deletion and the list callback; that callback
 * uses it to decide between replacing and appending rows, to roll back a failed load-more, and to
 * decide whether more pages may exist.
 */
package com.zenvalor.module.square.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareBannerAdapter
import com.zenvalor.module.square.adapter.SquareTopicListAdapter
import com.zenvalor.module.square.api.SquareBannerApi
import com.zenvalor.module.square.bean.SquareBean
import com.zenvalor.module.square.bean.SquareGroupBean
import com.zenvalor.module.square.databinding.SquareActivityMainBinding
import com.youth.banner.indicator.CircleIndicator
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.account.UserSession
import status.BookCaseView
import event.EventMessage
import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil
import app.refresh.util.UrlChecker
import com.hjq.toast.Toaster
import app.square.request.SquareHttpRequests
import app.stats.event.EventTracker
import app.share.dialog.CommentReportDialog
import app.share.dialog.BaseDialogs
import app.share.dialog.ShareDialogs
import app.util.ShareCallback

class ActivitySquare : AppActivity(), BookCaseView, OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Created in initView; later callbacks dereference it with !!, so initView must run before any
     * list or click callback.
     */
    private var groupAdapter: SquareTopicListAdapter? = null
    private lateinit var binding: SquareActivityMainBinding
    private var bannerAdapter: SquareBannerAdapter? = null
    /**
     * Refreshed by each successful list response and handed to the announcement page; when it is
     * null, empty or matches UrlChecker's empty check, the announcement strip is hidden.
     */
    private var rewardRule: String? = null
    /**
     * Read in initData and forwarded to the editor route, where null becomes an empty string, and
     * to the tracking event.
     */
    private var refererPageName: String? =null

    /**
     * One-based page index: 1 means the next response replaces the list, and larger values mean it
     * is appended.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.square_activity_main
    }

    override fun initView() {
        binding = SquareActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passes rewardRule as it is at click time, so it stays null until a list response has set
        // it.
        binding.llNotificationAnnouncement.setOnClickListener(View.OnClickListener { v ->
            ARouter.getInstance().build("/square_/page_topic_notify_details")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString("square_gold", rewardRule)
                .navigation(context)
        })
        bannerAdapter = SquareBannerAdapter()
        // Attaching the banner to this activity's lifecycle lets the banner library react to the
        // activity's lifecycle events.
        binding.bookCaseBanner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(activity))
        groupAdapter = SquareTopicListAdapter()
        binding.commonRecycleView.layoutManager = LinearLayoutManager(this)
        binding.commonRecycleView.adapter = groupAdapter
        groupAdapter?.setOnItemClickListener(this)
        binding.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        //字视图ID点击处理
        groupAdapter?.addChildClickViewIds(R.id.commentMore)
        groupAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View,
                i: Int
            ) {
                // When the session reports an invented login, the menu never opens and the user is
                // routed to the login page instead.
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance().build("/model_login/Login")
                        .navigation(context)
                    return
                }
                if (view.id == R.id.commentMore) {
                    // info is captured when the row is tapped and reused later by the share and
                    // report actions inside the dialog callbacks.
                    val info: SquareGroupBean =
                        groupAdapter!!.getItem(i) as SquareGroupBean

                    val squareGroup = groupAdapter?.getItem(i)
                    val squareInfo = squareGroup as SquareGroupBean
                    val userID = squareInfo.userId

                    BaseDialogs.MenuDialog(this@ActivitySquare)
                        .setItems(*if (userID == UserSession.getInstance().userId) {
                            arrayOf<String>(
                                getString(R.string.common_delete),
                                getString(R.string.share)
                            )
                        } else {
                            arrayOf<String>(
                                getString(R.string.common_report),
                                getString(R.string.share)
                            )
                        })
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String?> {
                            override fun onSelected(
                                dialog: BaseDialog?,
                                position: Int,
                                hit: String?
                            ) {
                                dialog?.dismiss()
                                // The choice is made by comparing label text rather than position,
                                // so any label that is neither delete nor share falls to the
                                // report branch.
                                if (hit == getString(R.string.common_delete)) {
                                    // Deletes using the position captured when the menu was
                                    // opened.
                                    deleteItem(i)
                                } else if (hit == getString(R.string.share)) {
                                    // Shares the item id in web mode through four targets, and
                                    // each outcome shows a toast.
                                    ShareDialogs.ShareDialog(activity)
                                        .setForms(
                                            ShareForm.WX,
                                            ShareForm.WX_PYQ,
                                            ShareForm.QQ,
                                            ShareForm.COPY_LINK
                                        ).setShareMode(ShareDialogs.FLAG_WEB)
                                        .setContentId(info.id.toString())
                                        .setContentType(9)
                                        .setListener(object : ShareCallback {
                                            override fun onSucceed(form: ShareForm?) {
                                                Toaster.show(getString(R.string.str_share_success))
                                            }

                                            override fun onError(
                                                form: ShareForm?,
                                                throwable: Throwable?
                                            ) {
                                                Toaster.show(throwable?.message)
                                            }

                                            override fun onCancel(form: ShareForm?) {
                                                Toaster.show(getString(R.string.str_share_cancel))
                                            }
                                        }).show()
                                } else {
                                    // Opens the report dialog with the current user id and the
                                    // item id.
                                    CommentReportDialog.CommentReportBuilder(context)
                                        .setParams(
                                            1,
                                            UserSession.getInstance().userId,
                                            info.id
                                        ).show()
                                }
                            }

                            override fun onCancel(dialog: BaseDialog) {
                            }
                        }).show()
                }
            }
        })

        // The publish button opens the topic editor and forwards this screen's referer page name.
        binding.sendTopic.setOnClickListener(View.OnClickListener { v ->
            val postcard =
                ARouter.getInstance().build("/square_/page_topic_editor")
            postcard.withString("referer_pageName", refererPageName ?: "")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(this@ActivitySquare)
        })
    }

    override fun initData() {
        // 接收上层页面参数
        refererPageName = getString("referer_pageName")
        // The list request and the banner request are started independently, and neither waits for
        // the other.
        loadSquareList()
        loadBanners()

        /**统计点**/
        val params =
            EventTracker.newBuilder().with("referer_pageName", refererPageName).getParams()
        EventTracker.dispatch(
            activity,
            "pg_club_slyd",
            params as MutableMap<String, Any?>
        )

        // Banner taps are routed by bannerType, and types other than 1, 2 and 3 are ignored.
        bannerAdapter?.setOnBannerListener {
                banner, position ->
            if (banner == null) {
                return@setOnBannerListener
            }

            if (banner.bannerType == 1) {
                // Type 1 treats content as a book id: "12345" opens the book detail page, while
                // "", null or "abc" do nothing.
                if (banner.content == null || banner.content == "") {
                    return@setOnBannerListener
                }

                if (!UrlChecker.isDigits(banner.content)) {
                    return@setOnBannerListener
                }

                BookNavigator.openBookDetail(this@ActivitySquare, banner.content, "书友广场页")

            } else if (banner.bannerType == 2) {
                 // Type 2 opens the web route without passing any banner data.
                 ARouter.getInstance().build("/model_web_comment/common_web")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(this@ActivitySquare)
            } else if (banner.bannerType == 3) {
                // Type 3 passes content unchecked as the ID of the special page.
                ARouter.getInstance().build("/home/page_special")
                .withString("ID", banner.content)
                .navigation(this@ActivitySquare)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1
        loadSquareList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, and onFail undoes this so the next load-more
        // retries the same page.
        page++
        loadSquareList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Codes 1 and 15 both reload the first page, and all other codes are ignored.
        when (event.code) {
            1 ->{
                page = 1
                loadSquareList()
            }
            15 ->{
                page = 1
                loadSquareList()
            }
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.commonStatusLayout
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Passes the tapped item's id and rewardGold, plus this page's name as the referer.
        ARouter.getInstance().build("/square_/page_topicdetail")
            .withInt("ID", (groupAdapter!!.getItem(position) as SquareGroupBean).id)
            .withString("referer_pageName", pageName())
            .withInt("square_gold", (groupAdapter!!.getItem(position) as SquareGroupBean).rewardGold)
            .navigation(this@ActivitySquare)
    }

    // ================
    // = 业务相关操作 =
    // ================

    /**
     * 加载帖子列表
     */
    private fun loadSquareList() {
        SquareHttpRequests
            .getQueryTopicGroupList(this, page, object : IHttpListener<HttpData<SquareBean?>?> {
                override fun onSucceed(result: HttpData<SquareBean?>?) {
                    if (result != null) {
                        // A null response or a nonzero code leaves the list and the announcement
                        // unchanged.
                        if (result.code == 0 && result.data != null) {
                            if (page == 1) {
                                // Page 1 replaces all rows, while later pages append to the rows
                                // already shown.
                                groupAdapter?.setList(result.data!!.groupList)
                            } else {
                                groupAdapter?.addData(result.data!!.groupList)
                                groupAdapter?.notifyDataSetChanged()
                            }

                            // 公告
                            rewardRule = result.data!!.rewardRule
                            // A true value here means the rule is empty, so `show` being true
                            // hides the strip.
                            val show: Boolean = UrlChecker.isEmptyOrNullIgnoreCase(rewardRule)
                            if (show) {
                                binding.llNotificationAnnouncement.visibility = View.GONE
                            } else {
                                binding.llNotificationAnnouncement.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // Page 1 is never decremented, so the page value never goes below 1.
                    if (page > 1) {
                        page--
                    }
                    // A failure shows the empty state even when rows are already displayed.
                    showEmpty()
                }

                override fun onEnd(call: Call?) {
                    // Stops both the refresh and load-more animations whatever the outcome was.
                    RefreshUtil.finishRefreshAndLoadMore(binding.commonRefreshLayout)

                    if (groupAdapter?.getItemCount() == 0) {
                        showEmpty()
                    } else {
                        showContent()
                    }

                    // Assumes ten rows per page: on page 2, 17 rows gives 17 < 20 and disables
                    // load-more, while 20 rows keeps it enabled. Deleted rows lower the count and
                    // can switch load-more off.
                    binding.commonRefreshLayout.setEnableLoadMore(groupAdapter!!.getItemCount() >= page * 10)
                }
            })
    }

    private fun loadBanners() {
        // Requests banners for position type "6".
        EasyHttp.post(this).api(
            SquareBannerApi()
                .setPositionType("6")
        )
            .request(object : OnHttpListener<HttpData<MutableList<SquareBannerApi.VoBookCaseBanner>>> {
                override fun onSucceed(result: HttpData<MutableList<SquareBannerApi.VoBookCaseBanner>>?) {
                    // A null result or a nonzero code hides the banner and skips the adapter
                    // update.
                    if (result == null || result.code != 0) {
                        binding.bookCaseBanner.visibility = View.GONE
                        return
                    }

                    // An empty or null list hides the banner, but does not return, so the data is
                    // still passed to setDatas.
                    if (result.data == null || result.data!!.size <= 0) {
                        binding.bookCaseBanner.visibility = View.GONE
                    }

                    bannerAdapter!!.setDatas(result.data)
                }

                override fun onFail(e: Exception) {
                    // A failed request hides the banner and leaves the adapter untouched.
                    binding.bookCaseBanner.visibility = View.GONE
                }
            })
    }

    private fun deleteItem(position: Int) {
        val adapter = groupAdapter
        // The item is read before the request so that its id can be sent to the server.
        val `object` =
            adapter!!.getItem(position) as SquareGroupBean
        SquareHttpRequests
            .deleteTopicGroup(this, `object`.id, object : IHttpListener<HttpData<Void?>?> {
                override fun onSucceed(result: HttpData<Void?>?) {
                    // A null response shows nothing and leaves the row in place.
                    if (result == null) return

                    if (result.code == 0 ){
                    Toaster.show(getString(R.string.common_delete_success))
                    // The row is removed only after the server returns code 0.
                    groupAdapter!!.removeAt(position)
                    // When the last row has been removed, the first page is reloaded so that the
                    // list can fill again.
                    if (groupAdapter!!.data.size == 0) {
                        page = 1
                        loadSquareList()
                    }
                    }else{
                        // A nonzero code shows the server's message and keeps the row.
                        Toaster.show(result.msg.toString())
                    }
                }

                // A network failure is silent, and the row stays in the list.
                override fun onFail(e: Exception?) {
                }
            })
    }
}
