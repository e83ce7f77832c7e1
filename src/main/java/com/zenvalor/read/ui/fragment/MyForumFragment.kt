/*
 * Shows a paged list of forum posts for the user id passed in the fragment arguments, fetched
 * through ForumRepository and rendered by MyForumAdapter inside a refresh layout with
 * pull-to-refresh and load-more. Refresh, load-more and an EventBus message with code 13 all set
 * the shared page counter and call loadData. Its callbacks replace or append rows, report a count
 * to the activity, pick the status view and decide whether another page may load. Deleting a row
 * through its more button removes it locally and records it in removedCount, so the load-more
 * check still counts it.
 */
package com.zenvalor.read.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.read.R
import com.zenvalor.base.widget.StatusLayout
import status.BookCaseView
import com.zenvalor.read.ui.activity.InteractiveCommentsActivity
import com.zenvalor.read.ui.dialog.CommonDeleteManageDialog
import com.zenvalor.read.ui.forum.adapter.MyForumAdapter
import com.zenvalor.read.ui.forum.api.ForumListApi

import okhttp3.Call

import org.greenrobot.eventbus.ThreadMode

import com.chad.library.adapter.base.listener.OnItemClickListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import app.account.UserSession

import event.EventMessage

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import forum.request.ForumRepository

import com.hjq.toast.Toaster

import app.api2.ApiRequests

import com.alibaba.android.arouter.launcher.ARouter

import app.share.dialog.ShareDialogs

import anim.AnimationStyles

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.hjq.http.listener.HttpCallback

import app.refresh.util.RefreshUtil

class MyForumFragment : AppFragment<InteractiveCommentsActivity>(), BookCaseView,
    OnItemClickListener, OnRefreshLoadMoreListener {


    /**
     * Each view is looked up on first access, and the result is kept for every later call.
     */
    private val recyclerViewLazy = lazy { findViewById<RecyclerView>(R.id.commonRecycleView) }
    private val statusLayoutLazy = lazy { findViewById<StatusLayout>(R.id.commonStatusLayout) }
    private val refreshLayoutLazy = lazy { findViewById<SmartRefreshLayout>(R.id.commonRefreshLayout) }

    private var adapter: MyForumAdapter? = null
    /**
     * 1-based page number read by loadData: refresh and the code 13 event reset it to 1, and
     * load-more increments it before the request is sent.
     */
    private var page = 1
    /**
     * Rows deleted since the last page-1 load. It is reset when page 1 replaces the list.
     */
    private var removedCount = 0
    private val pageSize = 20
    private var topicNumListener: InteractiveCommentsActivity.OnCountChangeListener? = null


    private var interactionType = 0
    private var userId: String? = null

    companion object FragmentFactory {
        const val INTERACTION_TYPE_KEY = "interactionType"
        const val USER_ID_KEY = "userId"

        /**
         * The arguments are read back in initData under these same keys.
         */
        fun newInstance(type: Int, mUserId: String?): MyForumFragment {
            val bundle = Bundle()
            bundle.putInt(INTERACTION_TYPE_KEY, type)
            bundle.putString(USER_ID_KEY, mUserId)
            val fragment = MyForumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    fun getMRecyclerView(): RecyclerView? {
        return recyclerViewLazy.value
    }

    override fun getStatusLayout(): StatusLayout? {
        return findStatusLayout()
    }

    /**
     * Registration is guarded so repeated calls do not register twice. The arguments must be read
     * before loadData, because the request uses userId.
     */
    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        interactionType = getInt(INTERACTION_TYPE_KEY)
        userId = getString(USER_ID_KEY)
        showLoading()
        loadData()
    }

    override fun initView() {
        adapter = MyForumAdapter()
        getMRecyclerView()?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyForumFragment.adapter
        }
        // Taps on a whole row go to onItemClick below, which opens the post details.
        adapter?.setOnItemClickListener(this)
        getRefreshLayout()?.setOnRefreshLoadMoreListener(this)
        // Handles taps on child views inside a row. The more button opens the delete dialog, and
        // the share button opens a share dialog for that row's id, with results reported to
        // ShareResultListener.
        adapter?.setOnItemClickListener(object : MyForumAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (view?.id == R.id.commentMore) {
                    showDeleteDialog(position)
                }
                if (view?.id == R.id.tvShare) {
                    ShareDialogs.ShareDialog(getActivity())
                        .setForms(ShareForm.WX, ShareForm.WX_PYQ, ShareForm.QQ, ShareForm.COPY_LINK)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setContentId(adapter!!.getItem(position)!!.id.toString())
                        .setContentType(8)
                        .setListener(ShareResultListener(this@MyForumFragment))
                        .show()
                }

            }
        },)


    }

    /**
     * Matches the registration made in initData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Only code 13 is handled. It reloads from page 1, which replaces the whole list.
        if (message.code == 13) {
            page = 1
            loadData()
        }
    }



    /**
     * Uses this.adapter instead of the parameter because the property is typed as MyForumAdapter
     * and gives the row's id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/forum_/page_forum_details")
            .withInt("ID", this.adapter!!.getItem(position)!!.id)
            .withString("referer_pageName", "\u4e2a\u4eba\u8d44\u6599\u9875")
            .navigation(context)
    }



    override fun pageName(): String {
        return getString(R.string.p_name_hdpl_lt)
    }


    /**
     * 删除评论弹窗
     */
    private fun showDeleteDialog(position: Int) {
        // Does nothing when the fragment has no context. The row's id is read only when the delete
        // item is chosen, using the position captured when the dialog opened.
        this.context?.let {
            CommonDeleteManageDialog.MenuDialog(it)
                .setItems(getString(R.string.common_delete))
                .setListener(object : CommonDeleteManageDialog.OnManageListener<String> {
                    override fun onSelected(dialog: BaseDialog?, index: Int, data: String) {
                        dialog!!.dismiss()
                        deleteComment(
                            adapter!!.getItem(position)!!.id, position
                        )
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(AnimationStyles.ANIM_BOTTOM)
                .show()

        }

    }

    /**
     * Sends the signed-in user's id and the profile userId. The value of page at response time
     * decides whether the rows are replaced or appended.
     */
    private fun loadData() {
        ForumRepository.fetchMyForumList(
            page,
            pageSize,
            UserSession.getInstance().userId.toString(),
            userId!!,
            this,
            object : IHttpListener<HttpData<List<ForumListApi.DataBean>>> {
                override fun onSucceed(data: HttpData<List<ForumListApi.DataBean>>?) {
                    if (data != null) {
                        // Only code 0 changes the list. Other codes leave the rows as they were.
                        if (data.code == 0) {
                            if (page == 1) {
                                adapter?.setList(data.data)
                                removedCount = 0
                            } else {
                                // Later pages append to the rows already shown, and a null list
                                // adds nothing, while page 1 replaces the whole
                                // list.
                                data.data?.let { adapter?.addData(it) }
                            }
                            if (data.data != null) {
                                // Passes the response's count field to the activity whenever a
                                // list came back, on any page.
                                topicNumListener?.onCountChanged(data.count)
                            }
                        }
                    }
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(
                        getRefreshLayout()
                    )
                    // After each request, an adapter with no rows shows the empty state, and
                    // otherwise the content is shown.
                    if (adapter != null && adapter!!.itemCount == 0) {
                        showEmpty()
                    } else {
                        showComplete()
                    }
                    // Another page is allowed only when the loaded items, counting deleted rows,
                    // fill every requested page. For example, on page 2 with 40 items it is
                    // allowed, and with 33 it is not.
                    getRefreshLayout()?.setEnableLoadMore(adapter!!.itemCount + removedCount >= page * pageSize)
                }

                // Shows the empty state even when earlier pages are still in the list.
                override fun onFail(e: Exception?) {
                    showEmpty()
                }
            })
    }

    private fun findStatusLayout(): StatusLayout? {
        return statusLayoutLazy.value
    }

    private fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayoutLazy.value
    }

    /**
     * Called by the owning activity. Until it is set, count updates are skipped, because each call
     * uses a safe call.
     */
    fun setTopicNumListener(refreshTopicNum: InteractiveCommentsActivity.OnCountChangeListener) {
        this.topicNumListener = refreshTopicNum
    }

    /**
     * 删除评论
     */
    fun deleteComment(
        space: Int,
        position: Int
    ) {
        // space is the post id passed from the delete dialog, and position is the row to remove on
        // success.
        ApiRequests.deleteForum(
            this, space, UserSession.getInstance().userId, object : HttpCallback<HttpData<Void?>>() {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(data: HttpData<Void?>) {

                    if (data.code == 0) {
                        // The deletion is counted so the check in onEnd still sees full pages. For
                        // example, 20 rows on page 1 with one deleted gives 19 + 1 >= 20, so
                        // load-more stays enabled.
                        adapter?.removeAt(position)
                        removedCount++
                        adapter?.notifyDataSetChanged()
                        adapter?.let {
                            val itemCount = it.itemCount
                            // After a delete, the activity receives the number of remaining rows,
                            // while loads send the response's count field.
                            topicNumListener?.onCountChanged(itemCount)
                        }
                        // Removing the last row switches the view to the empty state.
                        if (adapter != null && adapter!!.itemCount == 0) {
                            showEmpty()
                        }
                    }
                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.my_forum_list
    }

}
