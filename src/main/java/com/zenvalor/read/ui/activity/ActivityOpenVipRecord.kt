/*
 * Lists the current user's VIP purchase records from a single request, with no paging. initView
 * inflates the layout and attaches the adapter. initData shows the loading state, posts the user
 * id and fills the adapter with the returned list. In onEnd it switches to a no-record image and
 * text when the adapter is empty, and to the list otherwise.
 */
package com.zenvalor.read.ui.activity

import app.account.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityOpenVipRecordBinding
import com.zenvalor.read.http.api.OpenVipRecordApi
import com.zenvalor.read.ui.adapter.OpenVipRecordAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import status.BookCaseView

@Route(path = "/model_user_setting/open_vip_record")
class ActivityOpenVipRecord: AppActivity(), BookCaseView {

    lateinit var binding: ActivityOpenVipRecordBinding

    private var adapter: OpenVipRecordAdapter? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initData() {
        showLoading()
        EasyHttp.post(this)
            .api(OpenVipRecordApi().setUserId(UserSession.getInstance().userId.toString()))
            .request(object : OnHttpListener<HttpData<List<OpenVipRecordApi.VoOpenVipRecord>>?> {
                override fun onSucceed(bean: HttpData<List<OpenVipRecordApi.VoOpenVipRecord>>?) {
                    // A null response leaves the adapter as it was, so on first load the adapter
                    // still holds zero items when the empty check runs.
                    bean?.let { adapter?.setList(it.getData()) }
                }

                override fun onEnd(call: Call?) {
                    // Any result that leaves the adapter empty, such as a null response or an
                    // empty list, shows the no-record layout instead of the list.
                    if (adapter?.itemCount == 0) {
                        showLayout(R.drawable.icon_no_record_img, R.string.str_no_open_record, null)
                    } else {
                        showComplete()
                    }
                }

                // Failures show no message here.
                override fun onFail(e: Exception?) {}
            })
    }

    override fun initView() {
        binding = ActivityOpenVipRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = OpenVipRecordAdapter()
        binding.recycleViewOpenRecord.setAdapter(adapter)
    }

}
