/*
 * Runs the bottom-sheet dialog for rewarding a book with a gift. setBookInfo stores the book and
 * starts getRewardInfo, which loads the payment config id, the reward-record count and the gift
 * list into the banner. When records exist, getBookRewardList also adds up to three supporter
 * avatars. Gift taps in the banner pass the gift's cost to setSubmitEnable, which compares it with
 * the user's gold. The confirm button then either opens the gold confirmation dialog, which leads
 * to getRewardGoid, or opens BookRewardPayDialog. A successful getRewardGoid notifies the caller
 * and reloads the gold balance.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.youth.banner.Banner;

import io.legado.app.R;
import io.legado.app.adapter.GiftBannerAdapter;
import io.legado.app.easyhttp.apis.BookRewardApi;
import io.legado.app.easyhttp.apis.BookRewardInfoApi;
import io.legado.app.easyhttp.apis.BookRewardListApi;
import io.legado.app.easyhttp.beans.GiftBean;
import io.legado.app.easyhttp.beans.GiftData;
import io.legado.app.ui.activity.BookRewardListActivity;
import io.legado.app.ui.widget.UIPileLayout;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import app.refresh.util.ScreenUtils;
import app.refresh.util.UrlChecker;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

import anim.AnimationStyles;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class BookRewardDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final UIPileLayout pileLayout;
        private final RoundTextView confirmReward;
        private final ImageView iv_cover;
        private final TextView tv_title, rewardNum;
        private final View view;
        private final GiftBannerAdapter mGiftBannerAdapter;
        private final Banner mGiftBanner;
        /**
         * Pages handed to the banner adapter. Each successful getRewardInfo response adds one page
         * that holds all of that response's gifts.
         */
        private final ArrayList<GiftBean> giftBeansAl = new ArrayList<>();
        private final Context mContext;
        private BookBean mBookBean;

        /**
         * Copied from the chosen gift's type. The value 1 sends confirm through
         * BookRewardGoidDialog and getRewardGoid, and any other value goes to BookRewardPayDialog.
         * It also picks which label string is passed to the success callback.
         */
        private int zhifuType = 0;// 1:金币支付 其他:聚合支付
        private int gifId = 0;
        private int payConfigId = 0;
        /**
         * Quantity sent as num. Only the banner's onItem callback changes it, and getRewardInfo
         * sets every loaded gift's numBer to 1.
         */
        private int mNum = 1;
        /**
         * The user's gold balance, parsed from the session when the builder is created. The
         * session value must be a decimal integer string, or construction throws
         * NumberFormatException. It is read again after a successful reward.
         */
        private int mUserGoid = Integer.parseInt(UserSession.getInstance().getUserInfo().getRecommendUser().getMyGold());
        /**
         * Cost of the selected gift, where 0 means nothing is selected. The confirm handler and
         * getRewardGoid both refuse to continue at 0, and it is reset to 0 after a successful
         * reward.
         */
        private int mRewardGoid = 0;
        /**
         * Empty until setBookInfo runs, and sent as the book id to all three reward APIs.
         */
        private String bookId = "";
        private final BindListenerCallBack bindClickListener;

        /**
         * Called once for each successful getRewardGoid, with a label chosen by zhifuType, the
         * gift cost and the quantity. The cost is read before mRewardGoid is reset.
         */
        public interface BindListenerCallBack {
            void onRewardSuccCallBack(String result, int goid, int num);
        }

        public Builder(Context context, BindListenerCallBack listener) {
            super(context);

            mContext = context;
            bindClickListener = listener;
            setContentView(R.layout.reader_bookreward_dialog);
            // The same cast as in the other bottom dialogs: the context must be an
            // AppCompatActivity. getBookRewardList, getRewardGoid and getRewardInfo also cast it
            // to LifecycleOwner.
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity)
                    getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mGiftBanner = findViewById(R.id.mGiftBanner);
            pileLayout = findViewById(R.id.pile_layout);
            confirmReward = findViewById(R.id.confirmReward);
            iv_cover = findViewById(R.id.iv_cover);
            tv_title = findViewById(R.id.tv_title);
            rewardNum = findViewById(R.id.rewardNum);
            view = findViewById(R.id.view);
            findViewById(R.id.ivDimiss).setOnClickListener(view -> dismiss());
            findViewById(R.id.rlBtnWeb).setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/model_web_comment/default_new_web")
                        .withTransition(R.anim.bs_right_in_activity,
                                R.anim.bs_right_out_activity)
                        .navigation(mContext);
            });
            initData();
            mGiftBannerAdapter = new GiftBannerAdapter(context);
            mGiftBanner.setAdapter(mGiftBannerAdapter);
            mGiftBannerAdapter.setOnItemGiftClickLitener(new GiftBannerAdapter.OnItemGiftClickListener() {
                @Override
                public void onItem(int goid, GiftData giftData) {
                    // This path takes the cost directly and also updates mNum, while
                    // onItemGiftClick keeps the current mNum. setSubmitEnable runs the same
                    // balance comparison again and stores the cost.
                    if (goid > mUserGoid) {
                        confirmReward.setSelected(true);
                        confirmReward.setBackgroundColor(getResources().getColor(R.color.color_C1BEFF));
                    } else {
                        confirmReward.setSelected(false);
                        confirmReward.setBackgroundColor(getResources().getColor(R.color.color_6B63FF));
                    }
                    zhifuType = giftData.type;
                    gifId = giftData.id;
                    mNum = giftData.numBer;
                    setSubmitEnable(goid);
                }

                @Override
                public void onItemGiftClick(int pos, int position, List<GiftData>
                        datas) {
                    // A null list does nothing. Otherwise every entry in the page is cleared so
                    // that only the tapped gift carries choseFlag 1, and only the adapter item at
                    // pos is redrawn.
                    if (datas == null) return;
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).choseFlag = 0;
                    }
                    GiftData giftData = datas.get(position);
                    giftData.choseFlag = 1;
                    mGiftBannerAdapter.notifyItemChanged(pos);
                    // A non-zero totalGold is used ahead of the unit gold. For example, totalGold
                    // 0 and gold 50 give a cost of 50, and with a balance of 30 the button becomes
                    // selected, which means the gold is not enough.
                    if (giftData.totalGold != 0) {
                        setSubmitEnable(giftData.totalGold);
                    } else {
                        setSubmitEnable(giftData.gold);
                    }
                    zhifuType = giftData.type;
                    gifId = giftData.id;
                }
            });
            // 赠送礼物
            confirmReward.setOnClickListener(view -> {
                // Users with a virtual login are sent to the login page and the dialog closes
                // without any reward request.
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance()
                            .build("/model_login/Login")
                            .navigation(context);
                    dismiss();
                }
                else {
                    if (mRewardGoid == 0) {
                        Toaster.show(context.getString(R.string.read_su_please_choose_gift));
                        return;
                    }

                    if (zhifuType == 1) { // 金币支付
                        // In the gold path, a selected button means the cost is higher than
                        // mUserGoid, so only a toast appears.
                        if (confirmReward.isSelected()) {
                            Toaster.show(context.getString(R.string.your_gold_coin_insufficient));
                        } else {
                            // The confirmation dialog shows the cost. Its confirm closes that
                            // dialog and calls getRewardGoid(1, mNum), which runs the zero-cost
                            // and balance checks again before the request.
                            new BookRewardGoidDialog.Builder(context).setListener(new BookRewardGoidDialog.Builder.OnListener() {
                                @Override
                                public void onConfirm(@Nullable BaseDialog dialog) {
                                    dialog.dismiss();
                                    getRewardGoid(1, mNum);
                                }

                                @Override
                                public void onCancel(@Nullable BaseDialog dialog) {

                                }
                            }).setData(mRewardGoid + "").show();
                        }


                    } else { // 聚合支付
                        // The pay dialog receives the cost, book id, gift id, quantity and
                        // payConfigId from getRewardInfo. Its confirm only shows a toast and
                        // closes this dialog: it does not call getRewardGoid or bindClickListener.
                        new BookRewardPayDialog
                                .Builder(context)
                                .setListener(new BookRewardPayDialog.Builder.OnListener() {
                                    @Override
                                    public void onConfirm(@Nullable BaseDialog dialog) {
                                        Toaster.show(context.getString(R.string.read_su_exceptional_success));
                                        dismiss();
                                    }

                                    @Override
                                    public void onCancel(@Nullable BaseDialog dialog) {

                                    }
                                })
                                .setData(mRewardGoid + "", bookId, gifId, mNum, payConfigId).show();
                    }
                }

            });
            // 打赏规则
            findViewById(R.id.tvRule).setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/reader_su/reader_book_rewardrules")
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(context);
            });
            // 打赏记录列表
            pileLayout.setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/reader_su/reader_book_rewardlist")
                        .withSerializable("book_info", mBookBean)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(context);
            });
            // When the host is already BookRewardListActivity, no navigation happens and the
            // dialog just closes, so the list page is not opened on top of itself.
            rewardNum.setOnClickListener(view -> {
                //打赏记录列表
                if (context == null) return;
                if (!(context instanceof BookRewardListActivity)) {
                    ARouter.getInstance()
                            .build("/reader_su/reader_book_rewardlist")
                            .withSerializable("book_info", mBookBean)
                            .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                            .navigation(context);
                }
                dismiss();
            });
        }

        private void getUserInfo() {
            RequestUserInfo.fetchUserInfo(data -> applyUserInfo(data));
        }

        /**
         * A non-zero code leaves the balance unchanged. Otherwise the balance is read again from
         * UserSession rather than from data.
         */
        private void applyUserInfo(HttpData data) {
            if (data.getCode() != 0) {
                return;
            }
            mUserGoid = Integer.parseInt(UserSession.getInstance().getUserInfo().getRecommendUser().getMyGold());
        }

        public void getBookRewardList() {
            // Requests the ranking with rank type 1 for the current book and user.
            EasyHttp.post((LifecycleOwner) mContext)
                    .api(new BookRewardListApi()
                            .setBookId(bookId)
                            .setRankType(1)
                            .setUserId(UserSession.getInstance().getUserId()))
                    .request(new HttpCallback<HttpData<BookRewardListApi.DataX>>() {
                        @Override
                        public void onSucceed(HttpData<BookRewardListApi.DataX> data) {
                            if (data.isSuccess() && data.getCode() == 0) {
                                // Only a non-empty record list reaches initPraises.
                                if (data.getData().getTipsRecordList() != null && data.getData().getTipsRecordList().size() > 0) {
                                    initPraises(data.getData().getTipsRecordList());
                                }
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });

        }



        /**
         * Checks again that a gift is chosen and that the gold is enough, because the confirmation
         * dialog can call this later. The order after success matters: the callback reads
         * mRewardGoid before it is reset to 0, and getUserInfo then refreshes the balance so
         * setSubmitEnable compares against the new amount.
         */
        public void getRewardGoid(int rewordType, int num) {

            if (mRewardGoid == 0) {
                Toaster.show(mContext.getString(R.string.read_su_please_choose_gift));
                return;
            }
            if (confirmReward.isSelected()) {
                Toaster.show(mContext.getString(R.string.your_gold_coin_insufficient));
                return;
            }
            EasyHttp.post((LifecycleOwner) mContext)
                    .api(new BookRewardApi()
                            .setBookId(bookId)
                            .setUserId(UserSession.getInstance().getUserId())
                            .setNum(num)
                            .setGoid(mRewardGoid)
                            .setRewordType(rewordType))
                    .request(new HttpCallback<HttpData<Object>>() {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            if (data.isSuccess() && data.getCode() == 0) {
                                Toaster.show(mContext.getString(R.string.read_su_exceptional_success));
                                EventBus.getDefault().post(EventMessage.create(25));
                                dismiss();
                                if (bindClickListener != null) {
                                    bindClickListener.onRewardSuccCallBack(
                                            zhifuType == 1 ?
                                                    mContext.getString(R.string.read_su_gold_exceptional)
                                                    :
                                                    mContext.getString(R.string.read_su_cash_exceptional),
                                            mRewardGoid,
                                            mNum);
                                }
                                mRewardGoid = 0;
                                getUserInfo();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }

        public void getRewardInfo() {
            EasyHttp.post((LifecycleOwner) mContext)
                    .api(new BookRewardInfoApi().setBookId(bookId))
                    .request(new HttpCallback<HttpData<GiftBean>>() {
                        @Override
                        public void onSucceed(HttpData<GiftBean> data) {
                            // A null response or a non-zero code changes nothing, so the banner
                            // stays empty.
                            if (data == null || data.getCode() != 0) return;
                            payConfigId = data.getData().payConfigId;
                            if (data.getData().tipsRecordCount != 0) {
                                pileLayout.setVisibility(View.VISIBLE);
                                rewardNum.setText(mContext.getString(R.string.read_su_book_ranked) + data.getData().tipsRecordCount + "人");
                                getBookRewardList();
                            } else {
                                pileLayout.setVisibility(View.GONE);
                                // With no records the pile is hidden and the view gets a 15dp left
                                // margin. Its layout params must be RelativeLayout.LayoutParams
                                // for this cast to succeed.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                layoutParams.leftMargin = ScreenUtils.dpToPx(15);
                                view.setLayoutParams(layoutParams);
                                rewardNum.setText(mContext.getString(R.string.read_su_book_ranked));
                            }
                            ArrayList<GiftData> giftBeans = new ArrayList<>();
                            // Every gift's quantity is reset to 1, and all gifts go into one new
                            // GiftBean page.
                            for (int i = 0; i < data.getData().rewardGoldList.size(); i++) {
                                GiftData giftData = data.getData().rewardGoldList.get(i);
                                giftData.numBer = 1;
                                giftBeans.add(giftData);
                            }
                            giftBeansAl.add(new GiftBean(giftBeans));
                            mGiftBannerAdapter.setDatas(giftBeansAl);
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }

        /**
         * Adds at most the first three avatars. For size 5, indices 0, 1 and 2 are inflated and
         * the loop breaks at 3. Existing children of pileLayout are kept, so each call adds to the
         * pile.
         */
        public void initPraises(List<BookRewardListApi.TipsRecord> mPraises) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            int size = mPraises.size();
            for (int i = 0; i < size; i++) {
                if (i == 3) {
                    break;
                } else {
                    ImageView iv_head = (ImageView) inflater.inflate(R.layout.reader_item_praise, pileLayout, false);
                    ImageLoader.getInstance().loadCircleUrl(iv_head, mPraises.get(i).getUserHead());
                    pileLayout.addView(iv_head);
                }
            }
        }

        public void initData() {

        }

        /**
         * A null book is ignored and the builder is returned unchanged. Otherwise this call fills
         * the title and cover and starts getRewardInfo, so the dialog stays empty until it is
         * called.
         */
        public Builder setBookInfo(BookBean bookInfo) {
            if (bookInfo != null) {
                mBookBean = bookInfo;
                bookId = bookInfo.getBookId() + "";
                tv_title.setText(UrlChecker.isEmptyOrNull(bookInfo.getBookName()) ? "" : bookInfo.getBookName());

                ImageLoader.getInstance().loadUrl(iv_cover, !UrlChecker.isEmptyOrNull(bookInfo.getCover()) ? bookInfo.getCover() : "");
                getRewardInfo();
            }
            return this;
        }

        /**
         * Stores the cost and marks the button selected only when the cost is strictly greater
         * than the balance. With a balance of 100, a cost of 120 selects it and uses the first
         * colour, while a cost of 100 leaves it unselected.
         */
        public void setSubmitEnable(int goid) {
            mRewardGoid = goid;
            if (goid > mUserGoid) {
                confirmReward.setSelected(true);
                confirmReward.setBackgroundColor(getResources().getColor(R.color.color_C1BEFF));
            } else {
                confirmReward.setSelected(false);
                confirmReward.setBackgroundColor(getResources().getColor(R.color.color_6B63FF));
            }
        }

    }
}
