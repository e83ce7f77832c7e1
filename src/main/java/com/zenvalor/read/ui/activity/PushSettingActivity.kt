/*
 * Shows the user's push notification settings as a list and lets each entry's switch be toggled.
 * initView attaches a PushSettingAdapter to the recycler view and registers clicks on the switch
 * inside each row. initData then posts UserPushConfigApi with the session user id and fills the
 * adapter with the returned entries. A switch tap flips that entry's status in the adapter, posts
 * UserPushUpdateApi with the entry id and new status, and redraws the row, so the adapter's list
 * is the state both paths share.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.UserPushConfigApi
import com.zenvalor.read.http.api.UserPushUpdateApi
import com.zenvalor.read.ui.adapter.PushSettingAdapter
import java.util.Objects
import okhttp3.Call
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener

@Route(path = "/model_user_setting/push_setting")
internal class PushSettingActivity : AppActivity() {
    /**
     * Listener for the status update request; none of its callbacks touch the list, so the row
     * keeps its toggled state whatever the server answers.
     */
    class PushUpdateCallback : OnHttpListener<HttpData<Objects>> {
        override fun onSucceed(data: HttpData<Objects>) {
            data.code
        }

        override fun onFail(e: Exception) {
        }

        override fun onStart(call: Call) {
        }

        override fun onEnd(call: Call) {
        }
    }

    private var adapter: PushSettingAdapter? = null
    /**
     * Found on first access rather than when the activity is constructed.
     */
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }

    override fun getLayoutId(): Int {
        return R.layout.pushsetting_activity
    }

    override fun initView() {
        adapter = PushSettingAdapter()
        if (recyclerView != null) {
            recyclerView!!.layoutManager = LinearLayoutManager(this)
            recyclerView!!.adapter = adapter
        }
        // BaseQuickAdapter reports child clicks only for view ids registered here, so without this
        // call switch taps never reach onChildClick.
        adapter?.addChildClickViewIds(R.id.sb_setting_switch)
        adapter?.setOnItemChildClickListener{ quickAdapter, view, position -> onChildClick(quickAdapter, view, position) }
    }

    override fun initData() {
        loadPushConfig()
    }

    private fun loadPushConfig() {
        EasyHttp.post(this)
            .api(UserPushConfigApi().setUserId(UserSession.getInstance().userId))
            .request(object : OnHttpListener<HttpData<List<UserPushConfigApi.PushConfigData>>> {
                override fun onSucceed(data: HttpData<List<UserPushConfigApi.PushConfigData>>) {
                    // Replaces the adapter's whole list with the entries from the server.
                    adapter?.setList(data.getData())
                }

                override fun onFail(
                    e: Exception
                ) {
                }

                override fun onStart(call: Call) {
                }

                override fun onEnd(call: Call) {
                }
            })
    }

    private fun updatePushStatus(id: Int, status: Int) {
        EasyHttp.post(this).api(UserPushUpdateApi().setId(id).setStatus(status))
            .request(PushUpdateCallback())
    }

    private fun onChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.sb_setting_switch) {
            val data = adapter?.getItem(position)!!
            // Any status other than 0 counts as on: 0 becomes 1, while 1 or, say, 2 becomes 0.
            if (data.status == 0) {
                data.status = 1
            } else {
                data.status = 0
            }
            // The new value is already stored in the item, so the request sends it and the row is
            // redrawn without waiting for a reply.
            updatePushStatus(data.id, data.status)
            adapter?.notifyItemChanged(position)
        }
    }
}
