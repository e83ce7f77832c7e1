/*
 * Builds a bottom-anchored dialog for unlocking a chapter with coins. The constructor loads the
 * layout and wires the views, shows the session's coin balance, and starts an asynchronous request
 * that writes the chapter price into tvCoins. Tapping unlock compares that price text with the
 * session balance: if the price is higher it shows a toast, otherwise it fires the caller's
 * callback and closes. Tapping the receive-coins row plays a reward ad, and once the reward is
 * granted getLockCoins asks the server for coins and rewrites the balance label.
 */
package io.legado.app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.CommConfigApi;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.loader.RewardAdLoader;

import io.legado.app.R;
import io.legado.app.easyhttp.ReadRequestModule;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import app.account.UserSession;

import app.refresh.util.ScreenUtils;
import app.refresh.util.UrlChecker;

import com.hjq.toast.Toaster;

import anim.AnimationStyles;

/**
 * 章节解锁dialog
 */
public class UnlockChapterDialog {

    /**
     * All views are bound and their listeners set in the constructor, so the price request is
     * already running by the time show is called.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>{
        /**
         * Kept so the asynchronous coin callback can still look up strings after the constructor
         * has returned.
         */
        private final Context mContext;
        /**
         * Holds the chapter price as plain digits, filled by getChapterPrice; the unlock check
         * parses this text as an int.
         */
        @NonNull
        private final TextView tvCoins;

        /**
         * Balance label made of a prefix string followed by the coin count, from the session at
         * build time and from the server after a reward.
         */
        @NonNull
        private final TextView tvCoinsNum;

        @NonNull
        private final RelativeLayout rlReceiveCoins;

        @NonNull
        private final RoundTextView chapterUnlock;

        @NonNull
        private final ImageView ivClose;

        /**
         * Called only when the price does not exceed the balance, just before the dialog
         * dismisses.
         */
        private final ClickUnlockCallBack callBack;

        @SuppressLint("SetTextI18n")
        public Builder(@NonNull Context context, ClickUnlockCallBack callBack) {
            super(context);
            this.callBack = callBack;
            mContext = context;
            setContentView(R.layout.reader_unlock_chapter_dialog);// 设置布局
            // Uses the first element of the screen size as the dialog width, and the cast requires
            // the context to be an AppCompatActivity.
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM); // 设置动画
            setGravity(Gravity.BOTTOM);// 设置重力
            rlReceiveCoins = findViewById(R.id.rlReceiveCoins);
            tvCoins = findViewById(R.id.tvCoins);
            tvCoinsNum = findViewById(R.id.tvCoinsNum);
            chapterUnlock = findViewById(R.id.chapterUnlock);
            chapterUnlock.setOnClickListener(view -> {
                // The toast is shown only when every guard passes and the price is strictly
                // greater than the balance. For example, price 30 with balance 20 shows the toast,
                // while price 20 with balance 20 unlocks. An empty price or missing user info
                // falls through to unlock, and non-numeric price text makes parseInt throw
                // NumberFormatException.
                if(tvCoins !=null && tvCoins.getText() !=null &&
                        !UrlChecker.isEmptyOrNull(tvCoins.getText().toString()) &&
                        UserSession.getInstance().getUserInfo()!=null &&
                        UserSession.getInstance().getUserInfo().getUserInfoVo()!=null &&
                        Integer.parseInt(tvCoins.getText().toString()) >
                UserSession.getInstance().getUserInfo().getUserInfoVo().getDeblockingCoins()){
                    Toaster.show(context.getString(R.string.read_su_unlocked_coins_get_gold));
                }else{
                    // The callback runs before dismiss, so the caller acts while the dialog is
                    // still showing.
                    callBack.clickUnlock();
                    dismiss();
                }
            });
            ivClose = findViewById(R.id.ivClose);
            ivClose.setOnClickListener(view -> {
                dismiss();
            });

            // Touches outside the dialog do not close it, which leaves the close icon and a
            // successful unlock as the only exits.
            setCanceledOnTouchOutside(false);
            rlReceiveCoins.setOnClickListener(view -> {
                adCoins();
            });
            // Without session user info the balance label keeps whatever text the layout gives it.
            if(UserSession.getInstance().getUserInfo()!=null &&
                    UserSession.getInstance().getUserInfo().getUserInfoVo()!=null){
                    tvCoinsNum.setText(context.getString(R.string.read_su_unlocked_coins_balance)
                            +UserSession.getInstance().getUserInfo().getUserInfoVo().getDeblockingCoins());
            }
            // The price arrives asynchronously, so a tap on unlock before the response arrives
            // tests the layout's initial text instead.
            getChapterPrice(tvCoins);
        }


        /**
         * Posts an unlock-coin request for the session user. Only code 0 counts as success: it
         * shows the returned balance, if present, and a success toast, while other codes and
         * failures pass silently.
         */
        private void getLockCoins(){
            ReadRequestModule.unlockCoin(ApplicationLifecycle.getInstance(), UserSession.getInstance().getUserId(),
                    new HttpCallback<HttpData<String>>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSucceed(HttpData<String> data) {
                            // A null response is ignored, leaving the balance label unchanged.
                            if(data==null) return;
                            if(data.getCode() == 0){
                                if(data.getData()!=null){
                                    tvCoinsNum.setText(mContext.getString(R.string.read_su_unlocked_coins_balance) + data.getData());
                                }
                                Toaster.show(mContext.getString(R.string.common_get_success));
                            }

                        }

                        @Override
                        public void onFail(Exception e) {

                        }
                    });

        }

        /**
         * Loads a reward ad under the unlock-gold ad code and passes the no-ad tip string to the
         * event callback. Coins are requested only from onRewarded, after the parent handler has
         * run, so closing the ad without a reward grants nothing.
         */
        public void adCoins() {
            Activity activity = getActivity();
            RewardAdLoader.getInstance().loadAd(activity, ADCode.REWARD_UNLOCK_GOLD.code,
                    new RewardAdLoader.RewardADEventCallback(activity,getString(R.string.str_no_ad_tips)) {
                        @Override
                        public void onRewarded() {
                            super.onRewarded();
                            getLockCoins();
                        }
                    });
        }
        /**
         * Every dismissal, whether from the close icon or a successful unlock, also runs the
         * onDestroyAd hook after the dialog closes.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            onDestroyAd();
        }

        public void onDestroyAd() {

        }

        @Override
        public void show() {
            super.show();
        }
    }

    /**
     * Implemented by the caller to perform the actual unlock once the coin check passes.
     */
    public interface ClickUnlockCallBack{
        void clickUnlock();
    }
    /**
     * Posts a config request of type exchange_chapter and writes the exchange1Chapter value into
     * the given view. A null result, null data, null field or failed request all leave the view's
     * text as it was. Because the method is static, the caller must supply the view to update.
     */
    public static void getChapterPrice(TextView tvCoins) {
        PostRequest request = EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new CommConfigApi().setConfigType("exchange_chapter"));
        request.request(new HttpCallback<HttpData<CommConfigApi.Data>>() {
            @Override
            public void onSucceed(HttpData<CommConfigApi.Data> result) {
                if(result !=null && result.getData()!=null &&
                result.getData().exchange1Chapter!=null){
                    tvCoins.setText(result.getData().exchange1Chapter);
                }

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

}
