/*
 * A bottom-sheet membership checkout shown over the reader. On construction it loads the payment
 * channel list, picks a default channel, then loads the membership plans and preselects the one
 * marked as selected. Picking a channel filters the plans by renewal type and rebuilds the
 * agreement text; picking a plan updates the feature tips, the price on the confirm button and the
 * agreement links. Confirming checks login, channel, plan and agreement consent, creates an order
 * on the server and hands it to PayFlowController, whose callbacks come back here. Dismissing
 * releases the controller and may open a retention offer dialog.
 */
package io.legado.app.ui.book.read.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.R;
import com.zenvalor.base.http.api.BookOrederApi;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.base.info.ConfigVipBean.ProductListBean;
import com.zenvalor.base.info.PayBookInfoBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.adapters.VipIntroductionDiaAdapter;
import com.zenvalor.lib.base.adapters.VipPayAdapter;
import com.zenvalor.lib.base.bean.PopDialogBean;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.umeng.Platform;

import io.legado.app.easyhttp.beans.VipPayTypeBean;
import io.legado.app.ui.book.read.adapter.ReadFreePayAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import video.WatchVideoListener;

import event.EventMessage;


import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import app.config3.AppInfo;

import app.refresh.util.DateUtils;
import app.refresh.util.ScreenUtils;
import app.refresh.util.UrlChecker;

import com.hjq.toast.Toaster;

import auth.ThirdPartyAuth;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.NoContentDialogs;
import dialog.LowPayDialog;

import anim.AnimationStyles;

import app.payment.PayFlowController;

import org.greenrobot.eventbus.EventBus;

public class OpenVipDiaLog {
    /**
     * Builder configures the dialog and acts as the plan list's click listener, the payment result
     * listener and the dismiss listener. All selection state lives in its fields and is changed
     * only on the main thread from view and network callbacks.
     */
    public final static class Builder extends BaseDialog.DialogBuilder<Builder> implements OnItemClickListener, PayFlowController.PaymentListener, BaseDialog.OnDismissListener {
        private final Context mContext;
        private final TextView acceptTv;
        private final ImageView ivDimiss;
        private final DrawableTextView tvPay;
        private final CheckBox checkbox;
        private final RecyclerView mRecycleView;
        /**
         * Selected payment channel code. It starts at 11, which pay() treats as the channel that
         * needs WeChat installed, and is replaced by the channel chosen in getPayTypeConfig or by
         * the user.
         */
        private int payType = 11;
        /**
         * Renewal type of the selected channel. 0 limits the plan list to mNotSetMeal and shows
         * only the member agreement link; any other value shows all plans and both agreement
         * links.
         */
        private int payRenewType = 0;
        private final VipPayAdapter mVipPayAdpter;
        private final ReadFreePayAdapter mPayTypeAdapter;
        private final VipIntroductionDiaAdapter mVipIntroductionAdpter;
        private final RecyclerView mRl;
        private final RecyclerView mPayRlv;
        /**
         * Currently chosen plan; null until plans load, and pay() and the confirm handlers refuse
         * to proceed while it is null.
         */
        private ProductListBean mBvpItem;
        private final TextView iconBack;
        /**
         * Passed back to WatchVideoListener.onCloseAd when the back icon closes the dialog; set
         * through setWatchVideoListener, default 1.
         */
        private int closeTypes = 1;
        private final LinearLayout seeVideo;
        /**
         * Consent to the agreements, kept in sync with the checkbox and also set by the consent
         * prompt and the retention dialog callback.
         */
        private boolean isAgree = false;
        private PayFlowController payHelper;
        /**
         * Full plan list as returned by the server, shown when the channel supports renewal.
         */
        private List<ProductListBean> mAllSetMeal = new ArrayList<>();
        /**
         * Plans whose renewType is 0, collected in getPayConfig and shown when the channel does
         * not renew.
         */
        private List<ProductListBean> mNotSetMeal = new ArrayList<>();
        /**
         * Agreement text with clickable spans, rebuilt by onClickLinks and reused as the title of
         * the consent prompt so the same links appear there.
         */
        private SpannableString spannableString;
        private PayBookInfoBean bookInfo;
        private String refererName;
        private WatchVideoListener watchVideoListener;
        private ShapeButton mConfirmPay;

        public Builder setBookInfo(PayBookInfoBean bookInfo) {
            this.bookInfo = bookInfo;
            return this;
        }

        public Builder setRefererName(String refererName) {
            this.refererName = refererName;
            return this;
        }

        /**
         * The type argument is stored as closeTypes and only used when the back icon closes the
         * dialog.
         */
        public Builder setWatchVideoListener(WatchVideoListener watchVideoListener, int type) {
            this.watchVideoListener = watchVideoListener;
            this.closeTypes = type;
            return this;
        }

        @Override
        public void show() {
            super.show();
            // The controller is resumed each time the dialog is shown, paired with release() in
            // onDismiss.
            if (payHelper != null) {
                payHelper.resume();
            }
            //统计---会员半弹窗曝光
            EventTracker.dispatch(getContext(), "pg_module_exp", EventTracker.newBuilder()
                    .with("module_type", "cashier_half")
                    .getParams());
            // Behaviour type 1 reports that the page was shown; payment failure and cancel report
            // type 2.
            payActionIntoPage(1);
        }

        public Builder(Context context) {
            super(context);
            mContext = context;
            setContentView(R.layout.open_vip_layout);
            // The cast assumes the context is an AppCompatActivity; the dialog spans the full
            // screen width.
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            addOnDismissListener(this);
            // The controller reports payment results back through paymentSucceed, paymentFailed
            // and paymentCanceled.
            payHelper = new PayFlowController(getActivity(), this);
            acceptTv = findViewById(R.id.acceptTv);
            checkbox = findViewById(R.id.checkbox);
            ivDimiss = findViewById(R.id.ivDimiss);
            tvPay = findViewById(R.id.tv_pay);
            mPayRlv = findViewById(R.id.pay_rlv);
            mRl = findViewById(R.id.rl_open_vip);
            mRecycleView = findViewById(R.id.recycleView);
            iconBack = findViewById(R.id.img_open_back);
            seeVideo = findViewById(R.id.see_video_tv);
            mConfirmPay = findViewById(R.id.confirm_pay);
            mVipPayAdpter = new VipPayAdapter();
            mPayTypeAdapter = new ReadFreePayAdapter();
            mVipIntroductionAdpter = new VipIntroductionDiaAdapter();
            // Plan taps go to onItemClick; channel taps are handled by the lambda registered
            // below.
            mVipPayAdpter.setOnItemClickListener(this);
            mRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            mRl.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            mRl.setAdapter(mVipPayAdpter);
            mRecycleView.setAdapter(mVipIntroductionAdpter);
            mPayRlv.setAdapter(mPayTypeAdapter);
            //关闭弹窗
            ivDimiss.setOnClickListener(v -> dismiss());
            iconBack.setOnClickListener(v -> {
                if (watchVideoListener != null) {
                    watchVideoListener.onCloseAd(closeTypes);
                }
                dismiss();
            });
            //看广告免费体验
            seeVideo.setOnClickListener(v -> {
                if (watchVideoListener != null) {
                    watchVideoListener.onWatch();
                }
                dismiss();
            });
            // Only the checkbox updates isAgree here; code that sets isAgree elsewhere also checks
            // the box so the two agree.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> isAgree = isChecked);
            setCanceledOnTouchOutside(true);
            // Registers the confirm button so taps on it reach onClick.
            setOnClickViews(mConfirmPay);
            //设置支付选择
            mPayTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the already checked channel is ignored, so plans and agreement text are
                // not rebuilt needlessly.
                if (position == mPayTypeAdapter.getPosition()) {
                    return;
                }
                mPayTypeAdapter.setCheck(position);
                mPayTypeAdapter.notifyDataSetChanged();
                VipPayTypeBean item = (VipPayTypeBean) adapter.getItem(position);
                if (item != null) {
                    payRenewType = item.getRenewType();
                    // payRenewType must be set before resetList, which reads it to choose the plan
                    // list and the agreement links.
                    resetList();
                    payType = item.getPayType();
                    //统计---点击支付方式
                    EventTracker.dispatch(getActivity(), "clk_view_slyd", EventTracker.newBuilder()
                            .with("module_type", "pay_mode")
                            .with("full_type", payType)
                            .getParams());
                }
            });
            // Starts the load chain: the channel list comes first because getPayConfig is only
            // called from its success callback, so the channel's renewal type is known when plans
            // arrive.
            getPayTypeConfig();
        }

        //挽留弹窗数据
        private void keepDialogData() {
            // Loads the retention popup (popupType 2); failures are ignored and nothing is shown.
            HttpApi.newRequest("user/popup/detail")
                    .addParam("popupType", 2)
                    .execute(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<PopDialogBean>>() {
                        @Override
                        public void onSucceed(HttpData<PopDialogBean> result) {
                            PopDialogBean httpData = result.getData();
                            // The offer is shown only when the response carries a product whose
                            // title is not blank.
                            if (httpData != null && httpData.getProductSkuVo() != null && !UrlChecker.isBlank(httpData.getProductSkuVo().getTitle())) {
                                keepLowDialog(httpData.getProductSkuVo());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }

        private void keepLowDialog(ProductListBean productSkuVo) {
            // The current consent is passed in; if the user agrees inside that dialog, the
            // callback marks consent here too and checks the box.
            new LowPayDialog.Builder(getContext(), productSkuVo, refererName, isAgree, () -> {
                isAgree = true;
                checkbox.setChecked(true);
            }).show();
        }

        /*套餐的超链接||初始化*/
        private void onClickLinks(boolean isAutoXf) {
            //会员服务协议
            ClickableSpan memberClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance()
                            .build("/model_web_comment/common_web")
                            .withString("url", "https://cdn.reader.example/website/reader/member_agreement.html")
                            .withTransition(com.zenvalor.lib.base.R.anim.bs_right_in_activity, com.zenvalor.lib.base.R.anim.bs_right_out_activity)
                            .navigation(mContext);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mContext, R.color.black));
                    ds.setUnderlineText(true);
                }
            };
            ClickableSpan xfClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance()
                            .build("/model_web_comment/common_web")
                            .withString("url", getString(R.string.str_renew_agreement))
                            .withTransition(com.zenvalor.lib.base.R.anim.bs_right_in_activity, com.zenvalor.lib.base.R.anim.bs_right_out_activity)
                            .navigation(mContext);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mContext, R.color.black));
                    ds.setUnderlineText(true);
                }
            };
            // Both spans open the shared web page route, one with the member agreement and one
            // with the renewal agreement, drawn black and underlined. The renewal link is added
            // only when isAutoXf is true.
            if (isAutoXf) {//自动续费的超链接
                spannableString = new SpannableString("已阅读并同意《会员服务协议》和《自动续费协议》");
                // Span offsets are character indices: in the two-link text, positions 6 to 13 hold
                // the first bracketed title (end index 14 is exclusive) and 15 to 22 hold the
                // second (end 23), with the joining character at 14 left plain.
                spannableString.setSpan(memberClickableSpan, 6, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(xfClickableSpan, 15, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                spannableString = new SpannableString("已阅读并同意《会员服务协议》");
                spannableString.setSpan(memberClickableSpan, 6, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // LinkMovementMethod is required for the ClickableSpans to receive taps.
            acceptTv.setMovementMethod(LinkMovementMethod.getInstance());
            acceptTv.setText(spannableString);
        }

        //获取支付配置常规配置
        private void getPayConfig() {
            HttpApi.newRequest("/config/v2/memberComboConfig")
                    .addParam("userId", UserSession.getInstance().getUserId())
                    .execute(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<ConfigVipBean>>() {

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSucceed(HttpData<ConfigVipBean> result) {
                            ConfigVipBean data = result.getData();
                            // Only code 0 with a non-null body is applied; failures leave the
                            // previous plan state untouched.
                            if (result.getCode() == 0 && data != null) {
                                mAllSetMeal = data.getComboList();
                                if (mAllSetMeal != null && !mAllSetMeal.isEmpty()) {
                                        for (int i = 0; i < mAllSetMeal.size(); i++) {
                                            ProductListBean productListBean = mAllSetMeal.get(i);
                                            // renewType 0 plans are added to mNotSetMeal, which is
                                            // appended to and not cleared here.
                                            if (productListBean.getRenewType() == 0) {
                                                mNotSetMeal.add(productListBean);
                                            }
                                            // Every plan with selectedStatus 1 becomes the current
                                            // plan, so if several are flagged the last one wins.
                                            // The adapter check is set by index before setList
                                            // runs, and the agreement shows both links whatever
                                            // the channel.
                                            if (productListBean.getSelectedStatus() == 1) {
                                                mBvpItem = productListBean;
                                                mVipIntroductionAdpter.setList(mBvpItem.getVipTips());
                                                mConfirmPay.setText("确认协议并支付" + mBvpItem.getProductMoney() + "元");
                                                mVipPayAdpter.setCheck(i);
                                                onClickLinks(true);
                                            }
                                        }

                                }
                                // The full list is shown even when the chosen channel does not
                                // renew; the filtered list is only applied when the user picks a
                                // channel through resetList.
                                mVipPayAdpter.setList(mAllSetMeal);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }

        //获取支付方式
        private void getPayTypeConfig() {
            HttpApi.newRequest("/config/getPayChannelList")
                    .execute(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<List<VipPayTypeBean>>>() {
                        @Override
                        public void onSucceed(HttpData<List<VipPayTypeBean>> result) {
                            if (result.getCode() == 0 && result.getData() != null) {
                                List<VipPayTypeBean> data = result.getData();
                                // Defaults to the first channel. For renew types [0, 1, 1] the
                                // loop stops at index 1, so the first renewing channel is
                                // preselected.
                                int position = 0;
                                mPayTypeAdapter.setList(data);

                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getRenewType() == 1) {
                                        position = i;
                                        break;
                                    }
                                }
                                mPayTypeAdapter.setCheck(position);
                                mPayTypeAdapter.notifyDataSetChanged();
                                // Channel state is set before getPayConfig so later plan selection
                                // logic sees the right renewal type.
                                payType = data.get(position).getPayType();
                                payRenewType = data.get(position).getRenewType();
                                // Plans are requested only after the channel list succeeds, so a
                                // channel failure also leaves the plan list empty.
                                getPayConfig();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }


        /*确认协议后发起支付*/
        private void pay() {
            // Nothing happens without a chosen plan; the order-creation event below is logged
            // before the WeChat check, so it is recorded even if that check stops the payment.
            if (mBvpItem == null) {
                return;
            }
            //统计---付费行为触发---订单创建
            EventTracker.dispatch(getActivity(), "payOrder_slyd", EventTracker.newBuilder()
                    .with("referer_pageName", refererName)
                    .with("order_type", getString(R.string.open_vip))
                    .with("card_type", mBvpItem.getTitle())
                    .with("payment_amount", mBvpItem.getProductMoney())
                    .getParams());
            //检测微信有没有安装
            if (payType == 11 && !ThirdPartyAuth.isAppInstalled(mContext, Platform.WECHAT)) {
                Toaster.show(getString(R.string.str_no_install_wx));
                return;
            }
            // The controller receives the product details first so its later reporting can use
            // them once startPay or reportFailure runs.
            payHelper.setProductName(mBvpItem.getTitle())
                    .setAmount("" + mBvpItem.getProductMoney())
                    .setReferer(refererName)
                    .setBookInfo(bookInfo)
                    .setOrderType(getString(io.legado.app.R.string.open_vip));

            // Creates the order on the server for the chosen plan and channel, with fixed values
            // for order type 1, screen type 1 and OS type "1".
            EasyHttp.post(getDialog()).api(new BookOrederApi()
                            .setUserId(UserSession.getInstance().getUserId())
                            .setPayConfigId(mBvpItem.getId())
                            .setOrderType(1)
                            .setPayType(payType)
                            .setScreenType(1)
                            .setPackageName(AppInfo.getApplicationId())
                            .setOsType("1")).
                    request(new HttpCallback<HttpData<PayBean>>() {
                        @Override
                        public void onSucceed(HttpData<PayBean> data) {
                            // Only a code 0 response with payment data starts the client payment;
                            // otherwise the server message is shown.
                            if (data != null && data.getCode() == 0 && data.getData() != null) {
                                payHelper.startPay(payType, data.getData());
                            } else {
                                Toaster.show(data.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            Toaster.show(R.string.str_pay_fail);
                            payHelper.reportFailure(getString(R.string.str_pay_fail), e.getMessage());
                        }
                    });
        }

        //行为扩展接口
        private void payActionIntoPage(int actionShow) {
            // Fire-and-forget behaviour report; the result and any failure are ignored.
            HttpApi.newRequest("user/popup/behaviorSubmit")
                    .addParam("behaviorType", actionShow)
                    .execute(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<Boolean>>() {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {

                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }

        /*确认支付（不校验支付方式）*/
        private void clickPay() {
            // A user in the invented-login state is sent to the login page instead of paying.
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(getContext());
                return;
            }
            if (mBvpItem != null) {
                // Without consent a prompt titled with the agreement text is shown; choosing agree
                // records consent, checks the box and pays, while cancel just closes the prompt.
                if (!isAgree) {
                    new NoContentDialogs.NoContentDialog(getContext())
                            .setTitle(spannableString)
                            .setText(R.id.tv_ui_confirm, "同意")
                            .setOnClickListener(R.id.tv_ui_cancel, (dialog, view1) -> {
                                dialog.dismiss();
                            })
                            .setOnClickListener(R.id.tv_ui_confirm, (dialog, view2) -> {
                                dialog.dismiss();
                                isAgree = true;
                                checkbox.setChecked(true);
                                pay();
                            }).show();
                } else {
                    pay();
                }
            } else {
                Toaster.show("请选择要开通的会员套餐");
            }
        }

        @Override
        public void onClick(View view) {
            // Same gate as clickPay, plus a payType of -1 is rejected with a toast before the plan
            // and consent checks.
            if (view == mConfirmPay) {
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance().build("/model_login/Login").navigation(getContext());
                    return;
                }
                // A payType of -1 means no channel, so the user is asked to choose a payment
                // method.
                if (payType == -1) {
                    Toaster.show("请选择支付方式");
                    return;
                }
                if (mBvpItem != null) {
                    if (!isAgree) {
                        // The consent prompt reuses spannableString so its links match the channel
                        // and plan currently chosen.
                        new NoContentDialogs.NoContentDialog(getContext())
                                .setTitle(spannableString)
                                .setText(R.id.tv_ui_confirm, "同意")
                                .setOnClickListener(R.id.tv_ui_cancel, (dialog, view1) -> {
                                    dialog.dismiss();
                                })
                                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view2) -> {
                                    dialog.dismiss();
                                    isAgree = true;
                                    checkbox.setChecked(true);
                                    pay();
                                }).show();
                    } else {
                        pay();
                    }
                } else {
                    Toaster.show("请选择要开通的会员套餐");
                }
            }
        }


        // 重置
        private void resetList() {
            List<ProductListBean> data;
            // Channel type decides the list: a non-renewing channel shows only plans with
            // renewType 0 and the single-link agreement.
            if (payRenewType == 0) {
                onClickLinks(false);
                mVipPayAdpter.setList(mNotSetMeal);
            } else {
                onClickLinks(true);
                mVipPayAdpter.setList(mAllSetMeal);
            }
            // Picks the first plan flagged selectedStatus 1, or else the first plan. For flags [0,
            // 0, 1] indexes 0 and 1 set the default to 0, then index 2 replaces it and the loop
            // breaks. An empty list leaves mBvpItem, tips and button text unchanged.
            data = mVipPayAdpter.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSelectedStatus() == 1) {
                        mBvpItem = data.get(i);
                        mVipPayAdpter.setCheck(i);
                        break;
                    } else {
                        mBvpItem = data.get(0);
                        mVipPayAdpter.setCheck(0);
                    }
                }
                mVipPayAdpter.notifyDataSetChanged();
                mVipIntroductionAdpter.setList(mBvpItem.getVipTips());
                mConfirmPay.setText("确认协议并支付" + mBvpItem.getProductMoney() + "元");
            }
        }


        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Tapping the already checked plan does nothing.
            if (position == mVipPayAdpter.getPosition()) {
                return;
            }
            mBvpItem = mVipPayAdpter.getItem(position);
            if (mBvpItem != null) {
                mVipPayAdpter.setCheck(position);
                mVipPayAdpter.notifyDataSetChanged();
                List<String> vipTips = mVipPayAdpter.getItem(position).getVipTips();
                mVipIntroductionAdpter.setList(vipTips);
                mConfirmPay.setText("确认协议并支付" + mBvpItem.getProductMoney() + "元");
                // Both agreement links appear only when the channel and the plan both support
                // renewal; otherwise only the member agreement is linked.
                if (payRenewType == 1 && mBvpItem.getRenewType() != 0) {
                    onClickLinks(true);
                } else {
                    onClickLinks(false);
                }
                //统计---点击套餐
                EventTracker.dispatch(getActivity(), "clk_view_slyd", EventTracker.newBuilder()
                        .with("module_type", "card_meal")
                        .with("full_id", mBvpItem.getId())
                        .getParams());
            }
        }

        @Override
        public void paymentSucceed() {
            // Reloads plans so the list reflects the new membership right after a successful
            // payment.
            getPayConfig();
            Toaster.show(getString(R.string.str_pay_success));
            // The user profile is refreshed; the work in onEnd runs once the request ends, whether
            // or not onSucceed was called.
            RequestUserInfo.fetchUserInfo(new IHttpListener<HttpData<UserInfo>>() {
                @Override
                public void onSucceed(HttpData<UserInfo> result) {
                }

                @Override
                public void onEnd(Call call) {
                    // After cancelling the finished call it posts event 10 on EventBus, reloads
                    // the channel list (which reloads plans again) and closes the dialog.
                    call.cancel();
                    EventBus.getDefault().post(EventMessage.create(10));
                    getPayTypeConfig();
                    dismiss();
                }
            });
        }

        @Override
        public void paymentFailed() {
            //支付失败
            Toaster.show(getString(R.string.str_pay_fail));
            // Failure and cancel both report behaviour type 2 and leave the dialog open for
            // another attempt.
            payActionIntoPage(2);
        }

        @Override
        public void paymentCanceled() {
            Toaster.show(getString(R.string.str_pay_cancel));
            payActionIntoPage(2);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            // Releasing the controller matches the resume() in show().
            if (payHelper != null) {
                payHelper.release();
            }
            DateUtils.format("yyyy-MM-dd");
            // Every dismissal, including the one after a successful payment, asks the server for a
            // retention offer.
            keepDialogData();
        }
    }
}
