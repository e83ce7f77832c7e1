/*
 * Builds a bottom-sheet dialog for buying a VIP membership, with a horizontal product list, two
 * tabs that choose which combo group's products the list shows, a payment-method picker and a
 * confirm button. Tapping a product stores it and relabels the confirm button. Confirming checks
 * that WeChat is installed when WeChat is the chosen method, loads the order details into a
 * PayFlowController, posts an order request and hands the returned PayBean and the current payType
 * to that controller. The dialog is the controller's PaymentListener, registers it in show and
 * unregisters it on dismiss. payType is shared state that the method picker writes and submitOrder
 * reads.
 */
package app.book.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.BookOrederApi;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.adapters.UserVipPayAdapter;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.umeng.Platform;

import io.legado.app.R;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import event.EventMessage;

import com.hjq.http.listener.HttpCallback;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import app.config3.AppInfo;

import app.refresh.util.ScreenUtils;

import com.hjq.toast.Toaster;

import app.push.ThirdPartyAuth;

import com.alibaba.android.arouter.launcher.ARouter;

import anim.AnimationStyles;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.payment.PayFlowController;

/**
 * Outer holder for the VipPayDialog builder; it declares no members of its own.
 */
public class VipPayDialogs {

    /**
     * One instance is both the dialog builder and the listener for product taps, payment results
     * and its own dismissal, so all callbacks act on the same fields.
     */
    public static final class VipPayDialog extends BaseDialog.Builder<VipPayDialog>
            implements OnItemClickListener, PayFlowController.PaymentListener, BaseDialog.OnDismissListener {

        public UserVipPayAdapter payAdapter;
        public final RecyclerView payList;
        public final LinearLayout payLayout;
        public final DrawableTextView payMethodText;
        public final AppCompatTextView confirmPayButton;
        public final TextView discountTab;
        public final TextView setMealTab;
        public final ImageView closeButton;
        public final TextView agreementText;
        /**
         * Combo groups whose entries 0 and 1 feed the discount and set-meal tabs; while it is
         * null, tab switches and the config callback leave the list and the tab labels unchanged.
         */
        public List<ConfigVipBean.ComboListBean> comboList;
        /**
         * Set by onItemClick; while it is null the confirm button does nothing.
         */
        public ConfigVipBean.ProductListBean selectedProduct;
        public PayFlowController payFlowController;
        /**
         * Passed to the controller as the referer page name, and null unless setSourceTag is
         * called before confirming.
         */
        public String sourceTag;
        /**
         * 11 selects WeChat and 2 Alipay, matching what the method picker writes; it starts on
         * WeChat.
         */
        public int payType = 11;

        /**
         * The context must be an AppCompatActivity, because the screen width is read through that
         * cast and any other context throws ClassCastException.
         */
        public VipPayDialog(Context context) {
            super(context);
            // The lookups below read views from this layout, so it is set before any of them.
            setContentView(R.layout.dialog_buy_vip);
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            addOnDismissListener(this);

            // The dialog passes itself as the controller's PaymentListener; registration waits
            // until show().
            payFlowController = new PayFlowController(getActivity(), this);
            payList = findViewById(com.zenvalor.read.R.id.rvPay);
            payLayout = findViewById(R.id.ll_pay);
            payMethodText = findViewById(R.id.tv_pay);
            confirmPayButton = findViewById(R.id.confirm_pay);
            discountTab = findViewById(R.id.tvVipDiscountSpe);
            setMealTab = findViewById(R.id.tvVipSetMealSpe);
            closeButton = findViewById(com.zenvalor.read.R.id.ivClose);
            agreementText = findViewById(R.id.acceptTv);
            // This runs before payAdapter exists, which works only because comboList is still null
            // here, so the setList branch is skipped.
            selectTab(discountTab);
            closeButton.setOnClickListener(v -> dismiss());
            confirmPayButton.setOnClickListener(v -> {
                if (selectedProduct != null) {
                    submitOrder(selectedProduct);
                }
            });
            discountTab.setOnClickListener(v -> selectTab(discountTab));
            setMealTab.setOnClickListener(v -> selectTab(setMealTab));
            payLayout.setOnClickListener(v -> showPayMethodDialog());
            payAdapter = new UserVipPayAdapter();
            payAdapter.setOnItemClickListener(this);
            payList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            payList.setAdapter(payAdapter);
            setupAgreementText();
            // The config request starts at construction, before the dialog is shown.
            getPayConfig();
        }

        /**
         * The dialog argument is the payment-method sheet that called this handler, so only that
         * sheet closes while the VIP dialog stays open with the new method.
         */
        private void selectWechatPay(BaseDialog dialog, View root) {
            dialog.dismiss();
            payType = 11;
            payMethodText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_wx), null, null, null);
            payMethodText.setText(R.string.mine_pay_weixin);
        }

        /**
         * Same as selectWechatPay, but it sets payType to 2 and shows the Alipay icon and label.
         */
        private void selectAlipay(BaseDialog dialog, View root) {
            dialog.dismiss();
            payType = 2;
            payMethodText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.common_ic_alipay), null, null, null);
            payMethodText.setText(R.string.mine_pay_alipay);
        }

        /**
         * Click handler for the sheet's OK button; it closes only that sheet and leaves payType
         * unchanged.
         */
        public static void dismissDialog(BaseDialog dialog, View v) {
            dialog.dismiss();
        }

        /**
         * Rebuilds the layout's agreement text so that characters 13 to 20 form a link opening the
         * agreement URL from resources in the common web page route; the text must be at least 21
         * characters long or setSpan throws.
         */
        public final void setupAgreementText() {
            SpannableString spannableString = new SpannableString(agreementText.getText().toString());
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/model_web_comment/common_web")
                            .withString("url", getString(R.string.str_uservip_agreement))
                            .withTransition(com.zenvalor.read.R.anim.bs_right_in_activity,
                                    com.zenvalor.read.R.anim.bs_right_out_activity)
                            .navigation(getContext());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link is drawn in the accent color with no underline.
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.color_FFB700));
                    ds.setUnderlineText(false);
                }
            }, 13, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            // Highlight color shown while the link is pressed.
            agreementText.setHighlightColor(Color.parseColor("#36969696"));
            agreementText.setText(spannableString);
        }

        public final void submitOrder(ConfigVipBean.ProductListBean item) {
            // Only WeChat (11) needs its app installed; Alipay (2) skips this check.
            if (payType == 11 && !ThirdPartyAuth.isAppInstalled(getContext(), Platform.WECHAT)) {
                Toaster.show(getString(com.zenvalor.read.R.string.str_no_install_wx));
                return;
            }
            // The order details go to the controller before the request is sent; for example, a
            // productMoney of 30 becomes the amount string "30".
            payFlowController.setCardType(item.getTitle())
                    .setPaymentAmount(item.getProductMoney() + "").setRefererPageName(sourceTag)
                    .setOrderType(getString(com.zenvalor.read.R.string.open_vip));

            // The request is tied to getDialog()'s lifecycle, and orderType 1 and osType "1" are
            // fixed for every VIP order.
            EasyHttp.post(getDialog())
                    .api(new BookOrederApi()
                            .setUserId(UserSession.getInstance().getUserId())
                            .setOrderType(1)
                            .setPayConfigId(item.getId())
                            .setPayType(payType)
                            .setPackageName(AppInfo.getApplicationId())
                            .setOsType("1"))
                    .request(new HttpCallback<HttpData<PayBean>>() {
                        @Override
                        public void onFail(Exception e) {
                            Toaster.show(getString(com.zenvalor.read.R.string.str_pay_fail));
                            // Failures are also reported to the controller, with the exception
                            // message as the detail.
                            getPayFlowController(VipPayDialog.this).reportResult(getString(com.zenvalor.read.R.string.str_pay_fail), e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpData<PayBean> data) {
                            // Only a response with code 0 and a body reaches dispatchPayBean with
                            // the current payType; any other response shows the server's message.
                            if (data != null && data.getCode() == 0 && data.getData() != null) {
                                getPayFlowController(VipPayDialog.this).dispatchPayBean(getPayType(VipPayDialog.this), data.getData());
                            } else {
                                Toaster.show(data.getMessage());
                            }
                        }
                    });
        }

        /**
         * 付款方式
         */
        public void showPayMethodDialog() {
            // Opens a separate bottom sheet whose rows rewrite payType and the method label, and
            // each row's handler closes the sheet.
            new BaseDialog.Builder<>(getContext())
                    .setContentView(R.layout.pay_dialog)
                    .setAnimStyle(AnimationStyles.ANIM_BOTTOM)
                    .setOnClickListener(com.zenvalor.read.R.id.ll_alipay, this::selectAlipay)
                    .setOnClickListener(com.zenvalor.read.R.id.ll_wx, this::selectWechatPay)
                    .setOnClickListener(com.zenvalor.read.R.id.btn_dialog_custom_ok, VipPayDialog::dismissDialog)
                    .show();
        }

        /**
         * The active tab gets 20sp bold dark text and the other gets 16sp normal grey text; the
         * discount tab shows combo 0's products and the set-meal tab shows combo 1's, and any
         * other view is ignored.
         */
        public final void selectTab(TextView selected) {
            if (selected == discountTab) {
                discountTab.setTextSize(20);
                discountTab.setTextColor(getResources().getColor(com.zenvalor.read.R.color.color_333333));
                setMealTab.setTextSize(16);
                setMealTab.setTextColor(getResources().getColor(com.zenvalor.read.R.color.color_999999));
                discountTab.setTypeface(null, Typeface.BOLD);
                setMealTab.setTypeface(null, Typeface.NORMAL);
                if (comboList != null && comboList.get(0) != null) {
                    payAdapter.setList(comboList.get(0).getProductList());
                }
            } else if (selected == setMealTab) {
                discountTab.setTypeface(null, Typeface.NORMAL);
                setMealTab.setTypeface(null, Typeface.BOLD);
                discountTab.setTextSize(16);
                discountTab.setTextColor(getResources().getColor(com.zenvalor.read.R.color.color_999999));
                setMealTab.setTextSize(20);
                setMealTab.setTextColor(getResources().getColor(com.zenvalor.read.R.color.color_333333));
                if (comboList != null && comboList.get(1) != null) {
                    payAdapter.setList(comboList.get(1).getProductList());
                }
            }
        }

        /**
         * Chainable; call it before the user confirms, since submitOrder reads sourceTag at that
         * moment.
         */
        public VipPayDialog setSourceTag(String sourceTag) {
            this.sourceTag = sourceTag;
            return this;
        }

        @Override
        public void dismiss() {
            if (payFlowController != null) {
                payFlowController.unregister();
            }
            super.dismiss();
        }

        /**
         * Posts to config/memberComboConfig with the user id, bound to ApplicationLifecycle rather
         * than to the dialog. On code 0 it relabels the tabs from comboList entries 0 and 1;
         * onFail is empty, so a failure leaves the layout's labels in place.
         */
        public final void getPayConfig() {
            HttpApi.create("config/memberComboConfig")
                    .addParam("userId", UserSession.getInstance().getUserId())
                    .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<ConfigVipBean>>() {
                        @Override
                        public void onSucceed(HttpData<ConfigVipBean> data) {
                            if (data.getCode() == 0) {
                                ConfigVipBean userVipInfoBean = data.getData();

                                // Each index has its own size check, so a one-entry list relabels
                                // only the discount tab.
                                if (getComboList(VipPayDialog.this) != null && getComboList(VipPayDialog.this).size() > 0) {
                                    if (getComboList(VipPayDialog.this).get(0) != null)
                                        getDiscountTab(VipPayDialog.this).setText(((ConfigVipBean.ComboListBean) getComboList(VipPayDialog.this).get(0)).getName() + "");
                                }
                                if (getComboList(VipPayDialog.this) != null && getComboList(VipPayDialog.this).size() > 1) {
                                    if (getComboList(VipPayDialog.this).get(1) != null)
                                        getSetMealTab(VipPayDialog.this).setText(((ConfigVipBean.ComboListBean) getComboList(VipPayDialog.this).get(1)).getName() + "");
                                }
                            }
                        }

                        @Override
                        public void onFail(Exception e) {

                        }
                    });
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            if (payFlowController != null) {
                payFlowController.unregister();
            }
        }

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            selectedProduct = payAdapter.getItem(position);
            if (payAdapter.getData() != null) {
                for (ConfigVipBean.ProductListBean bean : payAdapter.getData()) {
                    bean.setSelected(false);
                }
                selectedProduct.setSelected(true);
                payAdapter.notifyDataSetChanged();
                confirmPayButton.setText("确认协议并支付" + selectedProduct.getProductMoney() + "元");
            }
        }

        @Override
        public void paymentCanceled() {
            Toaster.show(getString(R.string.str_pay_cancel));
        }

        @Override
        public void paymentFailed() {
            Toaster.show(getString(com.zenvalor.read.R.string.str_pay_fail));
        }

        @Override
        public void paymentSucceed() {
            Toaster.show(getString(com.zenvalor.read.R.string.str_pay_success));
            RequestUserInfo.fetchUserInfo(new IHttpListener<HttpData<UserInfo>>() {
                @Override
                public void onSucceed(HttpData<UserInfo> data) {

                }

                @Override
                public void onEnd(Call call) {
                    call.cancel();
                    EventBus.getDefault().post(EventMessage.create(10));
                    dismiss();
                }

                @Override
                public void onFail(Exception e) {
                    IHttpListener.super.onFail(e);
                }

                @Override
                public void onStart(Call call) {
                    IHttpListener.super.onStart(call);
                }
            });
        }

        @Override
        public void show() {
            // The controller is registered only after super.show(), and dismiss() or onDismiss
            // unregisters it, so each showing registers it again.
            super.show();
            if (payFlowController != null) {
                payFlowController.register();
            }
        }

        /**
         * These static accessors let the anonymous callbacks read the dialog's fields through an
         * explicit instance.
         */
        public static List getComboList(VipPayDialog dialog) {
            return dialog.comboList;
        }

        public static TextView getSetMealTab(VipPayDialog dialog) {
            return dialog.setMealTab;
        }

        public static int getPayType(VipPayDialog dialog) {
            return dialog.payType;
        }

        public static PayFlowController getPayFlowController(VipPayDialog dialog) {
            return dialog.payFlowController;
        }

        public static TextView getDiscountTab(VipPayDialog dialog) {
            return dialog.discountTab;
        }
    }
}
