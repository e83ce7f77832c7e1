/*
 * Requests the login reward from the server through UserNavigator.loginGrant. When the response
 * succeeds and reports a positive coupon or gold count, it shows a congratulation dialog on the
 * current top activity. The message depends on which counts are positive. The confirm button opens
 * the coupon page if any coupon was granted and the gold welfare page otherwise. Failures show
 * nothing.
 */
package com.zenvalor.lib.base;

import com.zenvalor.base.info.LoginGantBean;
import com.zenvalor.lib.http.model.HttpData;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

import app.account.ActivityStack;

import app.book.UserNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.ContentDialogs;

/**
 * 登录奖励检测
 */
public class LoginRewardHelper {

    /**
     * 请求登录奖励，有奖励时弹窗提示
     */
    public static void showLoginReward() {

        UserNavigator.loginGrant(new HttpCallback<HttpData<LoginGantBean>>() {
            @Override
            public void onSucceed(HttpData<LoginGantBean> data) {

                // Any missing response or data, an unsuccessful result, or both counts at zero or
                // below ends here without a dialog.
                if (data != null && data.isSuccess() && data.getData() != null) {
                    if (data.getData().goldN > 0 || data.getData().couponN > 0) {

                        String str;
                        // Picks the text by which counts are positive. For example, couponN 2 with
                        // goldN 0 takes the coupon-only branch; couponN 0 with goldN 50 falls to
                        // the gold-only branch.
                        if (data.getData().couponN > 0 && data.getData().goldN > 0) {
                            str = "参加《读书计划》活动获得" + data.getData().couponN + "张优惠券，以及" + data.getData().goldN + "金币，快去查看吧~";
                        } else if (data.getData().couponN > 0) {
                            str = "参加《读书计划》活动获得" + data.getData().couponN + "张优惠券，快去查看吧~";
                        } else {
                            str = "参加《读书计划》活动获得" + data.getData().goldN + "金币，快去查看吧~";
                        }

                        // The dialog is attached to whichever activity is on top when the response
                        // arrives.
                        new ContentDialogs.ContentDialog(ActivityStack.getInstance().getTopActivity())
                                .setTitle("恭喜你")
                                .setContent(str)
                                .setText(R.id.tv_ui_confirm, "去查看")
                                .setOnClickListener(R.id.tv_ui_cancel, (dialog, view) -> {
                                    dialog.dismiss();
                                })
                                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> {

                                    dialog.dismiss();
                                    // Coupons take priority: with both counts positive, confirm
                                    // opens the coupon page rather than the gold page.
                                    if (data.getData().couponN > 0) {

                                        ARouter.getInstance()
                                                .build("/mine/page_mine_coupon")
                                                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                                                .navigation(ActivityStack.getInstance().getTopActivity());

                                    } else {

                                        // The welfare activity is opened with a type extra that
                                        // selects its gold page.
                                        ARouter.getInstance()
                                                .build("/welfare_/page_welfare_ac")
                                                .withString("type", "/welfare_/page_welfare_gold")
                                                .navigation(ActivityStack.getInstance().getTopActivity());
                                    }

                                })
                                .show();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onEnd(Call call) {
                // Cancels the finished call once the request ends, whether it succeeded or failed.
                call.cancel();
            }
        });
    }
}
