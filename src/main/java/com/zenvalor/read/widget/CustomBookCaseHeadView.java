/*
 * Shows the sign-in status on the bookcase header. Each attach to a window calls
 * refreshSignStatus, which posts SignUpListV2Api with the current user id. On a successful
 * response with data, it passes the result to showSignStatus to fill the title, description and
 * button text. The button only routes to the welfare activity through ARouter, and the header
 * changes only when refreshSignStatus runs again. Requests are bound to the application lifecycle
 * rather than to this view.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.databinding.IncludeBookcaseHeadViewBinding;
import com.zenvalor.read.http.api.SignUpListV2Api;

import app.account.UserSession;

/**
 * Head of the user's bookcase: the sign-in state (days signed in a row, tomorrow's gold) and a
 * button to the welfare page where the user signs in.
 */
public class CustomBookCaseHeadView extends LinearLayout {

    public final IncludeBookcaseHeadViewBinding binding;

    public CustomBookCaseHeadView(Context context) {
        this(context, null);
    }

    public CustomBookCaseHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBookCaseHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = IncludeBookcaseHeadViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Opens the welfare route with a type extra naming the welfare page; the header does not
        // change until the status is loaded again.
        binding.button.setOnClickListener(v ->
                ARouter.getInstance().build("/welfare_/page_welfare_ac")
                        .withString("type", "/home/page_welfare").navigation(getContext()));
    }

    /** Loads once shown, not when merely inflated. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every re-attach, for example when the view is added back to a window, reloads the
        // status.
        refreshSignStatus();
    }

    /** Reloads the sign-in state, e.g. when the bookcase is shown again after signing in elsewhere. */
    public void refreshSignStatus() {
        // The user id is sent as its string form, whatever UserSession returns.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new SignUpListV2Api().setUserId(String.valueOf(UserSession.getInstance().getUserId())))
                .request(new OnHttpListener<HttpData<SignUpListV2Api.VoSignUpList>>() {
                    @Override
                    public void onSucceed(HttpData<SignUpListV2Api.VoSignUpList> result) {
                        // Failed or empty responses leave the previous text in place.
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            return;
                        }
                        showSignStatus(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    public void showSignStatus(SignUpListV2Api.VoSignUpList status) {
        binding.title.setText("已连续签到" + status.getConsecutiveCheckInDays() + "天");
        binding.description.setText("明日签到可得" + status.getTomorrowSSignInGoldCoins() + "金币");
        // Only the value 1 gives the sign-in label; any other value shows the signed-in label.
        binding.button.setText(status.getIsItPossibleToSignIn() == 1 ? "立即签到" : "已签到");
    }
}
