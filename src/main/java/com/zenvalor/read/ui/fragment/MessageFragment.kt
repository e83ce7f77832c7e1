/*
 * Shows the signed-in user's messages as a paged list inside a pull-to-refresh layout, with data
 * fetched through EasyHttp and shown by MessageAdapter. The shared page field drives every
 * request: refresh and successful read-status updates reset it to 1 so the list is replaced, while
 * load-more increments it so results are appended. Tapping an item opens its routed target and,
 * when unread, posts a read-status update that reloads from the first page. Request callbacks
 * dereference refreshLayout and adapter with !!, so they rely on initView having bound them.
 */
package com.zenvalor.read.ui.fragment

import app.account.UserSession
import status.BookCaseView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.bean.MessageBean
import com.zenvalor.read.http.api.MessageApi
import com.zenvalor.read.http.api.MsUpReadStatusApi
import com.zenvalor.read.http.api.MsUpReadStatusUserApi
import com.zenvalor.read.ui.activity.MessageActivity
import com.zenvalor.read.ui.adapter.MessageAdapter
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import app.router.Navigator

import app.refresh.util.RefreshUtil.finishRefreshAndLoadMore

class MessageFragment:AppFragment<MessageActivity>(),OnRefreshLoadMoreListener,BookCaseView{
    private var recyclerView:RecyclerView?=null
    private var adapter:MessageAdapter?=null
    private var refreshLayout:SmartRefreshLayout?=null
    private var hintLayout: StatusLayout?=null
    /**
     * One-based page number sent to MessageApi; 1 means the response replaces the list, any higher
     * value means it is appended.
     */
    private var page=1
    override fun getLayoutId(): Int {
        return R.layout.message_fragment
    }

    override fun getStatusLayout(): StatusLayout {
        return hintLayout!!
    }

    override fun initData() {
        showLoading()
        loadPage()
    }

    override fun initView() {
        recyclerView=findViewById(R.id.recycler_view)
        refreshLayout=findViewById(R.id.refreshLayout)
        hintLayout=findViewById(R.id.hl_status_hint)
        initRefreshLayout()
        adapter=MessageAdapter()
        // Navigation happens only when the item carries extInfo, but the unread check below runs
        // either way.
        adapter?.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val content=adapter?.getItem(i)?.extInfo
            content?.let {
                Navigator.navigate(attachActivity,content.routerUrl,content.params)
            }

            // A readStatus of 0 is treated as unread, so only those items post a read update.
            if (adapter!!.getItem(i).readStatus==0){
                markRead(adapter!!.getItem(i).id)
            }
        }
        recyclerView?.let {
            it.layoutManager=LinearLayoutManager(it.context)
            it.adapter=adapter
        }
    }

    override fun pageName(): String {
        return getString(R.string.mine_notification)
    }

    /**
     * Marks every message of the current user as read, then reloads from page 1 on code 0; a
     * failure only stops the refresh and load-more animations.
     */
    fun markAllRead(){
        EasyHttp.post(this)
            .api(MsUpReadStatusUserApi().setUserId(UserSession.getInstance().userId))
            .request(object:OnHttpListener<HttpData<Void?>>{
                override fun onSucceed(result: HttpData<Void?>) {
                    if (result.code==0){
                        page = 1
                        loadPage()
                    }
                }

                override fun onFail(e: Exception) {
                    finishRefreshAndLoadMore(refreshLayout)
                }

            })

    }
    /**
     * The API takes a list of string ids, so the single int id is wrapped as a one-element list.
     */
    fun markRead(id:Int){
        val idArray=ArrayList<String>()
        idArray.add(""+id)
        EasyHttp.post(this)
            .api(MsUpReadStatusApi().setIds(idArray))
            .request(object:HttpCallback<HttpData<Void?>>(){
                override fun onSucceed(data: HttpData<Void?>) {
                    if (data.code==0){
                        // A code of 0 reloads from the first page so the item shows as read, and the
                        // activity badge is then reset to zero.
                        page = 1
                        loadPage()
                        (attachActivity as MessageActivity).refreshBadge(0)
                    }
                }

                override fun onFail(e: Exception) {
                    finishRefreshAndLoadMore(refreshLayout)
                }


            })
    }
    /**
     * Reuses the current page value, so when page is above 1 the result is appended rather than
     * replacing the list.
     */
    fun refreshData(){
        loadPage()
    }
    companion object {
        /**
         * Limit per request, also used to decide whether another page may exist.
         */
        const val PAGE_SIZE = 20
        fun newInstance():MessageFragment{
            return MessageFragment()
        }
    }
    /**
     * Requests the page held in page and feeds the adapter; onEnd then sets the status view and
     * load-more state.
     */
    private fun loadPage(): Unit {
        EasyHttp.post(this)
            .api(MessageApi().setUserId(UserSession.getInstance().userId).setPage(page).setLimit(PAGE_SIZE))
            .request(object : OnHttpListener<HttpData<MutableList<MessageBean>>>{
                override fun onSucceed(result: HttpData<MutableList<MessageBean>>) {
                    // A null data field leaves the list as it was.
                    result.data?.let {
                        if(page==1){
                            adapter?.setList(it)
                        }else{
                            adapter?.addData(it)
                        }
                    }
                }
                // Example: on page 2 with 35 items, 35 < 40 disables load-more; with exactly 40
                // items it stays enabled.
                override fun onEnd(call: Call) {
                    if (adapter?.itemCount==0){
                        showEmpty()
                    }else{
                        showComplete()
                    }
                    // Allow loading more only while every requested page came back full
                    refreshLayout!!.setEnableLoadMore(!(adapter!!.itemCount < page * PAGE_SIZE))
                    finishRefreshAndLoadMore(refreshLayout)
                }
                // Shows the empty state even when earlier pages are already listed.
                override fun onFail(e: Exception) {
                    showEmpty()
                    finishRefreshAndLoadMore(refreshLayout)
                }
                override fun onStart(call: Call) {
                }
            })
        return Unit
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so loadPage appends the next page.
        page++
        loadPage()
    }
    /**
     * Registers this fragment as the handler for both pull-to-refresh and load-more.
     */
    private fun initRefreshLayout() {
        refreshLayout!!.apply {
            setOnRefreshLoadMoreListener(this@MessageFragment)
        }
    }
}
