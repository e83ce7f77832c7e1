/*
 * Lets the user either view an existing invitation code or enter one. initView inflates the layout
 * and passes the intent extra "invitationCode" to updateInvitationState. A null or empty extra
 * opens the field for input with a submit button, and any other value is shown read-only with the
 * button hidden. initData wires the submit button, whose handler posts the typed code together
 * with the user id and device id. The screen closes only when the server answers with code 0.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.account.UserSession
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.app.AppApplication
import com.zenvalor.read.databinding.ActivityInvitationCodeBinding
import com.zenvalor.read.http.api.InvitationCodeApi
import com.hjq.http.listener.HttpCallback
import device.DeviceInfo
import com.hjq.http.EasyHttp
import com.hjq.toast.Toaster

@Route(path = "/model_user_setting/input_invitation_code", extras = 43536)
class ActivityInputInvitationCode : AppActivity() {

    lateinit var binding: ActivityInvitationCodeBinding

    /**
     * 更改邀请码状态
     *
     * @param invitationCode   已有的邀请码，为空时可输入
     */
    fun updateInvitationState(invitationCode: String?) {
        // True when no code exists yet, so the user may type one.
        val inputInvitationCodeState: Boolean = invitationCode.isNullOrEmpty()
        if (inputInvitationCodeState) { //输入邀请码
            binding.tvInvitationCodeTitle.text = getString(R.string.mine_enter_invitation_code)
            binding.edInvitationCode.isEnabled = true
            binding.tvSubmit.visibility = View.VISIBLE
        } else { //邀请码
            binding.tvInvitationCodeTitle.text = getString(R.string.mine_invitation_code)
            binding.edInvitationCode.setText(invitationCode)
            binding.edInvitationCode.isEnabled = false
            binding.tvSubmit.visibility = View.GONE
        }
    }

    private fun onSubmitClick(view: View) {
        val invitationCode: String = binding.edInvitationCode.text.toString()
        // An empty field only shows a hint and sends no request.
        if (invitationCode.isEmpty()) {
            Toaster.show(getString(R.string.str_invitation_code_tips))
            return
        }
        EasyHttp.post(this)
            .api(InvitationCodeApi().setUserId(UserSession.getInstance().userId.toString())
                .setRecommendCode(binding.edInvitationCode.text.toString())
                .setUniqueNo(DeviceInfo.getDeviceId(AppApplication.instance)))
            .request(object : HttpCallback<HttpData<String>?>() {
                override fun onSucceed(result: HttpData<String>?) {
                    // A null result shows no message and keeps the screen open.
                    result?.let {
                        // Only code 0 counts as success. Any other code shows the server's own
                        // message and keeps the screen open so the user can change the code and
                        // submit again.
                        if (it.getCode() == 0) {
                            Toaster.show(getString(R.string.mine_invitation_code_successfully))
                            finish()
                        } else {
                            Toaster.show(it.getMessage())
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // A failed request shows a fixed failure hint and leaves the screen open for
                    // another try.
                    Toaster.show(getString(R.string.mine_invitation_code_fail))
                }
            })
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        // Wired here because the binding only exists after initView has run.
        binding.tvSubmit.setOnClickListener { onSubmitClick(it) }
    }

    override fun initView() {
        binding = ActivityInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateInvitationState(intent.getStringExtra("invitationCode"))
    }
}
