/*
 * Shows a bottom sheet that unlocks a run of book chapters, paid either from the user's coupon
 * balance or through a real-money order handed to PayFlowController. On show, the builder fetches
 * the batch-unlock options for the current book and chapter. It fills a two-column grid with them
 * plus a trailing custom entry, then recomputes the button state. Tapping an option copies its
 * combo, unlock type, coupon price and money amount into fields, and setState uses them to pick
 * the balance-unlock, top-up or money-payment path that the confirm button follows. Results reach
 * the caller through OnListener.
 */
package io.legado.app.ui.book.read.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.http.api.BookOrederApi;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.PayBookInfoBean;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;

import io.legado.app.R;
import io.legado.app.easyhttp.apis.BookBatchConfigApi;
import io.legado.app.easyhttp.apis.BookBatchPurchaseApi;
import io.legado.app.model.ReadBook;
import io.legado.app.ui.book.read.adapter.BookMoreChapterPayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import event.EventMessage;

import app.payment.PayFlowController;


import app.config3.AppInfo;

import app.refresh.util.ScreenUtils;

import com.hjq.toast.Toaster;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("unused")
public final class BookMoreChapterPayDialog {

    /**
     * Callbacks to the caller; onSucceed receives the builder's chapterIds list and the unlock
     * type of the option that was paid for.
     */
    public interface OnListener {
        /**
         * 解锁成功
         */
        void onSucceed(BaseDialog dialog, List<String> chapterIds, int unlockType);

        /**
         * 解锁失败
         */
        void onCancel(BaseDialog dialog);

        void onConfirm(BaseDialog dialog, int p);
    }

    /**
     * Holds the selection and payment state for one dialog, and also receives grid item taps and
     * the payment controller's result callbacks.
     */
    public static final class Builder extends BaseDialog.Builder<Builder>
            implements OnItemClickListener, PayFlowController.PaymentListener {
        private OnListener mListener;
        private PayFlowController payHelper;
        private TextView mBookTokenHint;
        private RecyclerView mRvPay;
        private TextView mBtnCustom;
        private ImageView mIvDismiss;
        private View llRMBPayView;
        private TextView btnOtherPay;
        private ImageView ivSelectAli,ivSelectWx;
        private BookMoreChapterPayAdapter mVipPayAdpter;
        private String mBookId;
        private String cardName;
        private String mChapterId;
        private int comboId;
        private int unlockType;
        /**
         * 1 selects the coupon path and 2 the money path; setState assigns it and the confirm
         * button reads it.
         */
        private int chooseUnlockType = 1;
        private int startChapterNo;
        /**
         * 2 is set by tapping readPayAli and 11 by tapping readPayWx; the value is sent as the
         * order's pay type and passed to dispatchPayBean.
         */
        private int payType = 2;
        /**
         * Coupon price of the selected option, clamped to zero; userCoupons below is the balance
         * it is compared with.
         */
        private int coupons;
        private int userCoupons;
        private List<String> chapterIds = new ArrayList<>();
        /**
         * Recomputed only in setState's coupon branch; while the money path is active it keeps its
         * last value, which the confirm button then ignores.
         */
        private boolean adequateBalance = true;
        private RoundRelativeLayout readPayAli,readPayWx;
        private TextView mtvAliasMoney;
        private TextView mTvMoney;
        /**
         * Money amount of the selected option; a non-empty value switches setState to the
         * money-payment path.
         */
        private String payMoney;

        @SuppressLint("SetTextI18n")
        public Builder(Context context, OnListener callBack) {
            super(context);
            // The controller is built with this builder as its listener, so the paymentSucceed,
            // paymentFailed and paymentCanceled methods below belong to this flow.
            payHelper = new PayFlowController(getActivity(), this);
            mListener = callBack;
            setContentView(R.layout.reader_morechapterpay_dialog);
            setGravity(Gravity.BOTTOM);
            // Back and outside taps do not close the sheet; it closes through the dismiss icon,
            // the navigation buttons or a purchase result.
            setCancelable(false);

            setWidth(ScreenUtils.getScreenWidth(context));

            btnOtherPay = findViewById(R.id.btn_other_pay);
            mRvPay = findViewById(R.id.rvPay);

            llRMBPayView = findViewById(R.id.llRMBPayView);
            ivSelectAli = findViewById(R.id.ivSelect);
            ivSelectWx = findViewById(R.id.ivSelectWx);
            readPayAli = findViewById(R.id.read_pay_ali);
            readPayWx = findViewById(R.id.read_pay_wx);
            mtvAliasMoney = findViewById(R.id.tvAliasMoney);
            mTvMoney = findViewById(R.id.tvMoney);
            // Strikes through the original price shown when an offer applies; setFlags replaces
            // all paint flags, so anti-aliasing has to be set again here.
            mtvAliasMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            mIvDismiss = findViewById(R.id.ivDismiss);
            mBtnCustom = findViewById(R.id.btn_dialog_custom_ok);
            mBookTokenHint = findViewById(R.id.bookTokenHint);

            mIvDismiss.setOnClickListener(v -> dismiss());

            // Dispatches on the path chosen by setState. On the coupon path it purchases when the
            // balance suffices and otherwise opens the top-up page and closes. On the money path
            // it starts an order. comboId 0 means no option has been picked, so both purchase
            // branches stop with a hint.
            mBtnCustom.setOnClickListener(v -> {
                if (chooseUnlockType == 1){
                    if(adequateBalance) {   // 判断余额是否足够
                        if (comboId == 0){
                            Toaster.show("请选择要解锁的章节~");
                            return;
                        }
                        BookBatchPurchase();
                    }else{
                        // 跳转至对应 书币充值 界面
                        ARouter.getInstance().build("/mine/page_mine_vip").withInt("ID", UserSession.getInstance().getUserId()).withString("referer_pageName", "阅读页").navigation(context);
                        dismiss();
                    }
                }else{
                    if (comboId == 0){
                        Toaster.show("请选择要解锁的章节~");
                        return;
                    }
                    rmbPay();
                }

            });
            btnOtherPay.setOnClickListener(v->{
                ARouter.getInstance().build("/mine/page_mine_vip").withInt("ID", UserSession.getInstance().getUserId()).withString("referer_pageName", "阅读页").navigation(context);
                dismiss();
            });
            mVipPayAdpter = new BookMoreChapterPayAdapter();
            mVipPayAdpter.setOnItemClickListener(this);
            // Two option cards per row.
            mRvPay.setLayoutManager(new GridLayoutManager(context, 2));
            mRvPay.setAdapter(mVipPayAdpter);

            // Seeds the balance from the session so the setState call at the end of the
            // constructor has a value before the config response replaces it.
            userCoupons = UserSession.getInstance().getUserInfoVo().getCoupons();

            // Each payment option sets payType and moves the highlight stroke and check icon to
            // itself; readPayAli's value, 2, is also the default.
            readPayAli.setOnClickListener(v->{
                payType = 2;
                readPayAli.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_6B63FF));
                readPayWx.setStrokeColor(ContextCompat.getColor(getContext(), R.color.black25));
                ivSelectAli.setVisibility(View.VISIBLE);
                ivSelectWx.setVisibility(View.INVISIBLE);
            });
            readPayWx.setOnClickListener(v->{
                payType = 11;
                readPayAli.setStrokeColor(ContextCompat.getColor(getContext(),R.color.black25));
                readPayWx.setStrokeColor(ContextCompat.getColor(getContext(),R.color.color_6B63FF));
                ivSelectAli.setVisibility(View.INVISIBLE);
                ivSelectWx.setVisibility(View.VISIBLE);
            });
            // Nothing is selected yet, so payMoney is null and coupons is 0, and the coupon branch
            // runs. A balance of 120 gives "立即解锁", while a zero balance gives the top-up text.
            setState();
        }

        /**
         * 请求批量解锁配置接口
         */
        private void BookBatchConfig() {
            // Loads the unlock options and the server's balance for mBookId and mChapterId, which
            // setId must have set.
            EasyHttp.post(getDialog())
                    .api(new BookBatchConfigApi()
                            .setBookId(mBookId)
                            .setChapterId(mChapterId)
                    )
                    .request(new HttpCallback<HttpData<BookBatchConfigApi.DataBean>>() {
                        @Override
                        public void onFail(Exception e) {
                            Toaster.show(e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpData<BookBatchConfigApi.DataBean> data) {
                            // On code 0 the server balance replaces the session value, and the
                            // grid gets the server list followed by a custom entry with unlockType
                            // 4, which onItemClick treats as a jump to the chapter picker.
                            if (data.getCode() == 0 && data.getData() != null) {
                                userCoupons = data.getData().userCoupons;
                                if (mVipPayAdpter != null) {
                                    mVipPayAdpter.setList(data.getData().batchUnlockConfig);
                                }
                                BookBatchConfigApi.UnLockChapter addData = new BookBatchConfigApi.UnLockChapter();
                                addData.unlockType = 4;
                                addData.desc = "自定义";
                                mVipPayAdpter.addData(addData);
                                setState();
                            }
                        }
                    });
        }

        /**
         * Buys the selected combo with coupons, starting at startChapterNo and using the option's
         * unlock type.
         */
        private void BookBatchPurchase() {
            EasyHttp.post(getDialog())
                    .api(new BookBatchPurchaseApi()
                            .setBookId(mBookId)
                            .setChapterId(mChapterId)
                            .setComboId(comboId)
                            .setUnlockType(unlockType)
                            .setStartChapterNo(startChapterNo)
                    )
                    .request(new HttpCallback<HttpData<Void>>() {
                        @Override
                        public void onFail(Exception e) {
                            Toaster.show(e.getMessage());
                            if (mListener == null) {
                                return;
                            }
                            mListener.onCancel(getDialog());
                        }

                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            // The dialog closes on any server response, even a non-zero code. A
                            // network failure in onFail above leaves it open and only reports
                            // onCancel.
                            dismiss();
                            if (data.getCode() == 0) {
                                if (mListener != null) {
                                    mListener.onSucceed(getDialog(), chapterIds, unlockType);
                                }
                            } else {
                                Toaster.show(data.getMessage());
                                if (mListener == null) {
                                    return;
                                }
                                mListener.onCancel(getDialog());
                            }
                        }
                    });
        }

        /**
         * Fills the payment controller with the card name, amount, referer page and the current
         * book and chapter from ReadBook. It then creates an order of type 6 for the selected
         * combo and pay type, and hands the returned PayBean to the controller.
         */
        private void rmbPay() {
            // Any exception thrown while building or sending the order is only printed, so the
            // dialog stays open and no listener is called.
            try {
                payHelper.setCardType(cardName).setRefererPageName(ReadBook.INSTANCE.getMRefererPageName()).setPaymentAmount(payMoney).setOrderType("章节解锁").setBookInfo(new PayBookInfoBean(ReadBook.INSTANCE.getBook().getId(),ReadBook.INSTANCE.getBook().getBookName(), ReadBook.INSTANCE.getCurTextChapter().getUrl(), ReadBook.INSTANCE.getCurTextChapter().getTitle()));
                EasyHttp.post(getDialog())
                        .api(new BookOrederApi()
                                .setUserId(UserSession.getInstance().getUserId())
                                .setOrderType(6)
                                .setPayConfigId(0)
                                .setBookId(mBookId)
                                .setPayType(payType)
                                .setChapterId(mChapterId)
                                .setUnlockType(unlockType)
                                .setComboId(comboId)
                                .setPackageName(AppInfo.getApplicationId())
                                .setOsType("1")
                        )
                        .request(new HttpCallback<HttpData<PayBean>>() {

                            @Override
                            public void onFail(Exception e) {
                                Toaster.show(getString(R.string.str_pay_fail));
                                payHelper.reportResult(getString(R.string.str_pay_fail), e.getMessage());
                            }

                            @Override
                            public void onSucceed(HttpData<PayBean> data) {
                                // A missing body, non-zero code or missing data stops here after
                                // showing the server message; no listener is called.
                                if (data == null || data.getCode() != 0 || data.getData() == null) {
                                    Toaster.show(data.getMessage());
                                    return;
                                }
                                payHelper.dispatchPayBean(payType,data.getData());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Must be called before show, because show immediately requests the config with these ids.
         */
        public Builder setId(String bookId, String chapterId, int chapterNo) {
            mChapterId = chapterId;
            mBookId = bookId;
            startChapterNo = chapterNo;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Re-requests the options and balance without touching EventBus or payment registration.
         */
        public Builder onResume() {
            BookBatchConfig();
            return this;
        }

        /**
         * EventBus rejects a second registration of the same subscriber, so each show must be
         * followed by dismiss before showing again.
         */
        @Override
        public void show() {
            super.show();
            BookBatchConfig();
            EventBus.getDefault().register(this);
            if (payHelper!=null){
                payHelper.register();
            }
        }

        @Override
        public void dismiss() {
            EventBus.getDefault().unregister(this);
            if (payHelper != null){
                payHelper.unregister();
            }
            super.dismiss();
        }

        /**
         * Event code 14 reloads the balance from the session and recomputes the button. It is
         * delivered on the main thread because setState updates views.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(EventMessage message) {
            if (message.code == 14) {
                userCoupons = UserSession.getInstance().getUserInfoVo().getCoupons();
                setState();
            }
        }

        /**
         * Required by the listener interfaces; clicks are handled by the lambdas set in the
         * constructor.
         */
        @Override
        public void onClick(View v) {
        }

        /**
         * Tapping the option that is already chosen does nothing. A regular option fills the
         * selection fields and shows its price, for example "支付：300书券". The custom entry opens the
         * chapter picker for this book and closes the sheet. Both cases then report the tap with
         * the card's money text when that view exists.
         */
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (mVipPayAdpter.getChoosePos() == position) {
                return;
            }
            BookBatchConfigApi.UnLockChapter item = mVipPayAdpter.getItem(position);
            cardName = "";
            if (item.unlockType != 4) {
                cardName = item.chapterCount+"章";
                mVipPayAdpter.setChoosePos(position);
                // A negative coupon price counts as 0, so payCoupons of -5 shows "支付：0书券" and
                // always passes the balance comparison when the balance is non-zero.
                coupons = item.payCoupons < 0 ? 0 : item.payCoupons;
                unlockType = item.unlockType;
                mTvMoney.setText("支付："+coupons+"书券");

                // offerType 1 marks a discounted option; its full coupon price is shown struck
                // through beside the discounted one.
                if (item.offerType == 1) {
                    mtvAliasMoney.setText(item.coupons+"书券");
                    mtvAliasMoney.setVisibility(View.VISIBLE);
                }else{
                    mtvAliasMoney.setVisibility(View.GONE);
                }

                comboId = item.comboId;
                payMoney = item.payMoney;

                setState();
            }else{
                ARouter.getInstance().build("/reader_su/reader_book_read_choose_pay_chapter").withString("bookId", mBookId).navigation(getContext());
                dismiss();
            }
            // Runs for the custom entry too, after the sheet has been dismissed, using the tapped
            // cell's view.
            TextView money = view.findViewById(R.id.money);

            if (money != null) {
                String itemName = money.getText().toString();
                EventTracker.dispatch(getContext(), "clk_btn_slyd", EventTracker.newBuilder()
                        .with("module_type", "批量解锁面板")
                        .with("item_id", item.comboId)
                        .with("item_name", itemName)
                        .getParams());
            }
        }

        /**
         * Picks the confirm mode. With payMoney "6", coupons 500 and userCoupons 120, it shows
         * "还需支付380书券", sets path 2 and labels the button "立即支付6元解锁". Without a money amount,
         * coupons 300 and balance 500 allow a balance unlock, while any zero balance leads to
         * top-up even when the price is 0.
         */
        private void setState() {
            // Starts from the coupon path; only a non-empty payMoney moves it to 2.
            chooseUnlockType = 1;
            if (!TextUtils.isEmpty(payMoney)){  // 判断当前是否有 RMB支付，有则显示 RMB 支付选项

                // The money branch leaves adequateBalance and the balance hint untouched.
                mTvMoney.setText("还需支付"+(coupons-userCoupons)+"书券");
                chooseUnlockType = 2;
                llRMBPayView.setVisibility(View.VISIBLE);

                mBtnCustom.setText("立即支付" + payMoney + "元解锁");
            }else{
                if(coupons <= userCoupons && userCoupons != 0){ // 判断书券是否能解锁当前批量购章节，能则显示 余额解锁 按钮
                    llRMBPayView.setVisibility(View.GONE);
                    mBookTokenHint.setText("余额：" + SystemUtil.formatCount(userCoupons + "", false));

                    adequateBalance = true;

                    mBtnCustom.setText("立即解锁");
                }else{      // 当前余额不足 则显示 立即充值
                    llRMBPayView.setVisibility(View.GONE);
                    mBookTokenHint.setText(getString(R.string.bookTokenLack));

                    adequateBalance = false;

                    mBtnCustom.setText(getString(R.string.immediatelyTopUp));
                }
            }
        }

        /**
         * A completed money payment closes the sheet and reports success with the same arguments
         * as a coupon purchase.
         */
        @Override
        public void paymentSucceed() {
            dismiss();
            if (mListener != null) {
                mListener.onSucceed(getDialog(), chapterIds, unlockType);
            }
        }

        /**
         * A failed money payment closes the sheet, shows a toast and reports onCancel when a
         * listener is set.
         */
        @Override
        public void paymentFailed() {
            dismiss();
            Toaster.show("解锁失败~");
            if (mListener == null) {
                return;
            }
            mListener.onCancel(getDialog());
        }

        @Override
        public void paymentCanceled() {
            // Cancelling a payment keeps the dialog open and notifies no listener.
        }
    }
}
