/*
 * Shows the current user's gold consumption records in a list, fetching only the first page of up
 * to 20 entries when initData runs. Views are looked up lazily on first access and then cached.
 * The response handlers assume the adapter created in initView already exists. One listener object
 * carries the errorShown flag from onFail into onEnd, which picks the final state: error, empty or
 * content.
 */
package com.zenvalor.read.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.WelfareGoldConsumeApi
import com.zenvalor.read.http.api.WelfareGoldLogApi
import com.zenvalor.read.ui.activity.ActivityWithdrawal
import com.zenvalor.read.ui.adapter.GoldConsumeAdapter

import com.hjq.http.listener.OnHttpListener

import com.hjq.http.EasyHttp

import app.account.UserSession

import status.BookCaseView

import okhttp3.Call

class FragmentUserGoldConsume : AppFragment<ActivityWithdrawal?>(),BookCaseView{

    private var adapter: GoldConsumeAdapter?=null

    /**
     * Looked up on first read and cached by lazy; a null result is cached too, so a first read
     * before the view tree exists would keep returning null.
     */
    private val statusLayoutLazy:Lazy<StatusLayout?> = lazy {
        findViewById(R.id.hl_status_hint)
    }

    private fun findStatusLayout() :StatusLayout?{
        return statusLayoutLazy.value
    }

    private val recyclerViewLazy:Lazy<RecyclerView?> = lazy {
        findViewById(R.id.recycler_view)
    }

    private fun findRecyclerView():RecyclerView?{
        return recyclerViewLazy.value
    }

    private val hintLayoutLazy:Lazy<RelativeLayout?> = lazy {
        findViewById(R.id.rl_hint)
    }

    private fun getHintLayout() : RelativeLayout?{
        return hintLayoutLazy.value
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_gold_consume
    }

    /**
     * The non-null return type forces the assertion, so a layout without hl_status_hint throws
     * here.
     */
    override fun getStatusLayout(): StatusLayout {
        return findStatusLayout()!!
    }

    override fun initView() {
        findRecyclerView()?.layoutManager = LinearLayoutManager(context)
        // Created once and reused for every response; the success handler replaces its whole list
        // rather than appending to it.
        adapter= GoldConsumeAdapter(1)
        findRecyclerView()?.adapter=adapter
    }

    override fun initData() {
        // The loading state shown here stays until one of the response callbacks replaces it.
        showLoading()
       loadConsumeLog()
    }

    override fun pageName(): String {
        return getString(R.string.p_name_jbxh)
    }

   private fun loadConsumeLog(){
       // Passing this binds the request to the fragment as its lifecycle owner in EasyHttp.
       EasyHttp.post(this)
           .api(
               WelfareGoldConsumeApi()
                   .setLimit(20)
                   .setPage(1)
                   .setUserId(UserSession.getInstance().userId)
           )
           .request(object : OnHttpListener<HttpData<List<WelfareGoldLogApi.VoWelfareGoldLog>>?> {
               // Set only by onFail when the list is empty, so onEnd leaves the error view in
               // place instead of overwriting it with the empty or content view.
               private var errorShown = false

               override fun onSucceed(logs: HttpData<List<WelfareGoldLogApi.VoWelfareGoldLog>>?) {
                   // 填充金币消耗记录
                   if (logs != null) {
                       // A null response body skips this block entirely, leaving the final state
                       // to onEnd; setList replaces any existing rows.
                       adapter!!.setList(logs.data)
                       if (adapter==null || adapter!!.itemCount<=0){
                           showLayout(ContextCompat.getDrawable(activity!!, R.drawable.icon_book_empty),getString(R.string.mine_no_date),null)
                       }else{
                           showComplete()
                       }
                   }
               }

               // If earlier rows are already shown, a failure keeps them visible, and onEnd then
               // shows content.
               override fun onFail(e: Exception?) {
                   // 如果列表的数据是空的
                   if (adapter==null || adapter!!.itemCount==0) {
                       // 显示错误提示
                       errorShown = true
                       showError(null)
                   }
               }

               // Runs after onSucceed or onFail; unless a failure's error view is showing, an
               // empty adapter ends on the empty view with the hint layout hidden; otherwise
               // content is shown.
               override fun onEnd(call: Call?) {
                   super.onEnd(call)
                   if (errorShown) {
                       return
                   }
                   // 如果列表已创建且没有数据
                   if (adapter!=null && adapter!!.itemCount==0) {
                       showEmpty()
                       // 隐藏提示布局
                       getHintLayout()!!.visibility=View.GONE

                   }else{
                       showComplete()
                   }
               }
           })
   }

    companion object{

        /**
         * The arguments bundle stays empty because the user id is read from UserSession when the
         * request is sent.
         */
        fun newInstance(): FragmentUserGoldConsume {

            val args = Bundle()
            val fragment = FragmentUserGoldConsume()
            fragment.arguments = args

            return fragment
        }
    }

}
