/*
 * A bottom payment-choice dialog. The user picks one of two payment rows, then confirm posts a
 * BookOrederApi order with the book, gift, count and config values from setData. A successful
 * response goes to PayFlowController, which carries out the payment and reports back through the
 * PaymentListener methods this builder implements. On success the dialog closes, shows a toast and
 * calls OnListener.onConfirm. The controller is registered in show and unregistered on dismiss,
 * and setData should be called before confirm because pay reads the fields it sets.
 */
package io.legado.app.ui.dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenvalor.base.http.api.BookOrederApi
import com.zenvalor.base.http.api.PayBean
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.umeng.Platform

import app.account.UserSession
import app.refresh.util.ScreenUtils

import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import app.payment.PayFlowController
import app.config3.AppInfo
import com.hjq.toast.Toaster
import app.push.ThirdPartyAuth

import io.legado.app.R

/**
 * 支付选择dialog
 */
class BookRewardPayDialog {

    class Builder(activity: Context?) : BaseDialog.Builder<Builder?>(activity), PayFlowController.PaymentListener {
        private var mListener: OnListener? = null
        private var mGoid: String? = null
        private var mBookId: String? = null
        private val ivClose by lazy { findViewById<ImageView>(R.id.ivDimiss) }
        private val tvGoid by lazy { findViewById<TextView>(R.id.tvGoid) }
        private val weixin by lazy { findViewById<ImageView>(R.id.weixin) }
        private val allPayIv by lazy { findViewById<ImageView>(R.id.allPayIv) }
        private val llAlipay by lazy { findViewById<RelativeLayout>(R.id.ll_alipay) }
        private val llWx by lazy { findViewById<RelativeLayout>(R.id.ll_wx) }
        private val tvConfirmPay by lazy { findViewById<TextView>(R.id.tvConfirmPay) }

        /**
         * Starts at 11, the value the ll_wx row sets, to match the weixin icon that init marks as
         * selected. The ll_alipay row sets 2.
         */
        private var payType = 11
        /**
         * Until setData runs, the gift id and count stay 0 and payConfigId stays -1, and these
         * values are sent as they are if confirm is pressed first.
         */
        private var mGifId: Int? = 0
        private var mNum: Int? = 0
        private var payConfigId = -1
        private var payHelper: PayFlowController? = null

        init {
            setContentView(R.layout.reader_cash_payment)

            setGravity(Gravity.BOTTOM)
            ivClose.setOnClickListener { view: View? -> dismiss() }
            setWidth(ScreenUtils.getScreenSize(context as AppCompatActivity)[0])
            setOnClickListener(llAlipay, llWx, tvConfirmPay)
            // Pairs with the register call in show, so each close undoes the registration.
            addOnDismissListener { _: BaseDialog? ->
                if (null != payHelper) {
                    payHelper?.unregister()
                }
            }
            weixin.setImageResource(R.drawable.icon_select_on)
            allPayIv.setImageResource(R.drawable.icon_select_off)
            // One controller serves this builder, with the builder itself as its PaymentListener.
            payHelper = PayFlowController(getActivity(), this)
        }

        override fun onClick(view: View?) {
            // Each payment row swaps the two selection icons, so only one is marked on, and stores
            // its pay type. Confirm pays with whichever type is current.
            if (view === llAlipay) {
                weixin.setImageResource(R.drawable.icon_select_off)
                allPayIv.setImageResource(R.drawable.icon_select_on)
                payType = 2
            } else if (view === llWx) {
                weixin.setImageResource(R.drawable.icon_select_on)
                allPayIv.setImageResource(R.drawable.icon_select_off)
                payType = 11
            } else if (view === tvConfirmPay) {
                pay(payType)
            }
        }

        /**
         * 支付接口
         */
        private fun pay(type: Int) {
            if (type == 11) {
                // Type 11 needs the Platform.WECHAT app to be installed. Without it a toast is
                // shown and no order request is sent.
                if (!ThirdPartyAuth.isAppInstalled(context, Platform.WECHAT)) {
                    Toaster.show(getString(R.string.str_no_install_wx))
                    return
                }
            }
            if (payHelper != null) {
                // These are set before the request, so the controller already holds the label and
                // amount when dispatchPayBean runs later.
                payHelper!!.setCardType("书籍打赏-$mGifId").setPaymentAmount(mGoid).setOrderType("书籍打赏")
            }
            // The order uses the pay type chosen at press time and the book, gift, count and
            // config values stored by setData.
            EasyHttp.post(dialog)
                    .api(BookOrederApi()
                            .setUserId(UserSession.getInstance().userId)
                            .setOrderType(3)
                            .setPayConfigId(payConfigId)
                            .setPayType(type)
                            .setBookId(mBookId)
                            .setGifId(mGifId)
                            .setNum(mNum)
                            .setPackageName(AppInfo.getApplicationId())
                            .setOsType("1"))
                    .request(object : HttpCallback<HttpData<PayBean>>() {
                        override fun onFail(e: Exception) {
                            Toaster.show(getString(R.string.str_pay_fail))
                        }

                        override fun onSucceed(data: HttpData<PayBean>) {
                            // Payment goes ahead only when code is 0 and data is not null. Any
                            // other response, including code 0 with null data, shows the server
                            // message.
                            if (data.code == 0 && data.data != null) {
                                if (payHelper != null) {
                                    // The same type used in the request is passed on, so the
                                    // controller follows the matching payment path.
                                    payHelper!!.dispatchPayBean(type, data.data)
                                }
                                return
                            }
                            Toaster.show(data.message)
                        }
                    })
        }

        /**
         * Example: setData("6", id, 5, 1, 3) shows 6 in tvGoid. pay then sends gift 5, count 1 and
         * config 3, and labels the payment with the fixed text followed by -5 and the amount 6.
         */
        fun setData(goid: String, bookId: String?, gifId: Int, num: Int, payConfigId: Int): Builder {
            mGoid = goid
            mBookId = bookId
            this.mGifId = gifId
            mNum = num
            this.payConfigId = payConfigId
            tvGoid.text = mGoid
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            mListener = listener
            return this
        }

        override fun paymentSucceed() {
            // Dismissing first also runs the dismiss listener, which unregisters the controller,
            // before the toast and the listener call.
            dismiss()
            Toaster.show(getString(R.string.str_pay_success))
            if (mListener != null) mListener?.onConfirm(dialog)
        }

        override fun paymentFailed() {
        }

        override fun paymentCanceled() {}
        override fun show() {
            // Registration happens after super.show, and every show registers again, matched by
            // the unregister in the dismiss listener.
            super.show()
            if (payHelper != null) {
                payHelper!!.register()
            }
        }

        interface OnListener {
            /** 点击确定按钮  */
            fun onConfirm(dialog: BaseDialog?)

            /** 点击取消按钮  */
            fun onCancel(dialog: BaseDialog?)
        }
    }
}
