/*
 * Lets the user withdraw coins as cash through WeChat or Alipay, using exchange tiers loaded from
 * the server. initView reads the starting balance from the arguments and wires the click handlers.
 * A WeChat tier first checks that the app is installed and then runs a third-party login, whose
 * authorization code becomes the account. An Alipay tier opens a dialog where the user types the
 * account. Both handlers store the chosen tier in `withdrawal` before submitWithdrawal reads it,
 * and every submit ends by clearing the selection in both layouts.
 */
package com.zenvalor.read.ui.fragment

import app.account.UserSession
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.push.ThirdPartyAuth
import app.push.ThirdPartyAuthCallbacks
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.WithdrawalApi
import com.zenvalor.read.http.api.WithdrawalCashApi
import com.zenvalor.read.http.api.WithdrawalCashApi.VoWithdrawal
import com.zenvalor.read.http.api.WithdrawalCashApi.VoWithdrawalBase
import com.zenvalor.read.http.api.WithdrawalRuleApi
import com.zenvalor.read.http.api.WithdrawalRuleApi.VoRule
import com.zenvalor.read.ui.activity.ActivityWithdrawal
import com.zenvalor.read.widget.CustomWithdrawalViewTypeLayout
import com.zenvalor.umeng.Platform
import app.book.dialog.DialogListeners.MessageDialog
import app.book.dialog.WithdrawalDialogs
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import okhttp3.Call
import com.hjq.toast.Toaster
import app.stats.event.EventTracker

class FragmentUserGold : AppFragment<ActivityWithdrawal?>(), ThirdPartyAuthCallbacks.Callback {


    private val wxWithdrawalLayout: CustomWithdrawalViewTypeLayout? by lazy { findViewById(R.id.wxWithdrawal) }
    private val aliWithdrawalLayout: CustomWithdrawalViewTypeLayout? by lazy { findViewById(R.id.aliWithdrawal) }
    private val instructionsView: TextView? by lazy { findViewById(R.id.tv_withdrawal_instructions) }

    /**
     * The tier chosen by the last click, shared between the click handlers and submitWithdrawal;
     * it stays null until a tier is tapped and is not cleared after a cancel or error.
     */
    private var withdrawal: VoWithdrawal? = null
    /**
     * The balance shown in both layouts: first the argument passed to newInstance, then the
     * remaining money the server returns after each successful withdrawal.
     */
    private var money: String? = ""
    override fun initData() {
        fetchWithdrawalInfo()
    }

    override fun initView() {
        // Reads the value stored under KEY_MONEY by newInstance.
        money = getString(KEY_MONEY)
        wxWithdrawalLayout!!.setMoney(money)
        aliWithdrawalLayout!!.setMoney(money)
        wxWithdrawalLayout!!.setClick { withdrawal: VoWithdrawal ->
            val platform = Platform.WECHAT
            if (!ThirdPartyAuth.isAppInstalled(activity, platform)) {
                Toaster.show(getString(R.string.str_no_install_wx))
                // Resets the selection with -1, as every failure path in this class does, so no
                // tier stays highlighted without a request.
                wxWithdrawalLayout!!.selectItem(-1)
                return@setClick
            }
            this.withdrawal = withdrawal
            // The WeChat account is taken from the authorization result, see onComplete
            ThirdPartyAuth.login(activity, platform, this)
        }

        aliWithdrawalLayout!!.setClick { withdrawal: VoWithdrawal ->
            this.withdrawal = withdrawal
            WithdrawalDialogs.AliWithdrawalDialog(context)
                .setListener { dialog: BaseDialog, account: String? ->
                    dialog.dismiss()
                    // The typed account is sent as is; the dialog is dismissed before the request
                    // starts.
                    submitWithdrawal(account)
                }.setOnClickListener(R.id.ivClose) { dialog: BaseDialog, view: View ->
                    dialog.dismiss()
                    // Closing with the icon sends no request, so the tier selection is undone
                    // here.
                    aliWithdrawalLayout!!.selectItem(-1)
                }.show()
        }

        instructionsView!!.setOnClickListener {
            showWithdrawalRule()
        }
    }

    override fun pageName(): String = getString(R.string.p_name_jbtx)

    override fun getLayoutId(): Int = R.layout.fragment_gold_withdrawal

    override fun onPlatformStart(platform: Platform?) {
    }

    override fun onPlatformAuthorized(platform: Platform?, result: ThirdPartyAuthCallbacks.AuthResult?) {
        // The authorization code stands in as the account; it is null if the result is null.
        submitWithdrawal(result?.authCode)
    }

    override fun onPlatformError(platform: Platform?, e: Throwable?) {
        // An error and a cancel both only reset the WeChat selection; the stored tier is replaced
        // on the next click.
        wxWithdrawalLayout!!.selectItem(-1)
    }

    override fun onPlatformCancel(platform: Platform?) {
        wxWithdrawalLayout!!.selectItem(-1)
    }

    private fun fetchWithdrawalInfo() {
        EasyHttp.post(this).api(WithdrawalCashApi().setUserId(UserSession.getInstance().getUserId())).request(object :
            OnHttpListener<HttpData<VoWithdrawalBase>?> {
            override fun onSucceed(data: HttpData<VoWithdrawalBase>?) {
                data?.data?.let {
                    // A section is hidden when its list is empty, so an empty Alipay list with two
                    // WeChat tiers shows only the WeChat section.
                    wxWithdrawalLayout!!.visibility = if (it.wxExchangeList.size == 0) View.GONE else View.VISIBLE
                    aliWithdrawalLayout!!.visibility = if (it.aliExchangeList.size == 0) View.GONE else View.VISIBLE
                    wxWithdrawalLayout!!.datas = it.wxExchangeList
                    aliWithdrawalLayout!!.datas = it.aliExchangeList
                }
            }

            // A failed load leaves both layouts with whatever they showed before.
            override fun onFail(e: Exception?) {
            }
        })
    }

    private fun showWithdrawalRule() {
        // Shows the server's cash rule text, falling back to the bundled rule string.
        EasyHttp.get(this).api(WithdrawalRuleApi()).request(object : HttpCallback<HttpData<VoRule>?>() {
            override fun onFail(e: Exception?) {
                MessageDialog(activity)
                    .setMessage(getString(R.string.str_contentrule)).show()
            }

            override fun onSucceed(data: HttpData<VoRule>?) {
                data?.let {
                    MessageDialog(activity)
                        .setMessage(it.data?.cashRule).show()
                }
                // Only a null response falls back; a response whose payload is null still opens
                // the dialog, with a null message.
                if (data == null) {
                    MessageDialog(activity)
                        .setMessage(getString(R.string.str_contentrule)).show()
                }

            }

        })
    }

    private fun submitWithdrawal(account: String?) {
        EasyHttp.get(this).api(
            WithdrawalApi().setId(withdrawal?.id.toString())
                .setAccount(account)
                .setUserId(UserSession.getInstance().getUserId().toString())
        )
            .request(object :
                HttpCallback<HttpData<WithdrawalApi.VoSurplusCash>?>() {

                override fun onSucceed(data: HttpData<WithdrawalApi.VoSurplusCash>?) {
                    data?.let {
                        // The event is sent before the code check, so a rejected withdrawal with a
                        // non-zero code is also recorded.
                        EventTracker.dispatch(
                            activity,
                            "withdrawDeposit_slyd",
                            EventTracker.newParams().put("withdrawDeposit_amount", withdrawal!!.money).
                            put("request_result", getString(R.string.result_success)).build()
                        )
                        // A non-zero code shows the server's message and skips the balance update;
                        // onEnd still clears the selections.
                        if (it.code!=0){
                            Toaster.show(it.message)
                            return
                        }

                        // Balance, host refresh and tier reload happen only when the response
                        // carries a payload.
                        it.data?.let {
                            money = it.money
                            wxWithdrawalLayout!!.setMoney(money)
                            aliWithdrawalLayout!!.setMoney(money)
                            (activity as ActivityWithdrawal).fetchUserInfo()
                            Toaster.show(getString(R.string.str_withdrawal_success))
                            // Reloads the tiers, since a withdrawal can change which ones are
                            // offered.
                            fetchWithdrawalInfo()
                        }
                    }

                }

                override fun onFail(e: Exception?) {
                    Toaster.show(getString(R.string.str_withdrawal_fail))
                    EventTracker.dispatch(
                        activity,
                        "withdrawDeposit_slyd",
                        EventTracker.newParams().put("withdrawDeposit_amount", withdrawal!!.money).
                        put("request_result", getString(R.string.result_success)).put("fail_reason", e?.message).build()
                    )

                }

                // Runs after both success and failure, so each submit leaves both layouts with
                // nothing selected.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    wxWithdrawalLayout!!.selectItem(-1)
                    aliWithdrawalLayout!!.selectItem(-1)
                }
            })
    }

    companion object {
        const val KEY_MONEY = "money"

        /**
         * Puts the balance into the arguments, where initView reads it back.
         */
        fun newInstance(money: String): FragmentUserGold {
            return FragmentUserGold().apply {
                arguments = Bundle().apply {
                    putString(KEY_MONEY, money)
                }
            }
        }
    }
}
