/*
 * Builds a centered low-price VIP purchase dialog for one product, where the user picks one of two
 * pay methods before tapping the open image. That tap either shows an agreement confirmation first
 * or goes straight to submitOrder. submitOrder tracks the order, checks that WeChat is installed
 * when it is chosen, posts a BookOrederApi request and hands any returned PayBean to the
 * PayFlowController. The controller is registered in the constructor, reports outcomes back
 * through the PaymentListener methods, and is unregistered in dismiss. Showing the dialog sends an
 * exposure event and stores the current day under a preference key.
 */
package app.share.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.BookOrederApi;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.umeng.Platform;

import okhttp3.Call;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import app.account.UserSession;

import event.EventMessage;

import app.payment.PayFlowController;

import com.hjq.http.listener.HttpCallback;

import message.MessageDispatcher;

import app.config3.AppInfo;

import app.refresh.util.DateUtils;
import app.refresh.util.ScreenUtils;
import app.refresh.util.PreferenceStore;
import io.legado.app.ui.dialogs.CommonTitleContentDialog;

import com.hjq.toast.Toaster;

import app.push.ThirdPartyAuth;

import com.alibaba.android.arouter.launcher.ARouter;

import anim.AnimationStyles;

import org.greenrobot.eventbus.EventBus;

import app.stats.event.EventTracker;

public class VipDialogs {

    //^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ 低价保活 ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    public interface OnPayDialogListener {
        /**
         * Called after the user accepts the agreement in the confirmation dialog, just before the
         * order is submitted.
         */
        void onConfirm();
    }

    public static final class LowPriceKeepDialog extends BaseDialog.Builder<LowPriceKeepDialog> implements PayFlowController.PaymentListener {

        public OnPayDialogListener listener;
        public ConfigVipBean.ProductListBean product;
        public String refererPage;
        public Context context;


        // 2: Alipay, 11: WeChat Pay
        public int payType = 2;
        public TextView dayCardText;
        public TextView moneyText;
        public TextView keepPriceText;
        public ImageView openImage;
        public LinearLayout wxPayLayout;
        public LinearLayout zfbPayLayout;
        public ShapeableImageView wxPayImage;
        public ShapeableImageView zfbPayImage;
        public RelativeLayout oldPriceLayout;
        public ImageView dismissImage;
        public PayFlowController payManager;
        public SpannableString agreementText;
        /**
         * While false, a pay tap shows the agreement dialog first; onConfirmClick sets it to true
         * so later taps in the same dialog submit directly.
         */
        public boolean agreed = false;

        public LowPriceKeepDialog(Context context, ConfigVipBean.ProductListBean product, String refererPage, boolean agreed, OnPayDialogListener listener) {
            super(context);
            this.listener = listener;
            this.context = context;
            this.product = product;
            setContentView(R.layout.bs_keep_vip_low_price_dialog);
            // The first element of the activity view size sets the dialog width; the cast means
            // the dialog must be built from an AppCompatActivity context.
            setWidth(ScreenUtils.getActivityViewSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            setGravity(Gravity.CENTER);
            this.agreed = agreed;
            // 设置协议点击事件
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/model_web_comment/common_web").withString("url", getString(R.string.str_uservip_agreement)).withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity).navigation(LowPriceKeepDialog.this.context);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(LowPriceKeepDialog.this.context, R.color.color_333333));
                    ds.setUnderlineText(true);
                }
            };
            agreementText = new SpannableString("已阅读并同意《会员服务协议》");
            // Indexes 6 to 14 cover the bracketed agreement title through the end of the
            // 14-character string, so only that part is clickable and underlined.
            agreementText.setSpan(agreementSpan, 6, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // 初始化视图
            payManager = new PayFlowController(getActivity(), this).register();

            dayCardText = findViewById(R.id.how_day_card);
            moneyText = findViewById(R.id.money_tv);
            keepPriceText = findViewById(R.id.keep_price);
            openImage = findViewById(R.id.img_open);
            wxPayLayout = findViewById(R.id.wx_pay_llt);
            zfbPayLayout = findViewById(R.id.zfb_pay_llt);
            wxPayImage = findViewById(R.id.pay_wx_img);
            zfbPayImage = findViewById(R.id.pay_zfb_img);
            // Preselected so that the highlighted option matches the initial payType.
            zfbPayImage.setSelected(true);
            oldPriceLayout = findViewById(R.id.old_price_rlt);
            this.refererPage = refererPage;

            // Each option sets payType and toggles both images, so exactly one of them appears
            // selected.
            wxPayLayout.setOnClickListener(view -> {
                payType = 11;
                wxPayImage.setSelected(true);
                zfbPayImage.setSelected(false);
            });
            zfbPayLayout.setOnClickListener(view -> {
                payType = 2;
                wxPayImage.setSelected(false);
                zfbPayImage.setSelected(true);
            });
            // A null product leaves the layout's own texts in place, and onPayClick then skips the
            // order because data is null.
            if (product != null) {
                dayCardText.setText(this.product.getTitle());
                moneyText.setText("￥" + this.product.getProductMoney());
                // A market price of 0 hides the old-price row; any other value is shown there with
                // a ¥ prefix.
                if (this.product.getMarketPrice() != 0) {
                    oldPriceLayout.setVisibility(View.VISIBLE);
                    keepPriceText.setText("￥" + this.product.getMarketPrice());
                } else {
                    oldPriceLayout.setVisibility(View.GONE);
                }
            }
            openImage.setOnClickListener(view -> onPayClick(product, listener, view));
            dismissImage = findViewById(R.id.ivDimiss);
            dismissImage.setOnClickListener(view -> onCloseClick(view));
        }


        private void onCloseClick(View widget) {
            dismiss();
        }


        /**
         * Receives the product and listener captured in the constructor rather than reading the
         * fields.
         */
        private void onPayClick(ConfigVipBean.ProductListBean data, OnPayDialogListener listener, View widget) {
            if (payType != -1 && data != null) {
                if (!agreed) {
                    // 需要弹协议
                    new CommonTitleContentDialog.Builder<>(getActivity())
                            .setTitle(agreementText)
                            .setText(R.id.tv_ui_confirm, "同意")
                            .setOnClickListener(R.id.tv_ui_cancel, (dialog, v) -> {
                                dismissDialog(dialog, v);
                            })
                            .setOnClickListener(R.id.tv_ui_confirm, (dialog, v) -> {
                                onConfirmClick(listener, data, dialog, v);
                            })
                            .show();
                    // Returns before the click event below, so that event is tracked only when the
                    // order is submitted directly or when data is null.
                    return;
                }
                submitOrder(data);
            }
            EventTracker.dispatch(getActivity(), "clk_view_slyd", EventTracker.newBuilder().with("module_type", "vip_low_price_keep_dialog").getParams());
        }

        private void onConfirmClick(OnPayDialogListener listener, ConfigVipBean.ProductListBean data, BaseDialog dialog, View v) {
            // Closes the agreement dialog, notifies the caller, and records agreement before
            // submitting, so a later pay tap skips the prompt.
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            agreed = true;
            submitOrder(data);
        }

        /**
         * Serves as the agreement dialog's cancel handler; cancelling leaves agreed false, so the
         * prompt appears again on the next tap.
         */
        public static void dismissDialog(BaseDialog dialog, View v) {
            dialog.dismiss();
        }

        public final void submitOrder(ConfigVipBean.ProductListBean data) {
            // Tracked before the WeChat check, so this event is sent even when the order stops at
            // the missing-app toast.
            EventTracker.dispatch(getActivity(), "payOrder_slyd", EventTracker.newBuilder()
                    .with("referer_pageName", refererPage)
                    .with("order_type", getString(R.string.open_vip))
                    .with("card_type", data.getTitle())
                    .with("payment_amount", data.getProductMoney()).getParams());
            // With WeChat chosen but not installed, the user gets a toast and no request is made.
            if (payType == 11) {
                if (!ThirdPartyAuth.isAppInstalled(context, Platform.WECHAT)) {
                    Toaster.show(getString(com.zenvalor.base.R.string.str_no_install_wx));
                    return;
                }
            }
            // Set before the request so the controller's later result reports, including the
            // failure report in onFail, carry this card, amount and referer page.
            payManager.setCardType(data.getTitle()).setPaymentAmount(data.getProductMoney() + "").setOrderType(getString(R.string.open_vip)).setRefererPageName(refererPage);
            // Uses the application-wide lifecycle owner rather than the dialog's activity.
            PostRequest request = EasyHttp.post(ApplicationLifecycle.getInstance()).api(new BookOrederApi()
                    .setUserId(UserSession.getInstance().getUserId())
                    .setOrderType(1)
                    .setPayConfigId(data.getId())
                    .setPayType(payType)
                    .setScreenType(2)
                    .setPackageName(AppInfo.getApplicationId())
                    .setOsType("1"));
            request.request(new HttpCallback<HttpData<PayBean>>() {

                @Override
                public void onFail(Exception e) {
                    Toaster.show(getString(R.string.str_pay_fail));
                    payManager.reportResult(getString(R.string.result_fail), getString(R.string.str_create_order_fail));
                }

                @Override
                public void onSucceed(HttpData<PayBean> data) {
                    // Payment starts only when the response has code 0 and a body, and it uses
                    // payType as it stands when the response arrives; any other response shows the
                    // server message.
                    if (data != null && data.getCode() == 0 && data.getData() != null) {
                        payManager.dispatchPayBean(payType, data.getData());
                    } else {
                        Toaster.show(data.getMsg());
                    }
                }
            });
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // After closing, the stored context is cleared and the controller registered in the
            // constructor is unregistered.
            context = null;
            if (payManager != null) {
                payManager.unregister();
            }
        }

        @Override
        public void paymentCanceled() {
            Toaster.show(getString(R.string.str_pay_cancel));
        }

        @Override
        public void paymentFailed() {
            Toaster.show(getString(R.string.str_pay_fail));
        }

        @Override
        public void paymentSucceed() {
            Toaster.show(getString(com.zenvalor.base.R.string.str_pay_success));
            // onSucceed is empty, so the follow-up work sits in onEnd, which cancels the call and
            // posts EventMessage 10 on the default EventBus.
            MessageDispatcher.requestUserInfo(new IHttpListener<HttpData<UserInfo>>() {
                @Override
                public void onSucceed(HttpData<UserInfo> result) {
                }

                @Override
                public void onFail(Exception e) {
                    IHttpListener.super.onFail(e);
                }

                @Override
                public void onEnd(Call call) {
                    call.cancel();
                    EventBus.getDefault().post(EventMessage.create(10));
                }

                @Override
                public void onStart(Call call) {
                    IHttpListener.super.onStart(call);
                }
            });
        }

        @Override
        public void show() {
            super.show();
            EventTracker.dispatch(getContext(), "pg_module_exp", EventTracker.newBuilder().with("module_type", "vip_low_price_keep_dialog").getParams());
            // Stores the current day, formatted as yyyy-MM-dd, under today_date_low_price_keep, so
            // each show overwrites the value from the previous one.
            PreferenceStore.getInstance().putString("today_date_low_price_keep", DateUtils.formatNow("yyyy-MM-dd"));
        }
    }
}
