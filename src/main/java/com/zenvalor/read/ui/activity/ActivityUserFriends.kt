/*
 * Requests the current user's invitation summary by POST, using the user id from UserSession, then
 * shows the friend count, the total money and the list of invited users. initView creates the
 * binding and the adapter, which must exist before initData sends the request. The response is
 * read only in onSucceed.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.databinding.ActivityMineFriendsBinding
import com.zenvalor.read.http.api.InvitationFriendApi
import com.zenvalor.read.ui.adapter.MyInvitationFriendAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import app.account.UserSession

@Route (path = "/model_user_setting/input_invitation_friends",extras =  43536)
class ActivityUserFriends : AppActivity() {

    private lateinit var binding: ActivityMineFriendsBinding
    private var adapter: MyInvitationFriendAdapter? = null

    override fun getLayoutId(): Int=0

    override fun initData() {
        loadInvitationFriends()
    }

    override fun initView() {
        binding = ActivityMineFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = MyInvitationFriendAdapter()
        binding.rvInvitation.adapter = adapter
    }

    private fun loadInvitationFriends() {
        EasyHttp.post(this).api(
            InvitationFriendApi()
                .setUserId(UserSession.getInstance().getUserId().toString())
        ).request(object :OnHttpListener<HttpData<InvitationFriendApi.VoBaseInvitation?>?>{
            override fun onSucceed(result: HttpData<InvitationFriendApi.VoBaseInvitation?>?) {
                // A response with no data leaves every view unchanged.
                result?.data ?:return
                val data = result.data
                // recommendInfo can be missing, and then the count and money fields keep their
                // layout text.
                if(data?.recommendInfo != null){
                    binding.tvInvitationNum.text = data.recommendInfo.friendCount
                    binding.tvTotalProfit.text = data.recommendInfo.money
                }
                // The invitation list is shown and filled only when it has at least one user, and
                // an empty list leaves the section's visibility as the layout sets it.
                if(data!!.userList.size > 0){
                    binding.rlInvitationLayout.visibility = View.VISIBLE
                    adapter?.setList(data.userList)
                }
            }

            // On failure nothing is shown or retried, and the views keep their initial state.
            override fun onFail(e: java.lang.Exception?) {

            }
        })

    }
}
