/*
 * Shows a paged feed of forum posts with a banner carousel above it, and lets the user like,
 * delete, report and open each post. initView builds the list adapter and its click handlers and
 * the banner adapter, and initData logs the page view and starts the first post and banner
 * requests. Every post reload goes through loadDynamics, which reads the shared page field: page 1
 * replaces the list and later pages append to it. Refresh, load-more, deletion and bus events only
 * set page before calling it. Item taps route by dynamicType to different ARouter destinations,
 * and likes patch the tapped row in place after the server confirms.
 */
package com.zenvalor.read.ui.forum.fragment

import status.BookCaseView
import app.stats.event.EventTracker
import android.view.Gravity
import android.view.View
import anim.AnimationStyles
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.listener.OnHttpCallListener
import com.zenvalor.module.pexin.view.BannerAdView
import com.zenvalor.read.R
import com.zenvalor.read.http.api.BookCaseBannerApi
import com.zenvalor.read.ui.adapter.BookCaseBannerAdapter
import com.zenvalor.read.ui.forum.activity.ForumActivity
import com.zenvalor.read.ui.forum.adapter.ForumDyAdapter
import com.zenvalor.read.ui.forum.api.DeleteDynamicApi
import com.zenvalor.read.ui.forum.bean.DyListBean
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.share.dialog.BaseDialogs
import app.share.dialog.CommentReportDialog
import com.zenvalor.lib.base.BaseDialog
import event.EventMessage
import app.dialog.delete.DynamicCommentDeleteDialog
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import forum.request.ForumRepository
import com.hjq.toast.Toaster
import app.account.UserSession
import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil
import app.refresh.util.UrlChecker

/**
 * The fragment is its own listener for whole-item taps and for refresh and load-more gestures, and
 * it is also the lifecycle owner for its HTTP requests and the banner.
 */
class DynamicFragment : AppFragment<ForumActivity>(), BookCaseView, OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * One-based page index shared by every fetch trigger; reloads that must replace the list set
     * it back to 1 before calling loadDynamics.
     */
    private var page = 1
    /**
     * Written by onItemClick just before it opens the comment page, so it holds the type of the
     * last comment entry that was tapped.
     */
    var commentType = 0
    private var adapter: ForumDyAdapter? = null
    private var bannerAdapter: BookCaseBannerAdapter? = null


    override fun getLayoutId(): Int = R.layout.dynamic_fragment

    override fun initView() {
        // The adapter exists before the RecyclerView is bound; the views themselves are looked up
        // lazily on first access through the properties at the end of the class.
        adapter = ForumDyAdapter()
        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@DynamicFragment.adapter
        }
        adapter?.setOnItemClickListener(this)
        // Only these four child views send taps to the child-click listener below; other taps
        // inside a row go to onItemClick.
        adapter?.addChildClickViewIds(R.id.tvLike, R.id.commentMore, R.id.chapterInfo, R.id.rlBookInfo)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.chapterInfo || view.id == R.id.rlBookInfo) {
                if(this@DynamicFragment.adapter?.getItem(position)!=null){
                    val relevant=(this@DynamicFragment.adapter?.getItem(position) as DyListBean).relevant
                    BookNavigator.openBookDetail(activity,relevant?.bookId.toString(),"动态广场")
                }

            }
            if (view.id == R.id.commentMore) {
                val data = this@DynamicFragment.adapter!!.getItem(position)
                // The post's author gets a delete confirmation, while anyone else gets a bottom
                // menu with a single report entry.
                if (data.userId == UserSession.getInstance().getUserId()) {
                    val deleteDialog = DynamicCommentDeleteDialog.DynamicCommentDeleteBuilder(activity)
                    deleteDialog.show()
                    deleteDialog.setListener(object : DynamicCommentDeleteDialog.DynamicCommentDeleteListener {
                        override fun onConfirm(dialog: BaseDialog) {
                        dialog.dismiss()
                        // Page is reset before the delete request so that the reload after a
                        // successful delete replaces the list from the first page instead of
                        // appending.
                        page = 1
                        deleteDynamic(data.id)
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                    })
                } else {
                    BaseDialogs.MenuDialog(attachActivity)
                        .setItems(getString(R.string.common_report))
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, item: String?) {
                            dialog!!.dismiss()
                            // The report dialog receives the fixed value 7, the current user id
                            // and this post's id.
                            CommentReportDialog.CommentReportBuilder(context)
                                .setParams(
                                    7,  UserSession.getInstance().getUserId(),
                                    data.id
                                )
                                .show()
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(AnimationStyles.ANIM_BOTTOM)
                        .show()
                }
            }
            if (view.id == R.id.tvLike) {
                var data: DyListBean? = null
                if(this@DynamicFragment.adapter!=null){
                    data=this@DynamicFragment.adapter?.getItem(position) as DyListBean
                }

                // The tapped item and its row position go to toggleLike, which updates that same
                // row once the server answers.
                toggleLike(data!! ,position)
            }
        }
        refreshLayoutView?.setOnRefreshLoadMoreListener(this)
        // 创建 banner adapter
        bannerAdapter = BookCaseBannerAdapter()
        // Banner taps route by bannerType: 1 opens book detail only when content is non-empty and
        // passes UrlChecker.isValid; 2 opens the common web page with content as its url; 3 opens
        // the special page with content as its ID; 4 opens the chat home and ignores content; any
        // other type does nothing.
        bannerAdapter!!.setOnBannerListener { data: BookCaseBannerApi.VoBookCaseBanner?, i: Int ->
            if (data != null) {
                if (data.bannerType == 1) {
                    if (data.content == null || data.content == "") {
                        return@setOnBannerListener
                    }
                    if (!UrlChecker.isValid(data.content)) {
                        return@setOnBannerListener
                    }
                    BookNavigator.openBookDetail(attachActivity,data.content,"动态广场")
                } else if (data.bannerType == 2) {
                    ARouter.getInstance()
                        .build("/model_web_comment/common_web")
                        .withString("url",data.content)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(attachActivity)
                } else if (data.bannerType == 3) {
                    ARouter.getInstance()
                        .build("/home/page_special") // 跳转到专题详情页
                        .withString("ID",data.content)
                        .navigation(attachActivity)
                } else if (data.bannerType == 4) { //聊书
                    ARouter.getInstance()
                        .build("/chat_/page_chat_home")
                        .navigation(attachActivity)
                }
            }
        }
        // 设置 Banner 的 adapter
        bannerView!!.addBannerLifecycleObserver(this) // 添加生命周期观察者
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(activity))
    }

    override fun initData() {
        // Reports the page-view event, forwarding the referer_pageName value read through
        // getString with that key.
        EventTracker.dispatch(
            activity,"pg_BBS_slyd",EventTracker.newParams()
                .put("referer_pageName",getString("referer_pageName")).build())

        // The loading state stays until the post request ends, when onEnd switches to content or
        // empty; the banner request runs alongside it and never touches the status layout.
        showLoading()
        loadDynamics()
        loadBanners()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always restarts from page 1, so the successful response replaces the
        // whole list.
        page=1
        loadDynamics()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request is made, and a failed request rolls it back
        // in onFail, so the next load-more asks for the same page again.
        page++
        loadDynamics()
    }

    override fun pageName(): String {
        // Page name resolved from a string resource; onItemClick also passes it as
        // referer_pageName when opening topic type 9.
        return getString(R.string.p_name_qz_dt)
    }

    override fun getStatusLayout(): StatusLayout {
        return statusLayoutView!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the list adapter after the fragment's own teardown.
        adapter?.destroy()
    }

    private fun deleteDynamic(id: Int) {
        // Sends the post id with the current user id; only a non-null result with code 0 triggers
        // a reload, so a failure or other code leaves the list unchanged.
        EasyHttp.post(this)
            .api(DeleteDynamicApi()
                .setId(id)
                .setUserId(UserSession.getInstance().getUserId().toString()))
            .request(object : HttpCallback<HttpData<Void>?>() {
                override fun onSucceed(result: HttpData<Void>?) {
                    if (result != null&&result.code==0) {
                        loadDynamics()
                    }
                }
            })
    }



    private fun loadDynamics() {
        // Requests the current page for the current user, passing this fragment as the request's
        // lifecycle owner.
        ForumRepository.fetchDyList(page,0,UserSession.getInstance().getUserId(),this,object : OnHttpCallListener<HttpData<List<DyListBean>>>() {
            override fun onFail(e: Exception?) {
                // Undoes the increment made by onLoadMore, but never goes below page 1.
                if (page > 1) page--
                showEmpty()
            }

            override fun onEnd(call: Call?) {
                // Stops both the refresh and the load-more animations, whichever one started this
                // request.
                RefreshUtil.finishRefreshAndLoadMore(refreshLayoutView)
                // Chooses the status from what the adapter holds rather than from this response,
                // so a failed load-more over a filled list still shows content.
                if (adapter != null && adapter!!.itemCount == 0) {
                    showEmpty()
                } else {
                    showContent()
                }
                if(refreshLayoutView!=null){
                    // Load-more stays on only while the list holds at least ten items per loaded
                    // page; for example, on page 2 with 15 items, 15 < 20 turns it off, and with
                    // 20 items it stays on.
                    refreshLayoutView!!.setEnableLoadMore(!(adapter!!.itemCount < page * 10))
                }

            }

            override fun onSucceed(data: HttpData<List<DyListBean>>?) {
                if (data == null) {
                    return
                }
                val list = data.data
                // A null list or a non-zero code leaves the adapter untouched.
                if (list == null || data.code != 0) {

                    return
                }

                // 处理数据显示逻辑
                if (page == 1) { // 如果是刷新
                    adapter?.setList(list)

                } else {
                    adapter?.addData(list)
                }
                // After a page of ten or more posts, and only when the user session reports
                // agreement, a blank item with dynamicType 99 is appended after that page's posts.
                if(list.size>=10 && UserSession.getInstance().isAgreed()){
                    val dayListBean=DyListBean()
                    dayListBean.dynamicType=99
                    adapter?.addData(dayListBean)

                }
            }
        })

    }


    private fun loadBanners() {
        // Asks for banners with positionType "7"; a null result, null data, a non-zero code or a
        // failed request hides the banner view.
        EasyHttp.post(this)
            .api(BookCaseBannerApi().setPositionType("7"))
            .request(object : OnHttpListener<HttpData<List<BookCaseBannerApi.VoBookCaseBanner>>> {
                override fun onSucceed(result: HttpData<List<BookCaseBannerApi.VoBookCaseBanner>>?) {
                    // Any exception thrown while handing data to the banner adapter is swallowed
                    // and leaves the banner as it was.
                    try {
                        if (result != null && result.data != null&&result.code==0) {

                            bannerAdapter?.setDatas(result.data)

                        } else {
                            bannerView?.visibility = View.GONE
                        }
                    } catch (ignored: Exception) {
                    }
                }
                override fun onFail(e: Exception) {
                    bannerView?.visibility = View.GONE
                }
            })
    }


    /**
     * Runs on the main thread, so the reload it starts can update the adapter directly; event
     * codes 17, 18 and 19 restart the list from page 1, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.code) {
            17, 18, 19 -> {
                page = 1
                loadDynamics()
            }
        }
    }



    /**
     * Routes a row tap by dynamicType: 8 opens forum details by forumId, 6 opens topic details by
     * talkItemId, and 9 opens the topic detail page by talkItemGroupId with the poster's userId.
     * Types 2 to 5 open the user comment page, and 0 opens post details; other types do nothing.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if(this.adapter?.getItem(position) !=null&&(this.adapter?.getItem(position) as DyListBean).dynamicType==8 ){
            ARouter.getInstance().build("/forum_/page_forum_details")
                .withInt("ID",(this.adapter?.getItem(position) as DyListBean).relevant!!.forumId)
                .withString("referer_pageName","动态广场")
                .navigation(context)
            return
        }

        if(this.adapter?.getItem(position) !=null && (this.adapter?.getItem(position) as DyListBean).dynamicType==6  ){
            ARouter.getInstance().build("/square_/page_topic_details")
                .withInt("ID", (this.adapter?.getItem(position) as DyListBean).relevant!!.talkItemId)
                .navigation(activity)
            return
        }

        if(this.adapter?.getItem(position) !=null && (this.adapter?.getItem(position) as DyListBean).dynamicType==9 ){
            ARouter.getInstance().build("/square_/page_topicdetail")
                .withInt("ID", (this.adapter?.getItem(position) as DyListBean).relevant!!.talkItemGroupId)
                .withInt("userId",(this.adapter?.getItem(position) as DyListBean).userId)
                .withString("referer_pageName", pageName())
                .navigation(activity)
            return
        }

        // Types 2 to 5 share one navigation, so the branches below only flag the match and choose
        // commentType.
        var isType=false

        // 类型 3 与 4 都是章节评论
        if((this.adapter?.getItem(position) as DyListBean).dynamicType==2){

            isType=true
            commentType=2
        }else if((this.adapter?.getItem(position) as DyListBean).dynamicType==3){

            isType=true
            commentType=3
        }else if((this.adapter?.getItem(position) as DyListBean).dynamicType==4){

            isType=true
            commentType=3
        }else if((this.adapter?.getItem(position) as DyListBean).dynamicType==5){

            isType=true
            commentType=4

        }
        // For example, a type 4 row sets commentType to 3 and opens the comment page with type 3,
        // the relevant commentId as ID and otherUserId as userId.
        if(isType){
            ARouter.getInstance().build("/comment_/page_user_comment")
                .withInt("type",commentType)
                .withInt("ID", (this.adapter?.getItem(position) as DyListBean).relevant!!.commentId)
                .withInt("userId",(this.adapter?.getItem(position) as DyListBean?)?.relevant?.otherUserId!!)
                .navigation(attachActivity)
            return
        }

        if((this.adapter?.getItem(position) as DyListBean).dynamicType==0){
            // Type 0 rows open post details by the post's own id, not by an id from relevant.
            ARouter.getInstance().build("/forum_/page_dynamic_details")

                .withString("referer_pageName","动态广场")
                .withInt("ID", (this.adapter?.getItem(position) as DyListBean).id)
                .navigation(activity)

        }
    }



    override fun onResume() {
        super.onResume()
        // Resumes the banner ad each time the fragment resumes.
        bannerAdView?.resumeAd()
    }


    /**
     * Member function, so it needs an existing instance to call; it returns a fresh fragment with
     * no arguments.
     */
    fun newDynamicFragment(): DynamicFragment {
        return DynamicFragment()
    }

    /**
     * Each lookup runs once, on first access, and Kotlin's lazy then caches the result, a null
     * included.
     */
    private val recyclerViewLazy: Lazy<RecyclerView?> = lazy { findViewById<RecyclerView?>(R.id.commonRecycleView) }
    private val statusLayoutLazy: Lazy<StatusLayout?> = lazy { findViewById<StatusLayout?>(R.id.commonStatusLayout) }
    private val refreshLayoutLazy: Lazy<SmartRefreshLayout?> = lazy { findViewById<SmartRefreshLayout?>(R.id.commonRefreshLayout) }
    private val bannerLazy: Lazy<Banner<BookCaseBannerApi.VoBookCaseBanner, BookCaseBannerAdapter>?> = lazy {
        findViewById(R.id.bookCaseBanner)
    }
    private val bannerAdViewLazy: Lazy<BannerAdView?> = lazy { findViewById<BannerAdView>(R.id.forum_banner_ad) }

    val mRecyclerView: RecyclerView?
        get() = recyclerViewLazy.value
    private val refreshLayoutView: SmartRefreshLayout?
        get() = refreshLayoutLazy.value
    val statusLayoutView: StatusLayout?
        get() = statusLayoutLazy.value
    private val bannerView: Banner<BookCaseBannerApi.VoBookCaseBanner, BookCaseBannerAdapter>?
        get() = bannerLazy.value
    val bannerAdView: BannerAdView?
        get() = bannerAdViewLazy.value


    private fun toggleLike(data: DyListBean, position:Int) {
        // Sends action 2 when the post is already liked and 1 otherwise, based on the item's state
        // when it was tapped.
        ForumRepository.likeDynamic(data.id, if (data.isGiveTheThumbsUp == 1) 2 else 1,this,object:OnHttpCallListener<HttpData<Void>>(){
            override fun onSucceed(result: HttpData<Void>?) {
                if(result!=null){
                    if(result.code==0){
                        val item=adapter?.getItem(position)

                        // An unliked row becomes liked and its count goes up by one, for example 5
                        // to 6; in any other case the count drops by one but is clamped at zero.
                        if(item!=null && item.isGiveTheThumbsUp==0){
                            item.isGiveTheThumbsUp = 1
                            item.giveTheThumbsUpNum = item.giveTheThumbsUpNum+1
                        } else {
                            data.isGiveTheThumbsUp = 0
                            if(item!!.giveTheThumbsUpNum>0){
                                item.giveTheThumbsUpNum = item.giveTheThumbsUpNum-1
                            } else {
                                item.giveTheThumbsUpNum = 0
                            }
                        }
                        // Writes the changed item back at the same position and redraws only that
                        // row.
                        adapter?.setData(position,item)

                        adapter?.notifyItemChanged(position)
                    } else {
                        // A non-zero code shows the server's message, while a failed request shows
                        // the exception's message instead.
                        Toaster.show(result.message)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                Toaster.show(e?.message)
            }
        })
    }
}
