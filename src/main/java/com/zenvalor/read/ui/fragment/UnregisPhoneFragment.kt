/*
 * Handles the SMS-verified account cancellation step: it shows the user's mobile number masked,
 * sends a code to that number and submits the typed code to cancel the account. The confirm button
 * is enabled and colored only while the code has exactly the configured SMS length, and onClick
 * repeats that check before unRegis runs. A successful cancellation shows a progress dialog and,
 * one second later, clears push, the analytics profile and the stored login in UserSession, routes
 * onward, posts an event and finishes the host.
 */
package com.zenvalor.read.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvalor.base.aop.SingleClick
import com.zenvalor.base.aop.Log
import router.facade.ChannelConfig
import router.facade.RouterFacade
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.view.CountdownView
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.ProgressManger
import com.zenvalor.read.R
import com.zenvalor.read.http.api.UserLogOffApi
import com.zenvalor.read.http.api.UserLogOffCodeApi
import com.zenvalor.read.ui.activity.UnregistActivity
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import app.push.SessionCleaner
import com.hjq.toast.Toaster
import app.account.UserSession

@Route(path = "/model_user_setting/unregis")
class UnregisPhoneFragment : AppFragment<UnregistActivity>() {
    /**
     * Each view is looked up once on first access and then served from the lazy cache.
     */
    private val phoneTextLazy = lazy { findViewById<TextView>(R.id.tv_safe_phone) }
    private val codeInputLazy = lazy { findViewById<EditText>(R.id.et_safe_code) }
    private val countdownViewLazy = lazy { findViewById<CountdownView>(R.id.cv_safe_countdown) }
    private val confirmButtonLazy = lazy { findViewById<TextView>(R.id.tv_ui_confirm) }

    private val countdownView: CountdownView?
        get() = countdownViewLazy.value

    private val phoneText: TextView?
        get() = phoneTextLazy.value

    private val codeInput: EditText?
        get() = codeInputLazy.value

    private val confirmButton: TextView?
        get() = confirmButtonLazy.value

    override fun getLayoutId(): Int {
        return R.layout.unregis_phone_fragment
    }

    override fun initData() {
    }

    override fun initView() {

        // A null userInfoVo or mobile skips the masking and leaves the layout's text in place.
        val userInfoVo = UserSession.getInstance().userInfoVo
        userInfoVo?.mobile?.let { phone ->
            if (phone.length < 11) {
                return
            }
            // Keeps the first three and last four characters, so "12345678901" is shown as
            // "123****8901".
            phoneText?.text = String.format("%s****%s", phone.substring(0, 3), phone.substring(phone.length - 4))
        }

        // The countdown and the confirm button both route to onClick, which tells them apart by
        // id.
        setOnClickListener(countdownView, confirmButton)
        // Each edit re-evaluates the button; with a configured length of 6, typing the sixth
        // character enables it and a seventh disables it again.
        codeInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshConfirm()
            }
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    @SingleClick
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.cv_safe_countdown) {
            getCode()
        } else if (viewId == R.id.tv_ui_confirm) {
            // Repeats the length rule from refreshConfirm, so a code of the wrong length is
            // stopped here with a hint and never sent.
            if (codeInput?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
                Toaster.show(R.string.common_code_error_hint)
                return
            }
            unRegis()
        }
    }

    override fun pageName(): String {
        return getString(R.string.p_name_zxzh_txsjh)
    }

    private fun getCode() {
        // The masked text from initView is 3 + 4 + 4 = 11 characters, so this check passes
        // whenever the mask was applied.
        if (phoneText?.text.toString().length != 11) {
            phoneText?.apply {
                startAnimation(AnimationUtils.loadAnimation(this@UnregisPhoneFragment.context, R.anim.login_shake_anim))
            }
            Toaster.show(R.string.common_phone_input_error)
            return
        }
        // The code is requested for the unmasked number held in UserSession, not for the displayed
        // text.
        val loadToken = UserSession.getInstance().userInfoVo.mobile
        EasyHttp.post(this)
            .api(UserLogOffCodeApi().setUserMobile(loadToken))
            .request(object : HttpCallback<HttpData<Void>>() {
                // The countdown starts on a network failure as well, but not on a response that is
                // not a success.
                override fun onFail(e: Exception) {
                    countdownView?.start()
                }
                override fun onSucceed(result: HttpData<Void>) {
                    if (result.isSuccess) {
                        Toaster.show(R.string.common_code_send_hint)
                        countdownView?.start()
                    }
                }
            })
    }

    private fun unRegis() {
        // Sends the typed code together with the stored mobile number.
        EasyHttp.post(this)
            .api(UserLogOffApi().setVerifyCode(codeInput?.text.toString()).setUserMobile(UserSession.getInstance().userInfoVo.mobile))
            .request(object : OnHttpListener<HttpData<Void?>> {
                @Log
                override fun onSucceed(result: HttpData<Void?>) {
                    // Code 0 starts the sign-out sequence, 110007 gets the fixed code-error hint,
                    // and any other code shows the server's message.
                    if (result.code == 0) {
                        // The default channel is saved first and the session is cleared one second
                        // later behind a progress dialog. After the session is cleared, the value
                        // from ChannelConfig.callType7Url() is routed.
                        ProgressManger.showProgress(activity)
                        RouterFacade.openUrl(activity?.applicationContext, ChannelConfig.callType6Url())
                        // The one-second delay runs behind the progress dialog, which is dismissed
                        // first inside the delayed block.
                        postDelayed({
                            ProgressManger.dismissProgress()
                            SessionCleaner.disablePush(attachActivity)
                            MobclickAgent.onProfileSignOff()
                            // The login key and user info are cleared before the invented-login
                            // flag is set, so later reads of the session see no signed-in user.
                            UserSession.getInstance().loginKey = null
                            UserSession.getInstance().userInfo = null
                            UserSession.getInstance().setInventedLogin(true)
                            RouterFacade.openUrl(activity?.applicationContext, ChannelConfig.callType7Url())
                            EventBus.getDefault().post(EventMessage.create<Any>(22))
                            Toaster.show(getString(R.string.mine_cancellation_success))
                            finish()
                        }, 1000)
                    } else if (result.code == 110007) {
                        // The server rejected the verification code
                        Toaster.show(getString(R.string.common_code_error_hint))
                    } else {
                        Toaster.show(result.msg.toString())
                    }
                }

                // Network failures give no feedback here, and the user stays on this screen.
                override fun onFail(e: Exception) {
                }
            })
    }

    private fun refreshConfirm() {
        // Disables the button and greys it out unless the length matches exactly; a matching
        // length enables it with the accent color.
        if (codeInput?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
            confirmButton?.isEnabled = false
            confirmButton?.setBackgroundColor(ContextCompat.getColor(attachActivity, R.color.color_CFCFCF))
        } else {
            confirmButton?.isEnabled = true
            confirmButton?.setBackgroundColor(ContextCompat.getColor(attachActivity, R.color.color_6B63FF))
        }
    }
}
