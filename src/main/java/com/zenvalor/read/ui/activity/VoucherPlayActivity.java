/*
 * Lets the user pick a voucher item and a payment method, then posts an order and hands the
 * returned pay data to a payment controller. initView creates and registers the controller, builds
 * both lists and wires the click targets. loadVoucherList fills the voucher list and preselects
 * its first entry. The confirm button runs startPayment, which needs the controller from initView.
 * The controller reports back through the three payment callbacks; success refreshes user info and
 * closes the screen. onDestroy unregisters the controller.
 */
package com.zenvalor.read.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.http.api.BookOrederApi;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.BVPBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.adapter.BookVoucherAdapter;
import com.zenvalor.read.ui.adapter.VoucherPayTypeAdapter;
import com.zenvalor.umeng.Platform;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import app.payment.PayFlowController;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import app.config3.AppInfo;

import app.cydero.BookApiRepository;

import com.hjq.toast.Toaster;

import app.push.ThirdPartyAuth;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import com.hjq.http.listener.HttpCallback;


@Route(path = "/mine/page_mine_vip", extras = 43536)
public final class VoucherPlayActivity extends AppActivity implements
        OnItemClickListener, PayFlowController.PaymentListener{

    @Override
    public int getLayoutId() {
        return R.layout.voucherplay_activity;
    }

    public PageActionBar actionBar;
    public RecyclerView voucherRecyclerView;
    public RecyclerView payTypeRecyclerView;
    public TextView rightTextView;
    public TextView couponsTextView;
    public PayFlowController payHelper;
    /**
     * Selected pay-type code. It starts at 11, the first code offered in the pay-type list, and
     * changes only when a pay-type row is tapped.
     */
    public int payType = 11;
    public VoucherPayTypeAdapter payTypeAdapter;
    /**
     * Voucher chosen for purchase. It is null until the list loads or a card is tapped, and the
     * confirm button does nothing while it is null.
     */
    public BVPBean selectedVoucher;
    public BookVoucherAdapter bookVoucherAdapter ;
    /**
     * Read from the referer_pageName extra in initView and copied onto the payment controller for
     * each order.
     */
    public String refererPageName;
    @Override
    public void initData() {
        loadVoucherList();
    }

    @Override
    public void initView() {
        // register() returns the controller itself, so this field holds the registered instance
        // that onDestroy later unregisters.
        payHelper = new PayFlowController(getActivity(), this).register();
        refererPageName = getString("referer_pageName");
        actionBar = findViewById(R.id.page_action_bar);
        rightTextView = findViewById(R.id.tv_right);
        couponsTextView = findViewById(R.id.my_coupons);
        payTypeRecyclerView = findViewById(R.id.payTypeRv);
        payTypeAdapter = new VoucherPayTypeAdapter();
        payTypeRecyclerView.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> onPayTypeClick(adapter, view, position));
        // Offers the codes 11 and 2 in that order, so position 0 matches payType's initial value.
        payTypeAdapter.setList(Arrays.asList(11, 2));

        voucherRecyclerView = findViewById(R.id.rl);
        bookVoucherAdapter = new BookVoucherAdapter();
        bookVoucherAdapter.setOnItemClickListener(this);
        // Shows three voucher cards per row.
        voucherRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        voucherRecyclerView.setAdapter(bookVoucherAdapter);

        actionBar.setLeftView(R.drawable.ic_white_back);
        rightTextView.setText(R.string.mine_consumption_detail);
        rightTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        rightTextView.setTextSize(14);
        setOnClickListener(R.id.tv_right, R.id.tvRedeemVIP, R.id.tvConfirmPay);
        // Reads the coupon count from the cached session user without any request.
        refreshCouponCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {
            startActivity(new Intent(this, UserFlowListActivity.class));
            return;
        }else if (id == R.id.tvRedeemVIP) {
            //转入兑换界面
            ARouter.getInstance()
                    .build("/welfare_/page_welfare_ac")
                    .withString("type", "/welfare_/page_welfare_book")
                    .navigation(this);
            return;
        }
        else if (id == R.id.tvConfirmPay) {
            // Ignores taps that come before any voucher is loaded or chosen.
            if(selectedVoucher==null){
                return;
            }
            startPayment();
            return;
        }
    }

    /**
     * A result code of 0 posts EventMessage 14 on the default EventBus and re-reads the coupon
     * count. Any other code is ignored.
     */
    private void onRedeemResult(HttpData result) {
        if (result.getCode() == 0) {
            EventBus.getDefault().post(EventMessage.create(14));
            refreshCouponCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // payHelper is assigned only in initView, so this check skips unregistering when it was
        // never set.
        if (payHelper != null) {
            payHelper.unregister();
        }
    }

    private void onPayTypeClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the tapped row's code and moves the check mark. For example, tapping position 1
        // of [11, 2] sets payType to 2.
        payType = payTypeAdapter.getItem(position);
        payTypeAdapter.setCheck(position);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the card that is already chosen returns early, so the selection stays unchanged.
        if (bookVoucherAdapter.getChoosePos() == position)
            return;

        // A row with no item leaves selectedVoucher null and the choose position unchanged, and
        // confirm then does nothing.
        selectedVoucher = bookVoucherAdapter.getItem(position);
        if (selectedVoucher == null)
            return;
        bookVoucherAdapter.setChoosePos(position);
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
        Toaster.show(getString(R.string.str_pay_success));
        // Requests fresh user info through VoucherPlayHttpListener, then closes the screen.
        refreshVouchers();
        finish();
    }

    public final void refreshVouchers() {
        RequestUserInfo.fetchUserInfo(new VoucherPlayHttpListener(this));
    }

    public final void startPayment() {
        // Code 11 needs the app for Platform.WECHAT. Without it, a toast is shown and no order is
        // posted.
        if (payType == 11 && !ThirdPartyAuth.isAppInstalled(this, Platform.WECHAT)) {
            Toaster.show(getString(R.string.str_no_install_wx));
            return;
        }
        // Card name, amount (the voucher's money as a string), order label and referer are set
        // before the request, so dispatchPayBean finds them already in place.
        payHelper.setCardType(selectedVoucher.getName())
                .setPaymentAmount(selectedVoucher.getMoney() + "")
                .setOrderType(getString(R.string.buy_voucher))
                .setRefererPageName(refererPageName);
        // The order carries the session user id, order type 2, the voucher id as pay config id,
        // the chosen pay code, the application id and OS type "1".
        EasyHttp.post(this).api(new BookOrederApi()
                .setUserId(UserSession.getInstance().getUserId())
                .setOrderType(2)
                .setPayConfigId(selectedVoucher.getId())
                .setPayType(payType)
                .setPackageName(AppInfo.getApplicationId())
                .setOsType("1"))
                .request(new HttpCallback<HttpData<PayBean>>() {
                    @Override
                    public void onSucceed(HttpData<PayBean> result) {

                        // Only a zero code with non-null data reaches the controller; otherwise
                        // the server message is shown.
                        if (result != null && result.getCode() == 0 && result.getData() != null) {
                            payHelper.dispatchPayBean(payType, result.getData());
                        } else {
                            Toaster.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure shows a toast and also reports the exception message through
                        // the controller.
                        Toaster.show(R.string.str_pay_fail);
                        payHelper.reportResult(getString(R.string.str_pay_fail), e.getMessage());
                    }
                });
    }
    public final void refreshCouponCount() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // With no session user, the coupon text is left as it was.
        if(userInfo==null){
            return;
        }
        // Shows the coupon count as text, or an empty string when the user info has no inner value
        // object.
        couponsTextView.setText(userInfo.getUserInfoVo() != null ? userInfo.getUserInfoVo().getCoupons() + "" : "");
    }

    public final void loadVoucherList() {
        // Requests the voucher items with arguments 1 and null. Only the single-argument onSucceed
        // does work; the other overrides just defer to the superclass.
        BookApiRepository.getBookVp(this,
                1,
                null, new HttpCallback<HttpData<List<BVPBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BVPBean>> result, boolean cached) {
                        super.onSucceed(result, cached);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpData<List<BVPBean>> result) {
                        // Both isSuccess and a code of 0 must hold. The list is then replaced and
                        // position 0 is preselected, so selectedVoucher becomes the first item.
                        if(result.isSuccess()&&result.getCode()==0){
                            bookVoucherAdapter.setList(result.getData());
                            bookVoucherAdapter.setChoosePos(0);
                            selectedVoucher = bookVoucherAdapter.getItem(0);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                }
        );
    }

    /**
     * Lets code outside this class run the private onRedeemResult on a given activity.
     */
    public static void handleRedeemResult(VoucherPlayActivity activity, HttpData result) {
        activity.onRedeemResult(result);
    }
}
