/*
 * A bottom-anchored, screen-wide dialog lets the user choose one of two payment methods and buy a
 * membership for a set number of days. Chained setters on the builder supply the price, days,
 * referer and book info. Tapping confirm sends a BuyVipApi request; if the server replies with
 * code 0 and data, the returned PayBean goes to a PayFlowController, which reports the outcome
 * back through the PaymentListener callbacks. The controller is registered in show() and
 * unregistered when the dialog is dismissed. On a successful payment the user info is fetched
 * again, an EventBus event is posted and the dialog closes.
 */
package io.legado.app.ui.dialogs

import app.account.UserSession
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import auth.ThirdPartyAuth
import org.greenrobot.eventbus.EventBus
import com.hjq.http.listener.HttpCallback
import com.zenvalor.base.http.api.BuyVipApi
import com.zenvalor.base.http.api.PayBean
import com.zenvalor.base.info.PayBookInfoBean
import com.zenvalor.base.info.UserInfo
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.umeng.Platform
import event.EventMessage
import com.hjq.http.EasyHttp
import io.legado.app.R
import com.zenvalor.lib.corereq.http.manger.RequestUserInfo
import okhttp3.Call
import app.payment.PayFlowController
import app.refresh.util.ScreenUtils
import com.hjq.toast.Toaster

class ChoosePayDialog {

    /**
     * The builder passes itself to the PayFlowController it creates, so it both builds the dialog
     * and receives that controller's payment results.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        PayFlowController.PaymentListener {

        interface OnListener {
            fun onConfirm(dialog: BaseDialog?)
            fun onCancel(dialog: BaseDialog?)
        }


        private val ivClose: ImageView by lazy { findViewById(R.id.ivDismiss) }
        private val tvMoney: TextView by lazy { findViewById(R.id.tvMoney) }
        private val weixin: ImageView by lazy { findViewById(R.id.weixin) }
        private val allPayIv: ImageView by lazy { findViewById(R.id.allPayIv) }
        private val llAlipay: RelativeLayout by lazy { findViewById(R.id.ll_alipay) }
        private val llWx: RelativeLayout by lazy { findViewById(R.id.ll_wx) }
        private val tvConfirmPay: TextView by lazy { findViewById(R.id.tvConfirmPay) }


        private var mListener: OnListener? = null


        /**
         * Starts as the WeChat type to match the icons set in init, and only onClick changes it
         * afterwards.
         */
        private var payType = PAY_TYPE_WX

        private var refererName: String = ""

        private var payHelper: PayFlowController? = null

        private var bookInfo: PayBookInfoBean? = null
        private var money: String? = null
        /**
         * If setData is never called, pay sends money 0.0f and days 0, and the subject becomes
         * "开通0天会员".
         */
        private var days = 0

        init {
            setContentView(R.layout.reader_pay_dialog)

            setGravity(Gravity.BOTTOM)
            ivClose.setOnClickListener {
                dismiss()
            }
            // The cast requires the dialog's context to be an AppCompatActivity; any other Context
            // throws a ClassCastException here. size[0] is used as the dialog width.
            val size: IntArray =
                ScreenUtils.getScreenSize(this.context as AppCompatActivity)

            setWidth(size[0])

            setOnClickListeners(llAlipay, llWx, tvConfirmPay)

            weixin.setImageResource(R.drawable.icon_select_on)
            allPayIv.setImageResource(R.drawable.icon_select_off)

            // 支付通用流程辅助类
            payHelper = PayFlowController(
                activity,
                this
            )

            // This pairs with the register call in show(), so the listener is removed on every
            // dismissal, whatever caused it.
            addOnDismissListener { dialog ->
                if (payHelper != null) {
                    payHelper!!.unregister()
                }
            }
        }

        /**
         * 根据不同的支付方式发起不同的请求code
         */
        private fun pay(type: Int) {
            // Only the WeChat path checks that the app is installed; if it is missing, a toast is
            // shown and no request is sent.
            if (type == PAY_TYPE_WX) {
                val isInstalled: Boolean =
                    ThirdPartyAuth.isInstalled(context, Platform.WECHAT)
                if (!isInstalled) {
                    Toaster.show(getString(R.string.str_no_install_wx))
                    return
                }
            }

            // The order details are loaded into the helper before the request, so startPay later
            // has them. An unset money becomes the text "null" here.
            if (payHelper != null) {
                payHelper!!.setSubject("开通" + days + "天会员")
                    .setAmount("" + money)
                    .setReferer(refererName)
                    .setBookInfo(bookInfo)
                    .setBody(getString(R.string.open_vip))
            }
            // The request carries the current user id, type, days and money. Money is parsed with
            // toFloat, so a non-numeric string such as "9.9元" throws NumberFormatException before
            // anything is sent.
            EasyHttp.get(dialog)
                .api(
                    BuyVipApi()
                        .setUserId(UserSession.getInstance().getUserId().toString())
                        .setPayType(type)
                        .setDays(days)
                        .setMoney(
                            money?.toFloat() ?: 0.0f
                        )
                ).request(object : HttpCallback<HttpData<PayBean>>() {
                    override fun onSucceed(data: HttpData<PayBean>) {
                        // A payment starts only when the code is 0 and the data is non-null; any
                        // other reply shows the server's message and leaves the dialog open.
                        if (data.code == 0 && data.data != null) {
                            if (payHelper != null) {
                                payHelper!!.startPay(type, data.data!!)
                            }
                        } else {
                            Toaster.show(data.message)
                        }
                    }

                    // A failed request shows a generic toast, and the dialog stays open so the
                    // user can retry.
                    override fun onFail(e: Exception) {
                        Toaster.show(getString(R.string.str_pay_fail))
                    }
                })
        }

        /**
         * The two rows act as radio buttons that swap both icons and payType; confirm pays with
         * the method selected last.
         */
        override fun onClick(view: View?) {
            if (view === llAlipay) {
                weixin.setImageResource(R.drawable.icon_select_off)
                allPayIv.setImageResource(R.drawable.icon_select_on)
                payType = PAY_TYPE_ALI
            } else if (view === llWx) {
                weixin.setImageResource(R.drawable.icon_select_on)
                allPayIv.setImageResource(R.drawable.icon_select_off)
                payType = PAY_TYPE_WX
            } else if (view === tvConfirmPay) {
                pay(payType)
            }
        }

        override fun paymentSucceed() {
            Toaster.show(getString(R.string.str_pay_success))
            // The fetched result is ignored in onSucceed; posting the event and dismissing happen
            // in onEnd instead.
            RequestUserInfo.fetchUserInfo(object : IHttpListener<HttpData<UserInfo?>?> {
                override fun onSucceed(data: HttpData<UserInfo?>?) {
                }

                override fun onEnd(call: Call) {
                    call.cancel()
                    // 发送会员开通成功
                    EventBus.getDefault().post(EventMessage.create<Any>(10))
                    dismiss()
                }
            })
        }

        override fun paymentFailed() {
        }

        override fun paymentCanceled() {
        }

        /**
         * The price string is shown exactly as given and is parsed only when pay runs.
         */
        fun setData(money: String, days: Int): Builder {
            this.money = money
            this.days = days
            tvMoney.text = money
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            mListener = listener
            return this
        }

        fun setPayBookInfo(payBookInfo: PayBookInfoBean?): Builder {
            bookInfo = payBookInfo
            return this
        }

        fun setRefererName(refererName: String): Builder {
            this.refererName = refererName
            return this
        }

        /**
         * The controller is registered only after the dialog is actually shown.
         */
        override fun show() {
            super.show()
            if (payHelper != null) {
                payHelper!!.register()
            }
        }

        /**
         * These values are sent as payType to the server and passed unchanged to startPay.
         */
        companion object {
            private const val PAY_TYPE_WX = 11 // 微信
            private const val PAY_TYPE_ALI = 2 // 支付宝支付
        }
    }
}
