/*
 * Shows one user's list of dynamics (feed posts) in a paged RecyclerView inside a
 * SmartRefreshLayout, where each row can be liked, deleted, reported or used to open a detail
 * page. initData reads the user id, registers on EventBus and starts the first load. initView
 * wires the adapter's click handlers. loadDynamics fetches the current page: page 1 replaces the
 * list, later pages append, and onEnd picks the empty or content state and decides whether
 * load-more stays on. The page counter is shared by every path that reloads: refresh, load-more,
 * event code 17 and deletion set it before calling loadDynamics, and a failed request rolls it
 * back.
 */
package com.zenvalor.read.ui.forum.fragment

import app.account.UserSession
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.AnimationStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.listener.OnHttpCallListener
import com.zenvalor.module.pexin.view.BannerAdView
import com.zenvalor.read.R
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.read.action.StatusDisplay
import com.zenvalor.read.ui.activity.InteractiveCommentsActivity
import com.zenvalor.read.ui.adapter.BookCaseBannerAdapter
import com.zenvalor.read.ui.forum.activity.ForumActivity
import com.zenvalor.read.ui.forum.adapter.ForumDyAdapter
import com.zenvalor.read.ui.forum.api.DeleteDynamicApi
import com.zenvalor.read.ui.forum.bean.DyListBean
import app.dialog.delete.DynamicCommentDeleteDialog
import app.share.dialog.BaseDialogs
import app.share.dialog.CommentReportDialog
import com.zenvalor.lib.base.BaseDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import com.chad.library.adapter.base.listener.OnItemClickListener
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import forum.request.ForumRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import app.stats.event.EventTracker
import app.refresh.util.BookNavigator
import app.refresh.util.RefreshUtil

class MyDynamicFragment :
    AppFragment<ForumActivity>(),
    StatusDisplay,
    OnItemClickListener,
    OnRefreshLoadMoreListener {

    /**
     * Each view is looked up on its first access and then cached by lazy, so these must not be
     * read before the fragment's layout exists.
     */
    private val recyclerViewLazy by lazy { findViewById<RecyclerView>(R.id.commonRecycleView) }
    private val statusLayoutLazy by lazy { findViewById<StatusLayout>(R.id.commonStatusLayout) }
    private val refreshLayoutLazy by lazy { findViewById<SmartRefreshLayout>(R.id.commonRefreshLayout) }
    private val bannerAdLazy by lazy { findViewById<BannerAdView>(R.id.forum_banner_ad) }
    /**
     * One-based page index. Page 1 replaces the adapter's list and higher pages append to it;
     * onEnd assumes 10 items per page.
     */
    private var page: Int = 1
    /**
     * The id of the user whose dynamics are shown; when it is null or empty, loadDynamics returns
     * without sending a request.
     */
    private var userId: String? = null
    private var adapter: ForumDyAdapter? = null
    private var dynamicNumListener: InteractiveCommentsActivity.OnDynamicCountListener? = null
    private var bannerAdapter: BookCaseBannerAdapter? = null
    private var statusLayout: StatusLayout? = null
    /**
     * The comment type sent to the user comment page. onItemClick sets it from dynamicType just
     * before each use.
     */
    private var commentType = 0

    val mRecyclerView: RecyclerView?
        get() = recyclerViewLazy

    companion object {
        const val ARG_USER_ID = "userId"

        /**
         * Puts the id into the arguments bundle under ARG_USER_ID, the same key initData reads it
         * back with.
         */
        fun newInstance(mUserId: String?): MyDynamicFragment {
            val args = Bundle().apply { putString(ARG_USER_ID, mUserId) }
            return MyDynamicFragment().apply { arguments = args }
        }
    }

    override fun getLayoutId(): Int = R.layout.my_dynamic_fragment

    override fun initData() {
        userId = getString(ARG_USER_ID)
        EventTracker.dispatch(getActivity(), "pg_BBS_slyd",
            EventTracker.newParams().put("referer_pageName", getString("referer_pageName")).build()
        )
        // EventBus throws if a subscriber registers twice, so registration is skipped when this
        // object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showLoading()
        loadDynamics() // 初始化时进行一次加载
    }

    override fun initView() {
        adapter = ForumDyAdapter()
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        mRecyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // Only views listed here reach the child click listener below, which then branches on
        // view.id.
        val ids =
            intArrayOf(R.id.tvLike, R.id.commentMore, R.id.dynamic_ad_close, R.id.chapterInfo, R.id.rlBookInfo)
        adapter?.addChildClickViewIds(*ids)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            //相对应的书籍
            if (view.id == R.id.chapterInfo || view.id == R.id.rlBookInfo) {
                // Both the chapter line and the book block open the book detail page; a missing
                // relevant or bookId passes a null id string.
                val bean: DyListBean? = this.adapter?.getItem(position)
                if (bean != null) {
                    BookNavigator.openBookDetail(
                        activity,
                        bean.relevant?.bookId?.toString(),
                        "动态广场",
                        ""
                    )
                }
            }
            //举报
            if (view.id == R.id.commentMore) {
                val bean = this.adapter!!.getItem(position)
                // The post's owner gets the delete dialog, and everyone else gets a report menu.
                val userId = UserSession.getInstance().getUserId()
                if (bean.userId == userId) {
                    val builder = DynamicCommentDeleteDialog.DynamicCommentDeleteBuilder(activity)
                    builder.show()
                    builder.setListener(object : DynamicCommentDeleteDialog.DynamicCommentDeleteListener {
                        override fun onConfirm(dialog: BaseDialog) {
                        dialog.dismiss()
                        // page is reset before deleting, so the reload that follows a successful
                        // delete fetches page 1 and replaces the whole list.
                        page = 1
                        deleteDynamic(bean.id, position)
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                    })
                } else {
                    // A bottom menu with a single report entry; choosing it opens the report
                    // dialog for this post's id, with type 7 and the current user's id.
                    BaseDialogs.MenuDialog(attachActivity)
                        .setItems(getString(R.string.common_report))
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, item: String?) {
                            dialog!!.dismiss()
                            CommentReportDialog.CommentReportBuilder(context)
                                .setParams(7, UserSession.getInstance().getUserId(), bean.id)
                                .show()
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .setGravity(Gravity.BOTTOM).setAnimStyle(AnimationStyles.ANIM_BOTTOM).show()
                }
            }

            //点赞
            if (view.id == R.id.tvLike) {
                toggleLike(this.adapter?.getItem(position)!!, position)
            }
            //关闭
            if (view.id == R.id.dynamic_ad_close) {
                // Closing an ad row only removes it from the adapter; no request is sent and the
                // next page-1 load can bring it back.
                this.adapter?.removeAt(position)
            }
        }
        getRefreshLayout()?.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is turned off, so the list only grows through load-more; full reloads
        // come from event code 17 or a deletion.
        getRefreshLayout()?.setEnableRefresh(false)
        bannerAdapter = BookCaseBannerAdapter()
    }

    override fun onDestroy() {
        // Pairs with the registration in initData; the subscriber would otherwise stay registered
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Code 17 is the only message handled here, and it reloads the list from page 1.
        if (message.code == 17) {
            page=1
            loadDynamics()
        }
    }

    /**
     * RecyclerView Item 点击事件接口
     *
     * @param adapter  适配器对象
     * @param view     Item对象
     * @param position Item索引
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Routes by dynamicType: 8 opens forum details, 6 and 9 topic pages, 2 to 5 the user
        // comment page and 0 the dynamic details; any other type does nothing.
        if(this.adapter?.getItem(position)?.dynamicType == 8){
            ARouter.getInstance().build("/forum_/page_forum_details")
                .withInt("ID",this.adapter?.getItem(position)!!.relevant!!.forumId)
                .withString("referer_pageName","动态广场")
                .navigation(context)
        } //跳转话题
        else if(this.adapter?.getItem(position)?.dynamicType == 6 || this.adapter?.getItem(position)?.dynamicType == 9){
            if(this.adapter?.getItem(position)?.dynamicType == 6){
                ARouter.getInstance().build("/square_/page_topic_details")
                    .withInt("ID", this.adapter?.getItem(position)!!.relevant!!.talkItemId)
                    .navigation(activity)
            }else {
                ARouter.getInstance().build("/square_/page_topicdetail")
                    .withInt("ID", this.adapter?.getItem(position)!!.relevant!!.talkItemGroupId)
                    .withInt("userId", this.adapter?.getItem(position)!!.userId)
                    .withString("referer_pageName",pageName())
                    .navigation(activity)
            }
        }else if (this.adapter?.getItem(position)!!.dynamicType == 2 ||
            this.adapter?.getItem(position)!!.dynamicType == 3 ||
            this.adapter?.getItem(position)!!.dynamicType == 4 ||
            this.adapter?.getItem(position)!!.dynamicType == 5) {
            // Type 2 opens a book comment, 3 and 4 a chapter comment and 5 a paragraph comment.
            if(this.adapter?.getItem(position)!!.dynamicType == 2){
                commentType=2
            }else if(this.adapter?.getItem(position)!!.dynamicType == 3 || this.adapter?.getItem(position)!!.dynamicType == 4){
                commentType=3
            }else if(this.adapter?.getItem(position)!!.dynamicType == 5){
                commentType=4
            }
            // The comment page gets the mapped type, the commentId and the other user's id; the
            // mapping is set in the branch above, so the earlier value is never reused.
            ARouter.getInstance().build("/comment_/page_user_comment")
                .withInt("type",commentType)
                .withInt("ID",this.adapter?.getItem(position)!!.relevant!!.commentId)
                .withInt("userId",this.adapter?.getItem(position)?.relevant?.otherUserId!!)
                .navigation(attachActivity)
        }else if (this.adapter?.getItem(position)?.dynamicType == 0) {
            //动态跳转
            ARouter.getInstance().build("/forum_/page_dynamic_details") //动态详情
                .withString("referer_pageName", "动态广场")
                .withInt("ID", this.adapter?.getItem(position)!!.id)
                .navigation(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the banner ad each time the fragment comes back to the foreground.
        getBannerAd()?.resumeAd()
    }

    override fun showLoading() {
        // These overrides only forward to StatusDisplay's default implementations, naming that
        // supertype explicitly.
        super<StatusDisplay>.showLoading()
    }

    override fun showContent() {
        super<StatusDisplay>.showContent()
    }

    override fun showEmpty() {
        super<StatusDisplay>.showEmpty()
    }

    override fun showEmptyResource(i: Int) {
        super<StatusDisplay>.showEmptyResource(i)
    }

    override fun showEmptyWithIcon(i: Int, i1: Int, onBuilderListener: StatusLayout.OnRetryListener?) {
        super<StatusDisplay>.showEmptyWithIcon(i, i1, onBuilderListener)
    }

    override fun showEmptyWithDrawable(
        drawable: Drawable?,
        charSequence: CharSequence?,
        onBuilderListener: StatusLayout.OnRetryListener?
    ) {
        super<StatusDisplay>.showEmptyWithDrawable(drawable, charSequence, onBuilderListener)
    }

    override fun showEmptyWithAction(
        actionId: Int,
        otherActionId: Int,
        onBuilderListener: StatusLayout.OnRetryListener?
    ) {
        super<StatusDisplay>.showEmptyWithAction(actionId, otherActionId, onBuilderListener)
    }

    override fun showError(onBuilderListener: StatusLayout.OnRetryListener?) {
        super<StatusDisplay>.showError(onBuilderListener)
    }

    override fun showErrorWithAction(
        actionId: Int,
        otherActionId: Int,
        onBuilderListener: StatusLayout.OnRetryListener?
    ) {
        super<StatusDisplay>.showErrorWithAction(actionId, otherActionId, onBuilderListener)
    }

    /**
     * Gives the status helpers the commonStatusLayout view; the !! throws if that lookup returns
     * null.
     */
    override fun getStatusLayout(): StatusLayout? = getStatusLayoutView()!!

    override fun pageName(): String {
        return getString(R.string.p_name_hdpl_dt)
    }

    fun getBannerAd(): BannerAdView? = bannerAdLazy

    fun getStatusLayoutView(): StatusLayout? = statusLayoutLazy

    fun getRefreshLayout(): SmartRefreshLayout? = refreshLayoutLazy

    /**
     * @param bean//点赞
     */
    fun toggleLike(bean: DyListBean, position: Int) {
        // A flag of 1 means the post is already liked, so 2 (unlike) is sent; any other value
        // sends 1 (like).
        val giveTheThumbsUp = if (1 == bean.isGiveTheThumbsUp) 2 else 1
        ForumRepository.likeDynamic(
            bean.id,
            giveTheThumbsUp,
            this,
            object : OnHttpCallListener<HttpData<Void>>() {
                override fun onSucceed(data: HttpData<Void>?) {
                    if (data != null) {
                        if (data.getCode() == 0) {
                            // The item is read again from the adapter after the response arrives,
                            // and the change is applied to that item.
                            var mBean = adapter?.getItem(position)
                            // An item with flag 0 becomes liked and its count goes up by one.
                            // Otherwise the flag is cleared and the count goes down, never below
                            // 0; for example, a liked post with 5 likes drops to 4.
                            if (mBean != null && mBean.isGiveTheThumbsUp == 0) {
                                mBean.isGiveTheThumbsUp = 1
                                mBean.giveTheThumbsUpNum += 1
                            } else {
                                bean.isGiveTheThumbsUp = 0
                                if (mBean!!.giveTheThumbsUpNum > 0)
                                    mBean.giveTheThumbsUpNum -= 1
                                else mBean.giveTheThumbsUpNum = 0

                            }
                            // The updated item is written back and only its own row is redrawn; a
                            // response with a non-zero code shows the server's message instead.
                            adapter?.setData(position, mBean!!)
                            adapter?.notifyItemChanged(position)
                        } else {
                            Toaster.show(data.getMessage())
                        }
                    }
                }
            })
    }

    /**
     * 动态删除
     */
    fun deleteDynamic(id: Int, position: Int) {
        // Sends the post id together with the current user's id; the confirm handler has already
        // reset page to 1.
        EasyHttp.post(this)
            .api(
                DeleteDynamicApi()
                    .setId(id)
                    .setUserId(UserSession.getInstance().getUserId().toString())
            )
            .request(object : HttpCallback<HttpData<Void?>?>() {

                override fun onSucceed(result: HttpData<Void?>?) {
                    // A null result or a non-zero code leaves the list unchanged and shows
                    // nothing.
                    if (result?.getCode() != 0) return
                    // The row is removed at once for immediate feedback, and the page-1 reload
                    // then replaces the list with the server's version.
                    adapter?.removeAt(position)
                    loadDynamics()
                }
            })
    }

    /**
     * 用户数据信息监听
     */
    fun setDynamicNumListener(refreshDynamicNum: InteractiveCommentsActivity.OnDynamicCountListener) {
        // The listener gets the server's total count after each successful load.
        this.dynamicNumListener = refreshDynamicNum
    }

    //获取动态列表
    fun loadDynamics() {
        // With no user id, no request is made, so no callback runs and whatever state is already
        // on screen (at first, loading) stays.
        if (TextUtils.isEmpty(userId))
            return
        // Type 1 asks for the viewer's own dynamics and type 2 for another user's. toInt throws if
        // the id is not numeric.
        val type = if (userId == UserSession.getInstance().getUserId().toString()) 1 else 2
        ForumRepository.fetchDyList(
            page, type, userId?.toInt()!!, this,
            object : OnHttpCallListener<HttpData<List<DyListBean>>>() {
                // Stops the refresh and load-more animations, then shows the empty state for an
                // empty adapter. Load-more stays on only while itemCount >= page * 10: on page 2,
                // 20 items keep it on and 17 items turn it off.
                override fun onEnd(call: Call?) {
                    //关闭刷新动效
                    RefreshUtil.finishRefreshAndLoadMore(getRefreshLayout())
                    //布局
                    if (adapter?.itemCount == 0)
                        showEmpty()
                    else
                        showContent()
                    //加载更多
                    getRefreshLayout()?.setEnableLoadMore(adapter?.itemCount!! >= page * 10)
                }

                // A failed request shows the empty state. page is rolled back, so a failed
                // load-more asks for the same page again.
                override fun onFail(e: Exception?) {
                    if (page > 1) page--
                    showEmpty()
                }

                override fun onSucceed(data: HttpData<List<DyListBean>>?) {
                    if (data != null && 0 == data.getCode()) {
                        // Page 1 comes from the first load, event 17 or a deletion, and replaces
                        // the list; any later page is appended.
                        if (page == 1) {
                            adapter?.setList(data.getData())
                        } else {
                            adapter?.addData(data.getData())
                        }
                        //刷新动态数量
                        dynamicNumListener?.onDynamicCountChanged(data.getCount())
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Starts over from the first page, so the reply replaces the list instead of appending to
        // it.
        page = 1
        loadDynamics()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request goes out; onFail steps it back if the request
        // fails.
        page++
        loadDynamics()
    }

}
