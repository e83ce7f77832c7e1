/*
 * Shows a dialog for buying VIP access and runs its checkout. The user picks WeChat pay (type 11)
 * or Alipay (type 2). The open button either sends a trial-login user to the login screen or posts
 * an order request. A successful order is handed to PayFlowController, which reports back through
 * the PaymentListener callbacks. Call setData before the button is tapped, because pay needs the
 * ChapterPayVipBean it stores.
 */
package io.legado.app.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.shape.view.ShapeButton
import com.zenvalor.base.http.api.BookOrederApi
import com.zenvalor.base.http.api.PayBean
import com.zenvalor.base.info.PayBookInfoBean
import com.zenvalor.base.info.UserInfo
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.umeng.Platform

import io.legado.app.R
import io.legado.app.data.entities.ChapterPayVipBean

import okhttp3.Call

import com.hjq.http.EasyHttp

import app.account.UserSession

import app.payment.PayFlowController

import event.EventMessage

import app.config3.AppInfo

import com.hjq.http.listener.HttpCallback

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo

import app.refresh.util.UrlChecker

import com.hjq.toast.Toaster

import auth.ThirdPartyAuth

import com.alibaba.android.arouter.launcher.ARouter

import org.greenrobot.eventbus.EventBus

import anim.AnimationStyles

@SuppressLint("SetTextI18n")
class PayVipDialog {

    /**
     * Acts both as the dialog builder and as the listener PayFlowController calls back when a
     * payment ends.
     */
    class Builder(context: Context) : BaseDialog.IHttpCallbackHelper<Builder>(context),
        PayFlowController.PaymentListener {

        private val tvVipTitle: TextView by lazy { findViewById(R.id.tv_vip_title) }
        private val ivWxSelect: ImageView by lazy { findViewById(R.id.ivWxSelect) }
        private val ivZfbSelect: ImageView by lazy { findViewById(R.id.ivZfbSelect) }
        private val sbOpenVip: ShapeButton by lazy { findViewById(R.id.sb_open_vip) }
        private val llWxPayVip: LinearLayout by lazy { findViewById(R.id.ll_wx_pay_vip) }
        private val llZfbPayVip: LinearLayout by lazy { findViewById(R.id.ll_zfb_pay_vip) }

        private var bookInfo: PayBookInfoBean? = null
        private var mChapterPayVipBean: ChapterPayVipBean? = null
        private var refererName = ""
        // 11: WeChat pay, 2: Alipay
        private var payType = 11
        /**
         * Created once in init, bound to the hosting activity, and told about show and dismiss so
         * it can follow the dialog's lifecycle.
         */
        private var payHelper: PayFlowController? = null

        init {
            setContentView(R.layout.reader_pay_vip_dialog)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setGravity(Gravity.CENTER)
            // Each payment row only reacts when it switches the choice, so tapping the already
            // selected method changes neither payType nor the icons.
            llWxPayVip.setOnClickListener {
                if (payType == 2) {
                    payType = 11
                    ivWxSelect.setImageResource(R.drawable.reader_pay_selected)
                    ivZfbSelect.setImageResource(R.drawable.reader_pay_selecte)
                }
            }
            llZfbPayVip.setOnClickListener {
                if (payType == 11) {
                    payType = 2
                    ivZfbSelect.setImageResource(R.drawable.reader_pay_selected)
                    ivWxSelect.setImageResource(R.drawable.reader_pay_selecte)
                }
            }
            // A trial-login session goes to the login route instead of paying. If setData was
            // never called, mChapterPayVipBean is null and the tap does nothing.
            sbOpenVip.setOnClickListener {
                if (UserSession.getInstance().isInventedLogin) {
                    ARouter.getInstance().build("/model_login/Login").navigation(getContext())
                } else mChapterPayVipBean?.let {
                    pay(it)
                }
            }
            payHelper = PayFlowController(getActivity(), this)
            // Lets the helper release its state whenever the dialog closes, including after a
            // successful payment.
            addOnDismissListener { payHelper?.onDismiss() }
        }

        /**
         * WeChat is refused up front with a toast when the app is missing, since startPay would
         * need it. The helper is given its title, price, description, referrer and book before the
         * request, so it is ready when the response arrives.
         */
        private fun pay(bean: ChapterPayVipBean) {
            if (payType == 11 && !ThirdPartyAuth.isAppInstalled(context, Platform.WECHAT)) {
                Toaster.show(getString(com.zenvalor.base.R.string.str_no_install_wx))
            } else {
                payHelper!!.setTitle(bean.title).setPrice("" + bean.productMoney)
                    .setDescription(getString(R.string.open_vip)).setRefererName(refererName)
                    .setBookInfo(bookInfo)
                // Creates an order with orderType 1 for the chosen skuId and payment type. It also
                // sends this app's package name and osType "1".
                EasyHttp.post(ApplicationLifecycle.getInstance())
                        .api(BookOrederApi()
                            .setUserId(UserSession.getInstance().userId)
                            .setOrderType(1)
                            .setPayConfigId(bean.skuId)
                            .setPayType(payType)
                            .setPackageName(AppInfo.getApplicationId())
                            .setOsType("1"))
                        .request(object : HttpCallback<HttpData<PayBean>>() {

                            override fun onEnd(call: Call?) {
                                super.onEnd(call)
                                // Cancels the call once it has finished, whether it succeeded or
                                // failed.
                                call!!.cancel()
                            }

                            // A network or parse failure shows a toast and also the helper's
                            // failure message for order creation.
                            override fun onFail(e: Exception) {
                                Toaster.show(getString(R.string.str_pay_fail))
                                payHelper!!.showFailure(getString(R.string.result_fail),
                                        getString(R.string.str_create_order_fail))
                            }

                            override fun onSucceed(data: HttpData<PayBean>?) {
                                // Payment starts only when all three hold. For example, code 0
                                // with null data, or code 1 with a payload, just toasts the server
                                // message.
                                if (data != null && data.code == 0 && data.data != null) {
                                    payHelper!!.startPay(payType, data.data)
                                } else {
                                    Toaster.show(data!!.message)
                                }
                            }
                        })
            }
        }

        /**
         * After a successful payment, the user info is fetched again so the VIP state can refresh.
         */
        override fun paymentSucceed() {
            Toaster.show(getString(R.string.str_pay_success))
            RequestUserInfo.fetchUserInfo(object :IHttpListener<HttpData<UserInfo>>{
                override fun onSucceed(data: HttpData<UserInfo>?) {

                }

                // The refresh event (code 10) is posted and the dialog is dismissed in onEnd. This
                // happens whether or not the user-info request succeeded.
                override fun onEnd(call: Call) {
                    call.cancel()
                    EventBus.getDefault().post(EventMessage.create<Any>(10))
                    this@Builder.dismiss()
                }
            })
        }

        override fun paymentFailed() {
        }

        override fun paymentCanceled() {
        }

        /**
         * The button shows the price followed by a fixed suffix, and the title text is replaced.
         * Both happen only when the bean's title is not empty; otherwise the layout's own text
         * stays.
         */
        fun setData(data: ChapterPayVipBean): Builder {
            mChapterPayVipBean = data
            if (!UrlChecker.isEmpty(data.title)) {
                sbOpenVip.text = "${mChapterPayVipBean?.productMoney}元开通"
                if (!UrlChecker.isEmpty(mChapterPayVipBean?.title)) {
                    tvVipTitle.text = mChapterPayVipBean?.title
                }
            }
            return this
        }

        fun setPayBookInfo(payBookInfo: PayBookInfoBean?): Builder {
            bookInfo = payBookInfo
            return this
        }

        fun setRefererName(refererName: String): Builder? {
            this.refererName = refererName
            return this
        }

        /**
         * The helper is notified only after the dialog is actually shown.
         */
        override fun show() {
            super.show()
            payHelper?.onShow()
        }

    }

}
