/*
 * Runs a VIP membership checkout screen: the user picks a payment channel, then a membership
 * package, agrees to the membership terms, and an order is created and handed to a payment
 * controller. Data loads in a fixed chain: initData fetches payment channels, the channel response
 * picks a default channel and sets payType and renewType, and only then are the packages fetched,
 * because the package list shown depends on renewType. Channel and package choices, the agreement
 * flag and the selected package are activity fields that the click handlers, the loaders and
 * refreshProductList all read and overwrite. Leaving while isVip is false goes through
 * server-driven retention popups. Each path through them either shows a dialog or finishes the
 * activity.
 */
package com.zenvalor.read.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.g.gysdk.GYManager;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.http.api.BookOrederApi;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.base.info.ConfigVipBean.ProductListBean;
import com.zenvalor.base.info.PayBookInfoBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.adapters.UserVipPayAdapter;
import com.zenvalor.lib.base.adapters.VipIntroductionAdapter;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.bean.PopDialogBean;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.login.GyLoginActivity;
import com.zenvalor.module.login.LoginActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BaseConfig;
import com.zenvalor.read.bean.VipPayTypeBean;
import com.zenvalor.read.http.api.ConfigApi;
import com.zenvalor.read.ui.adapter.VipPayTypeAdapter;
import com.zenvalor.umeng.Platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import status.BookCaseView;
import status.StatusHelper;

import app.payment.PayFlowController;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import com.hjq.http.listener.HttpCallback;

import app.config3.AppInfo;

import app.refresh.util.AppContext;
import app.refresh.util.BookNavigator;
import app.refresh.util.DateUtils;
import app.refresh.util.ClickDebouncer;
import app.refresh.util.PreferenceStore;

import event.EventMessage;

import app.book.dialog.VipIntroductionDialogs;

import app.push.ThirdPartyAuth;

import com.hjq.toast.Toaster;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.NoContentDialogs.NoContentDialog;
import app.share.dialog.VipDialogs;
import app.share.dialog.VipKeepDialogs;
import app.share.dialog.VipKeepDialogs.VipKeepDialog;

import anim.AnimationStyles;

/**
 * Screen opened through the router path above. It acts as the status view for the loading layout,
 * as the payment result listener of its PayFlowController, and as the click listener of the
 * package list.
 */
@Route(path = "/model_user_setting/down_UserVipChargeActivity")
public final class UserVipChargeActivity extends AppActivity implements BookCaseView, PayFlowController.PaymentListener, OnItemClickListener {
    /**
     * Package cards in a horizontal list; its checked position is the selected package in the list
     * currently shown.
     */
    public UserVipPayAdapter vipPayAdapter;//VIP 套餐列表
    public VipPayTypeAdapter payTypeAdapter;//VIP支付方式列表
    public TextView acceptText;//同意条
    public RecyclerView payTypeRecyclerView;//VIP支付方式列表
    public ImageView vipCoverImage;//VIP封面图
    public PayFlowController payManager;//支付管理
    public TextView usernameText;//用户名
    public ImageView userHeadImage;//用户头像
    public TextView vipDescText;//VIP描述
    public TextView vipWelfareText;//VIP 福利
    public ShapeButton confirmButton;//确认支付并开通按钮
    public RecyclerView comboRecyclerView;//VIP 特权介绍列表
    public VipIntroductionAdapter introAdapter;//VIP特权介绍列表 适配器
    public RecyclerView vipPayRecyclerView;//VIP 支付列表
    public PageActionBar actionBar;//操作栏
    public StatusLayout statusLayout;//加载框
    public String refererPageName;//上页名称
    /**
     * -1 means no channel chosen yet; onPayClick refuses to pay while it stays -1. It is set from
     * the chosen channel in loadPayChannels and onPayTypeClick.
     */
    public int payType = -1;//支付类型
    public CheckBox agreeCheckBox;//同意会员自动续费协议
    /**
     * Mirrors the checkbox through onAgreeChanged; confirming the terms dialog or the low-price
     * dialog sets it to true.
     */
    public boolean agreed = false;//是否同意协议

    public int renewType = 0;// 套餐类型:0=不开启自动续费  1=开启自动续费
    public SpannableString agreementText;//同意开启二次确认条
    public ProductListBean selectedProduct;//选中的套餐数据
    /**
     * Full package list from the last package response; it is shown when the channel's renewType
     * is 1.
     */
    public List<ProductListBean> comboList = new ArrayList<>();
    /**
     * Packages from comboList whose renewType is 0, rebuilt on every package response; it is shown
     * when the channel's renewType is 0.
     */
    public List<ProductListBean> nonRenewList = new ArrayList<>();
    public PayBookInfoBean payBookInfo;
    public VipIntroductionDialogs.VipIntroductionDialog payDialog;
    /**
     * Books from the most recent popup response; showBookDialog reads it.
     */
    public List<BookBean> bookList;
    /**
     * Set to true only after the low-price dialog is shown, so the next back press leaves instead
     * of requesting popups again.
     */
    public boolean isVip = false;

    @Override
    public int getLayoutId() {
        return R.layout.vip_activity;
    }

    @Override
    public void initView() {
        // Registers this activity as the controller's payment listener, so paymentSucceed,
        // paymentCanceled and paymentFailed receive the outcome; onDestroy unregisters it.
        payManager = new PayFlowController(getActivity(), this).register();
        refererPageName = getIntent().getStringExtra("referer_pageName");
        // Optional book context; when present it is passed to the payment controller with each
        // order.
        Serializable serializableExtra = getIntent().getSerializableExtra("pay_book_info");
        if (serializableExtra != null) {
            payBookInfo = (PayBookInfoBean) serializableExtra;
        }
        EventTracker.dispatch(getActivity(), "pg_payOrder_slyd",
                EventTracker.newParams().put("referer_pageName", refererPageName).build());
        //绑定操作栏组件
        acceptText = findViewById(R.id.acceptTv);
        actionBar = findViewById(R.id.page_action_bar);
        // The right-hand action opens the VIP purchase record screen.
        actionBar.addAction(R.id.right, view -> openVipRecord(view));
        // The back button goes through onBackPressed so that the retention popups also apply to
        // it.
        findViewById(R.id.backRL).setOnClickListener(view -> onBackClick(view));
        comboRecyclerView = findViewById(R.id.rl);
        vipPayRecyclerView = findViewById(R.id.RvPay);
        vipDescText = findViewById(R.id.vip_user_des);
        confirmButton = findViewById(R.id.confirm_pay);
        vipWelfareText = findViewById(R.id.vip_welfare_tv);
        usernameText = findViewById(R.id.username);
        userHeadImage = findViewById(R.id.userHead);
        payTypeRecyclerView = findViewById(R.id.pay_type_rlv);
        vipCoverImage = findViewById(R.id.ivVipCover);
        statusLayout = findViewById(R.id.status_layout);
        //同意
        agreeCheckBox = findViewById(R.id.checkbox);
        // The listener also fires when setChecked changes the box from code, so agreed stays in
        // step with the UI.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChanged(buttonView, isChecked));
        // Created once and reused; the package response adds the privilege tips it shows.
        payDialog = new VipIntroductionDialogs.VipIntroductionDialog(this);
        //设置说明适配器
        vipPayAdapter = new UserVipPayAdapter();
        payTypeAdapter = new VipPayTypeAdapter();
        // Channel taps switch between the renewing and the non-renewing package lists.
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> onPayTypeClick(adapter, view, position));
        introAdapter = new VipIntroductionAdapter();
        introAdapter.setOnItemClickListener((adapter, view, position) -> onIntroductionClick(adapter, view, position));
        // Package taps are handled by onItemClick on this activity.
        vipPayAdapter.setOnItemClickListener(this);
        //设置布局管理器
        vipPayRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Privilege tips of the selected package, four per row.
        comboRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        //设置适配器
        vipPayRecyclerView.setAdapter(vipPayAdapter);
        payTypeRecyclerView.setAdapter(payTypeAdapter);
        comboRecyclerView.setAdapter(introAdapter);

        // 创建缩放动画
        ScaleAnimation animation = new ScaleAnimation(
                0.85f, 1.0f,
                0.85f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800); // 设置动画时长
        animation.setRepeatCount(ScaleAnimation.INFINITE); // 循环动画
        animation.setRepeatMode(ScaleAnimation.REVERSE); // 反向动画（往返效果）
        // Scales from 85% to full size around the centre for 800 ms, then back, endlessly, so the
        // pay button keeps pulsing.
        confirmButton.startAnimation(animation);
        startAcceptAnimation(acceptText, confirmButton);
    }

    /** The agreement bar fades in under the pulsing button, which pays through onClick. */
    private void startAcceptAnimation(TextView accept, ShapeButton button) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(800);
        accept.startAnimation(fadeIn);
        button.setOnClickListener(this);
    }

    /**
     * Any tapped privilege item opens the same dialog holding all tips from the package response.
     */
    private void onIntroductionClick(BaseQuickAdapter adapter, View view, int position) {
        payDialog.show();
    }

    /**
     * The four status methods hand this activity to StatusHelper, which works through
     * getStatusLayout.
     */
    @Override
    public void showComplete() {
        StatusHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        StatusHelper.showEmpty(this);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusHelper.showError(this, listener);
    }

    @Override
    public void showLoading() {
        StatusHelper.showLoading(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The loading state stays until loadMemberCombos succeeds (showComplete) or a request
        // fails (showEmpty).
        showLoading();
        ImageLoader.getInstance().loadUrl(userHeadImage, UserSession.getInstance().getUserDetailsVo().getHead());
        usernameText.setText(TextUtils.isEmpty(UserSession.getInstance().getUserDetailsVo().getNickName())
                ? UserSession.getInstance().getUserInfoVo().getUserName() : UserSession.getInstance().getUserDetailsVo().getNickName());
        // Starts the chain: channels first, then packages from the channel callback. Behaviour
        // type 1 is reported on entry; type 2 after a cancelled or failed payment.
        loadPayChannels();
        //提交用户行为
        submitPopupBehavior(1);
    }

    /**
     * Keeps agreed equal to the checkbox state.
     */
    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    private void onPayTypeClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the checked channel again does nothing, so the package list is not rebuilt.
        if (position == payTypeAdapter.getPosition()) {
            return;
        }
        payTypeAdapter.setCheck(position);
        payTypeAdapter.notifyDataSetChanged();
        VipPayTypeBean item = (VipPayTypeBean) adapter.getItem(position);
        if (item != null) {
            // renewType must be set before refreshProductList, which reads it to choose between
            // comboList and nonRenewList and their agreement wording.
            renewType = item.getRenewType();
            refreshProductList();
            payType = item.getPayType();
            EventTracker.dispatch(getActivity(), "clk_view_slyd",
                    EventTracker.newParams().put("module_type", "pay_mode")
                            .put("full_type", payType)
                            .build());
        }
    }

    /**
     * Unregisters the payment controller that initView registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payManager != null) {
            payManager.unregister();
        }
    }

    /**
     * Shared pay entry for the pay button and the retention book dialog. Checks run in order:
     * login, channel, package, agreement. The first one that fails stops the flow with a login
     * screen, a toast or a dialog.
     */
    public final void onPayClick() {
        // checkLogin returns true after it has opened a login screen, so no order is made for that
        // account.
        if (checkLogin()) {
            return;
        }
        if (payType == -1) {
            Toaster.show("请选择支付方式");
            return;
        }
        if (selectedProduct != null) {
            // agreementText is never null here: every path that sets selectedProduct first calls
            // applyAgreementSpan, so the dialog title matches the current wording.
            if (!agreed) {
                new NoContentDialog(this)
                        .setTitle(agreementText)
                        .setText(R.id.tv_ui_confirm, "同意")
                        .setOnClickListener(R.id.tv_ui_cancel, (dialog, view) -> {
                            dialog.dismiss();
                        }).setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> {
                            dialog.dismiss();
                            // Sets the flag and ticks the box so later payments skip this dialog,
                            // then pays the same package.
                            agreed = true;
                            agreeCheckBox.setChecked(true);
                            createOrderAndPay(selectedProduct);
                        }).show();
                return;
            }
            createOrderAndPay(selectedProduct);
        } else {
            Toaster.show("请选择要开通的会员套餐");
        }
    }

    /**
     * Handles package taps. Tapping the checked card is ignored; otherwise the card becomes
     * selectedProduct and the tips, the price on the button and the agreement wording follow it.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == vipPayAdapter.getPosition()) {
            return;
        }
        selectedProduct = vipPayAdapter.getItem(position);
        if (selectedProduct != null) {
            vipPayAdapter.setCheck(position);
            vipPayAdapter.notifyDataSetChanged();
            introAdapter.setList(selectedProduct.getVipTips());
            confirmButton.setText("确认协议并支付" + selectedProduct.getProductMoney() + "元");
            // The auto-renewal terms are shown only if both the channel (renewType 1) and the
            // package (renewType other than 0) renew; for example, a renewing channel with a
            // package of renewType 0 shows only the membership terms.
            if (renewType == 1 && selectedProduct.getRenewType() != 0) {
                applyAgreementSpan(true);
            } else {
                applyAgreementSpan(false);
            }
            EventTracker.dispatch(getActivity(), "clk_view_slyd",
                    EventTracker.newParams().put("module_type", "card_meal").put("full_id", selectedProduct.getId()
                    ).build());
        }
    }

    /**
     * Registered on the pay button in startAcceptAnimation; other views are ignored.
     */
    @Override
    public void onClick(@NonNull View v) {
        if (v == confirmButton) {
            onPayClick();
        }
    }

    /**
     * Reloads packages at once, then refreshes the account. When that request ends, successful or
     * not, the activity posts event code 10 and reloads channels, which reloads packages again
     * under the new membership state.
     */
    @Override
    public void paymentSucceed() {
        loadMemberCombos();
        Toaster.show(getString(R.string.str_pay_success));
        RequestUserInfo.fetchUserInfo(new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onEnd(Call call) {
                // Cancelling the finished call is done inside onEnd; onSucceed does nothing with
                // the user data.
                call.cancel();
                EventBus.getDefault().post(EventMessage.create(10));
                loadPayChannels();
            }

            @Override
            public void onSucceed(HttpData<UserInfo> data) {
            }
        });
    }

    /**
     * Cancel and failure both report popup behaviour type 2 and differ only in the toast.
     */
    @Override
    public void paymentCanceled() {
        Toaster.show(getString(R.string.str_pay_cancel));
        submitPopupBehavior(2);
    }

    @Override
    public void paymentFailed() {
        submitPopupBehavior(2);
        Toaster.show(getString(R.string.str_pay_fail));
    }

    /**
     * Presses within 2000 ms under the same debounce key are dropped. Before isVip is set, back
     * requests popup type 2 instead of leaving; the popup flow decides whether to finish.
     */
    @Override
    public void onBackPressed() {
        if (!ClickDebouncer.isFastClickWithin(R.id.free_read_bt, 2000)) {
            if (isVip) {
                super.onBackPressed();
            } else {
                loadPopup(2);
            }
        }
    }

    /**
     * Event code 0 from the bus refreshes the avatar, the name and the whole channel and package
     * chain, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.code == 0) {
            ImageLoader.getInstance().loadUrl(userHeadImage, UserSession.getInstance().getUserDetailsVo().getHead());
            usernameText.setText(TextUtils.isEmpty(UserSession.getInstance().getUserDetailsVo().getNickName())
                    ? UserSession.getInstance().getUserInfoVo().getUserName() : UserSession.getInstance().getUserDetailsVo().getNickName());
            loadPayChannels();
        }

    }

    /**
     * Plain dialog that only closes itself; checkCommentStatus opens it.
     */
    public final void showVipDialog() {
        new BaseDialog.Builder<>(this)
                .setContentView(R.layout.vip_dialog)
                .setAnimStyle(AnimationStyles.ANIM_DIALOG)
                .setOnClickListener(R.id.iv_dimiss, (dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Does nothing without books. Tapping a book opens its detail page on the current top
     * activity, the dialog's finish callback ends this screen, and its open button pays through
     * payFromKeepDialog.
     */
    public final void showBookDialog() {
        if (bookList == null || bookList.isEmpty()) {
            return;
        }
        new VipKeepDialog(this, bookList, new VipKeepDialogs.BookClickListener() {
            @Override
            public void clickBook(BookBean book) {
                BookNavigator.openBookDetail(AppContext.getInstance().getTopActivity(),
                        String.valueOf(book.getBookId()), "收银台-全屏", "");
            }

            @Override
            public void finish() {
                UserVipChargeActivity.this.finish();
            }
        }).setOnClickListener(R.id.tvOpen, (dialog, view) -> {
            payFromKeepDialog(dialog,view);
        }).show();
    }

    /**
     * Runs the full onPayClick checks on the current selection, then logs the keep-dialog click;
     * the dialog is left open.
     */
    private void payFromKeepDialog(BaseDialog dialog, View view) {
        onPayClick();
        EventTracker.dispatch(getActivity(), "clk_view_slyd",
                EventTracker.newParams().put("module_type", "vip_content_keep_dialog").build());
    }

    /**
     * 加载会员套餐
     */
    public final void loadMemberCombos() {
        // Fetches packages for the current user. It is called from the channel callback, so the
        // renewType chosen there applies when the list is filtered.
        HttpApi.create("/config/v2/memberComboConfig")
                .addParam("userId", UserSession.getInstance().getUserId())
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<ConfigVipBean>>() {
                    @Override
                    public void onSucceed(HttpData<ConfigVipBean> data) {
                        ConfigVipBean bean = data.getData();
                        // Any other code or empty data leaves the screen in its loading state;
                        // only a network failure shows the empty state.
                        if (data.getCode() == 0 && bean != null) {
                            showComplete();
                            payDialog.addVipTips(bean.getVipTips());
                            comboList = bean.getComboList();
                            vipDescText.setText(data.getData().getVipTitle());
                            // Cleared before the loop so repeated loads, such as after a payment,
                            // do not add the same packages twice.
                            nonRenewList.clear();
                            if (comboList != null && !comboList.isEmpty()) {
                                for (int i = 0; i < comboList.size(); i++) {
                                    ProductListBean productListBean = comboList.get(i);
                                    if (productListBean.getRenewType() == 0) {
                                        nonRenewList.add(productListBean);
                                    }
                                    // Every preselected package overwrites the previous one, so
                                    // the last package with status 1 wins. setCheck uses its index
                                    // in comboList.
                                    if (productListBean.getSelectedStatus() == 1) {
                                        selectedProduct = productListBean;
                                        introAdapter.setList(selectedProduct.getVipTips());
                                        confirmButton.setText("确认协议并支付" + selectedProduct.getProductMoney() + "元");
                                        vipPayAdapter.setCheck(i);
                                        // The renewal wording is applied whenever the server
                                        // preselects a combo; a non-renew channel reapplies it
                                        // after the list is set.
                                        applyAgreementSpan(true);
                                    }
                                }
                            }
                            // The full list is set first; refreshProductList then replaces it with
                            // nonRenewList and picks a new index when the channel does not renew.
                            vipPayAdapter.setList(comboList);
                            if (renewType == 0) {
                                refreshProductList();
                            }
                            // A user VIP level of 1 switches the header text to the VIP colour
                            // set; any other level uses the grey set.
                            applyVipTextColor(bean.getUserVipLevel() == 1);
                            // With no card URL from the server, the bundled VIP sign image is
                            // shown.
                            if (!TextUtils.isEmpty(bean.getUserVipCardUrl())) {
                                ImageLoader.getInstance().loadUrl(vipCoverImage, bean.getUserVipCardUrl());
                            } else {
                                vipCoverImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_sign));
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showEmpty();
                    }
                });
    }

    /**
     * Requests the channels. Success with code 0 and a non-empty list fills the list, chooses a
     * default, and then loads packages; a failure shows the empty state.
     */
    public final void loadPayChannels() {
        HttpApi.create("/config/getPayChannelList")
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<List<VipPayTypeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<VipPayTypeBean>> data) {
                        if (data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty()) {
                            List<VipPayTypeBean> list = data.getData();
                            payTypeAdapter.setList(list);
                            // Defaults to the first channel with renewType 1, or index 0 if none
                            // renews. Example: renew types [0, 1, 1] give index 1.
                            int checkId = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getRenewType() == 1) {
                                    checkId = i;
                                    break;
                                }
                            }
                            payTypeAdapter.setCheck(checkId);
                            payTypeAdapter.notifyDataSetChanged();
                            // payType and renewType are taken from the default channel before
                            // loadMemberCombos, which depends on renewType.
                            payType = list.get(checkId).getPayType();
                            renewType = list.get(checkId).getRenewType();
                            loadMemberCombos();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showEmpty();
                    }
                });
    }

    /**
     * 加载弹窗
     *
     * @param popupType 弹窗类型
     */
    public final void loadPopup(int popupType) {
        // First step of the exit flow. A low-price package offer is shown unless it was already
        // marked for today, or its price is 0, or no offer exists. Those cases and failures go to
        // loadPopupThenFinish(1).
        HttpApi.create("user/popup/detail")
                .addParam("popupType", popupType)
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<PopDialogBean>>() {
                    @Override
                    public void onSucceed(HttpData<PopDialogBean> data) {
                        if (data.getData() != null) {
                            // bookList is replaced here and again by the second popup request.
                            bookList = data.getData().getList();
                            String lastDate = DateUtils.formatNow("yyyy-MM-dd");
                            String keepDate = PreferenceStore.getInstance().getString("today_date_low_price_keep");
                            // Compares today's date in yyyy-MM-dd with the stored date under the
                            // low-price key; a match skips the offer today.
                            if (lastDate.equals(keepDate)) {
                                //今日不再弹
                                loadPopupThenFinish(1);
                            } else {
                                //是否弹窗
                                if (data.getData().getProductSkuVo() != null) {
                                    if (data.getData().getProductSkuVo().getProductMoney() != 0) {
                                        //显示低价弹窗
                                        showProductDialog(data.getData().getProductSkuVo());
                                        // After the offer is shown, isVip lets the next back press
                                        // leave normally.
                                        isVip = true;
                                    } else {
                                        loadPopupThenFinish(1);
                                    }
                                } else {
                                    loadPopupThenFinish(1);
                                }
                            }
                        } else {
                            loadPopupThenFinish(1);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        loadPopupThenFinish(1);
                    }
                });
    }

    /**
     * 加载弹窗
     *
     * @param popupType 弹窗类型
     */
    public final void loadPopupThenFinish(int popupType) {
        // Second step of the exit flow. Each outcome either shows the book dialog or finishes: a
        // missing response, a date stored today under the content key, an empty book list or a
        // failure all finish.
        HttpApi.create("user/popup/detail")
                .addParam("popupType", popupType)
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<PopDialogBean>>() {
                    @Override
                    public void onSucceed(HttpData<PopDialogBean> data) {
                        if (data.getData() != null) {
                            bookList = data.getData().getList();
                            String lastDate = DateUtils.formatNow("yyyy-MM-dd");
                            String keepDate = PreferenceStore.getInstance().getString("today_date_content_keep");
                            // Same date check as loadPopup, but with a separate preference key, so
                            // the two popups are suppressed separately.
                            if (lastDate.equals(keepDate)) {
                                //今日不再弹
                                finish();
                            } else {
                                if (bookList == null || bookList.isEmpty()) {
                                    finish();
                                } else {
                                    showBookDialog();
                                }
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        finish();
                    }
                });
    }

    /**
     * 显示低价弹窗
     *
     * @param productSkuVo 低价套餐
     */

    public final void showProductDialog(ProductListBean productSkuVo) {
        // The dialog gets the current agreed flag; its confirm callback only marks the terms as
        // accepted and ticks the box.
        new VipDialogs.LowPriceKeepDialog(this, productSkuVo, refererPageName, agreed, new VipDialogs.OnPayDialogListener() {
            @Override
            public void onConfirm() {
                agreed = true;
                agreeCheckBox.setChecked(true);
            }
        }).show();
    }

    /**
     * Asks for config type 1 for this user and opens showVipDialog when the first returned entry
     * has comment status 1; failures are ignored.
     */
    public final void checkCommentStatus() {
        EasyHttp.post(this).api(new ConfigApi().setConfigType(1).setUserId("" + UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<List<BaseConfig>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BaseConfig>> data) {
                        // Only the first config entry is read; an empty list does nothing.
                        if (data.isSuccess() && data.getCode() == 0
                                && data.getData() != null && data.getData().size() > 0) {
                            BaseConfig config = data.getData().get(0);
                            if (config.commentStatus == 1) {
                                showVipDialog();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }


    /**
     * 设置协议
     *
     * @param isSubscription 开启自动续费
     */
    public final void applyAgreementSpan(boolean isSubscription) {
        // Both spans open the in-app web page with their own agreement URL and are drawn
        // underlined in dark grey.
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/model_web_comment/common_web")
                        .withString("url", getString(R.string.str_uservip_agreement))
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(UserVipChargeActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(UserVipChargeActivity.this, R.color.color_333333));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan renewSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/model_web_comment/common_web")
                        .withString("url", getString(R.string.str_renew_agreement))
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(UserVipChargeActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(UserVipChargeActivity.this, R.color.color_333333));
                ds.setUnderlineText(true);
            }
        };
        // Span ends are exclusive. In the 23-character renewal text, 6 to 14 covers the first
        // bracketed title (characters 6 to 13) and 15 to 23 covers the second (15 to 22). The
        // one-title text reuses 6 to 14. Changing either string means recounting these offsets.
        if (isSubscription) {
            this.agreementText = new SpannableString("已阅读并同意《会员服务协议》和《自动续费协议》");
            agreementText.setSpan(userSpan, 6, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            agreementText.setSpan(renewSpan, 15, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            this.agreementText = new SpannableString("已阅读并同意《会员服务协议》");
            agreementText.setSpan(userSpan, 6, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Without LinkMovementMethod the spans are drawn but taps on them do nothing.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());
        this.acceptText.setText(agreementText);
    }


    public final void createOrderAndPay(ProductListBean bean) {
        // The order event is logged before the WeChat check, so it is also sent when that check
        // stops the payment.
        EventTracker.dispatch(getActivity(), "payOrder_slyd", EventTracker.newParams()
                .put("referer_pageName", refererPageName)
                .put("order_type", getString(R.string.open_vip))
                .put("card_type", bean.getTitle())
                .put("payment_amount", bean.getProductMoney())
                .build());
        // Pay type 11 needs the WeChat app installed; without it the user gets a toast and no
        // order is created.
        if (this.payType == 11 && !ThirdPartyAuth.isAppInstalled(this, Platform.WECHAT)) {
            Toaster.show(getString(R.string.str_no_install_wx));
            return;
        }
        // The controller is given the package title, amount, order type, book info and referrer
        // before the order request, so its result reporting can use them.
        payManager.setCardType(bean.getTitle()).setPaymentAmount("" + bean.getProductMoney())
                .setOrderType(getString(R.string.open_vip))
                .setBookInfo(payBookInfo).setRefererPageName(refererPageName);
        // Creates the order with the selected package id and the current payType; the response's
        // payment data is then handed to the controller.
        EasyHttp.post(this)
                .api(new BookOrederApi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setOrderType(1)
                        .setPayConfigId(bean.getId())
                        .setPayType(payType)
                        .setScreenType(2)
                        .setPackageName(AppInfo.getApplicationId())
                        .setOsType("1"))
                .request(new HttpCallback<HttpData<PayBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(getString(R.string.str_pay_fail));
                        // A failed order request is reported to the controller as a failure; no
                        // payment is started.
                        payManager.reportResult(getString(R.string.result_fail), getString(R.string.str_create_order_fail));
                    }

                    @Override
                    public void onSucceed(HttpData<PayBean> data) {
                        // The controller starts the payment for the channel, and its outcome
                        // returns through the PaymentListener methods of this activity.
                        if (data != null && data.getCode() == 0 && data.getData() != null) {
                            payManager.dispatchPayBean(payType, data.getData());
                        } else {
                            Toaster.show(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Forwards the back button to onBackPressed so it gets the same debounce and retention flow.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Opens the purchase record screen with the right-slide transition.
     */
    private void openVipRecord(View view) {
        ARouter.getInstance().build("/model_user_setting/open_vip_record").withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity).navigation(this);
    }

    /**
     * 提交用户的行为
     *
     * @param behaviorType 行为类型
     */
    public final void submitPopupBehavior(int behaviorType) {
        // Reports behaviour without waiting for the result; both callbacks are empty, so failures
        // are silent.
        HttpApi.create("user/popup/behaviorSubmit")
                .addParam("behaviorType", behaviorType)
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<Boolean>>() {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });

    }

    /**
     * Shows the package list that matches renewType and reselects a package in it. Callers set
     * renewType first. The agreement wording is switched before the list changes.
     */
    public final void refreshProductList() {
        if (renewType == 0) {
            applyAgreementSpan(false);
            vipPayAdapter.setList(nonRenewList);
        } else {
            applyAgreementSpan(true);
            vipPayAdapter.setList(comboList);
        }
        // If the shown list is empty, selectedProduct, the tips and the button keep their previous
        // values.
        List<ProductListBean> data = vipPayAdapter.getData();
        if (!data.isEmpty()) {
            // The first package with status 1 is selected and the loop stops. Until then each item
            // falls back to index 0. Example: statuses [0, 0, 1] select index 2; [0, 0] select
            // index 0.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getSelectedStatus() == 1) {
                    selectedProduct = data.get(i);
                    vipPayAdapter.setCheck(i);
                    break;
                } else {
                    selectedProduct = data.get(0);
                    vipPayAdapter.setCheck(0);
                }
            }
            vipPayAdapter.notifyDataSetChanged();
            // selectedProduct is non-null here because the list is non-empty.
            introAdapter.setList(selectedProduct.getVipTips());
            confirmButton.setText("确认协议并支付" + selectedProduct.getProductMoney() + "元");
        }
    }

    /**
     * Returns true when the session is a placeholder login, after opening a login screen. The
     * one-tap login screen is used if its pre-login result is still valid, otherwise the regular
     * login screen.
     */
    public final boolean checkLogin() {
        if (UserSession.getInstance().isInventedLogin()) {
            if (GYManager.getInstance().isPreLoginResultValid()) {
                startActivity(new Intent(getContext(), GyLoginActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the name, description and welfare text together to either the VIP brown palette or the
     * standard grey palette.
     */
    public final void applyVipTextColor(boolean isVip) {
        if (isVip) {
            usernameText.setTextColor(ContextCompat.getColor(this, R.color.color_3E230B));
            vipDescText.setTextColor(ContextCompat.getColor(this, R.color.color_A27B48));
            vipWelfareText.setTextColor(ContextCompat.getColor(this, R.color.color_6F4721));
        } else {
            usernameText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            vipWelfareText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            vipDescText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
    }

}
