/*
 * Vertical view whose rows each open one page on tap: some through ARouter path strings or shared
 * route constants, two through the in-app browser with welfare addresses, and two through explicit
 * activity intents. The only state it shows is the feedback row's count, which refreshReadStatus
 * fetches with a POST keyed by the signed-in user's id and passes to showUnreadFeedback. Callers
 * can also call showUnreadFeedback directly with a known count.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.bean.FeedBackReadBean;
import com.zenvalor.read.databinding.MineCommonFunctionLayoutBinding;
import com.zenvalor.read.http.api.FeedBackCountApi;
import com.zenvalor.read.ui.activity.AboutActivity;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.activity.PersonalitySkinActivity;

import app.account.UserSession;
import app.api.WelfareUrls;
import app.router.RoutePaths;

/**
 * Personal centre: the list of common functions (downloads, gifts, feedback, ...). The feedback
 * row shows how many replies the user has not read yet; each row opens its page.
 */
public class MineCommonFunction extends LinearLayout {

    public final MineCommonFunctionLayoutBinding binding;

    public MineCommonFunction(Context context) {
        this(context, null);
    }

    public MineCommonFunction(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineCommonFunction(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = MineCommonFunctionLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.downManager.setOnClickListener(v ->
                ARouter.getInstance().build("/model_user_setting/down_manage").navigation(getContext()));
        binding.feedback.setOnClickListener(v ->
                ARouter.getInstance().build("/model_user_setting/feed_back_list").navigation(getContext()));
        binding.findBook.setOnClickListener(v ->
                ARouter.getInstance().build("/model_user_setting/findBook").navigation(getContext()));
        // The coupon and gift rows use shared route constants instead of literal paths.
        binding.myCoupon.setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.MinePaths.PAGE_MINE_COUPON).navigation(getContext()));
        binding.gift.setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.HomePaths.PAGE_GIFT_LIST).navigation(getContext()));
        binding.achievementCenter.setOnClickListener(v -> BrowserActivity.openWithDefaults(getContext(), WelfareUrls.ACHIEVEMENT_CENTER_URL, true));
        binding.beWriter.setOnClickListener(v -> BrowserActivity.openWithDefaults(getContext(), WelfareUrls.WRITER_FORWARD_URL, true));
        // The skin and about pages are started by class with plain intents rather than by route.
        binding.skin.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), PersonalitySkinActivity.class)));
        binding.aboutUs.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), AboutActivity.class)));
    }

    /** Asks the server for the unread feedback replies and shows their number on the feedback row. */
    public void refreshReadStatus() {
        // Bound to the application-wide lifecycle, so the request is not tied to the screen
        // hosting this view.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new FeedBackCountApi().setUserId(String.valueOf(UserSession.getInstance().getUserId())))
                .request(new OnHttpListener<HttpData<FeedBackReadBean>>() {
                    @Override
                    public void onSucceed(HttpData<FeedBackReadBean> result) {
                        // A null reply, a failure flag or a missing body, like a transport error
                        // in onFail, leaves the row's current text as it was.
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            return;
                        }
                        showUnreadFeedback(result.getData().num);
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    public void showUnreadFeedback(int count) {
        // Counts of zero or less clear the text instead of showing a number, e.g. 3 shows "3" and
        // 0 shows nothing.
        binding.feedback.setRightText(count > 0 ? String.valueOf(count) : "");
    }
}
