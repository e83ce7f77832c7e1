/*
 * Launches the app through a fixed chain: privacy check, then guest login, then splash ad, then
 * navigation. initData either starts that chain at guestLogin or waits for onOptionClick from the
 * privacy dialogs. guestLogin always ends in showSplashAd. showSplashAd reaches onSplashClosed
 * either at once or through the ad view's listener. onSplashClosed routes to the home screen and
 * finishes. The steps share only flags kept in UserSession: agreement, login state, guest login
 * and first load. Because the later steps run from asynchronous callbacks, each one checks
 * isFinishing before it acts.
 */
package com.zenvalor.read.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.module.pexin.view.SplashAdView;
import com.zenvalor.read.R;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.databinding.SplashActivityBinding;

import app.account.UserSession;
import app.book.dialog.PrivacyDialogs;
import device.DeviceInfo;
import message.MessageDispatcher;
import okhttp3.Call;

/**
 * The launcher. On the first start it asks for consent to the privacy terms (a refusal gets one
 * warning, a second refusal closes the app); once agreed, the SDKs start, a device without a login
 * signs in as a guest, the splash ad shows, and the app goes on: to the reading preferences over
 * the home screen on the first run, straight to the home screen after that.
 */
@Route(path = "/model_splash/page_splash_ac")
public final class SplashActivity extends AppActivity
        implements PrivacyDialogs.ViewClickListener, SplashAdView.SplashStatusListener {

    private SplashActivityBinding binding;

    @Override
    public int getLayoutId() {
        // Returning 0 as the layout id leaves the content view to initView, which inflates the
        // view binding and sets its root itself.
        return 0;
    }

    @Override
    public void initView() {
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        if (UserSession.getInstance().isUserAgree()) {
            guestLogin();
        } else {
            PrivacyDialogs.showPrivacyDialog(this, this);
        }
    }

    /** Option 1 is the terms dialog, option 2 the warning that follows a refusal. */
    @Override
    public void onOptionClick(View view, int optionNum) {
        // The agree button is matched by view id whatever the option number, so agreeing works in
        // both the terms dialog and the warning. Agreement is saved before the SDKs start, so
        // later launches go straight to guestLogin.
        if (view.getId() == R.id.argee) {
            PrivacyDialogs.dismissPrivacyDialog();
            UserSession.getInstance().setUserAgree(true);
            UserSession.getInstance().setAgreed(true);
            AppApplication.initSdk(getApplication());
            guestLogin();
        } else if (optionNum == 1) {
            PrivacyDialogs.showPrivacyWarningDialog(this, this);
        } else {
            PrivacyDialogs.dismissPrivacyDialog();
            finish();
        }
    }

    /** A device without a login signs in as a guest with its android id, as the mine tab does. */
    private void guestLogin() {
        if (UserSession.getInstance().isLoggedIn()) {
            showSplashAd();
            return;
        }
        // All three device values are read through AppApplication.grownId. The android id is sent
        // both as the third-party id and as the android id, with "3" as both type and third-party
        // name.
        String androidId = DeviceInfo.getAndroidId(AppApplication.grownId);
        MessageDispatcher.login(new LoginV3Api().setType("3").setThirdPartyId(androidId).setAndroidId(androidId)
                .setDeviceType(SystemUtil.getDeviceBrand()).setImei(DeviceInfo.getImei(AppApplication.grownId))
                .setMac(DeviceInfo.getMac(AppApplication.grownId)).setOaid(UserSession.getInstance().getOaid())
                .setThirdPartyName("3"), new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                if (data.isSuccess()) {
                    // Only a successful reply marks the session as a guest login. An error code
                    // leaves the flag as it was.
                    UserSession.getInstance().setInventedLogin(true);
                }
            }

            @Override
            public void onFail(Exception e) {
            }

            // The app goes on whether or not the guest login went through; the mine tab tries
            // again.
            @Override
            public void onEnd(Call call) {
                showSplashAd();
            }
        });
    }

    private void showSplashAd() {
        // The login callback can arrive after the user has left, so a finishing activity neither
        // loads the ad nor goes on.
        if (isFinishing()) {
            return;
        }
        // When ADConfigLoader reports ad-free, the ad view is skipped and onSplashClosed runs at
        // once. Otherwise the ad view calls onSplashClosed back through this activity as its
        // listener.
        if (ADConfigLoader.getInstance().isAdFree(true)) {
            onSplashClosed();
        } else {
            binding.splashView.loadAd(ADCode.SPLASH_COLD, this);
        }
    }

    @Override
    public void onSplashClosed() {
        // The ad view can call back after the activity began finishing, and this check keeps that
        // late call from opening the home screen.
        if (isFinishing()) {
            return;
        }
        // The preferences open over the home screen once it is there, so closing them lands on it.
        ARouter.getInstance().build("/home/page_home_ac").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // The first-load flag is cleared before the preference page opens, so the page
                // appears on only one launch.
                if (UserSession.getInstance().isFirstLoad()) {
                    UserSession.getInstance().setFirstLoad(false);
                    ARouter.getInstance().build("/model_user_setting/preference").navigation(SplashActivity.this);
                }
                // Finishing after arrival removes the splash from the back stack, so pressing back
                // on the home screen does not return to it.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed and any privacy dialog is dismissed before super.onDestroy, so
        // neither outlives the activity.
        binding.splashView.destroy();
        PrivacyDialogs.dismissPrivacyDialog();
        super.onDestroy();
    }
}
