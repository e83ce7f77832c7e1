/*
 * A login screen that signs in with the GY SDK's one-tap phone login, with WeChat and manual phone
 * login as alternatives. initView hands the screen's views to GYManager.eAccountLogin. Its token
 * goes through fetchUserMobile to get the phone number, then phoneLogin signs in and loadUserInfo
 * asks for the profile. A WeChat authorization comes back through onPlatformAuthorized to
 * thirdPartyLogin. Static dispatch and handle methods pass server results to the instance:
 * onGyLoginResult completes the session, and onPhoneLoginResult loads the profile or falls back to
 * LoginActivity. initView sets privacyCheckBox and userManager, so the click handlers and result
 * handlers rely on it having run.
 */
package com.zenvalor.module.login;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.g.gysdk.EloginActivityParam;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.GyPreloginResult;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.LoginRewardHelper;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.ProgressManger;
import com.zenvalor.module.login.api.UserGetMobileApi;
import com.zenvalor.umeng.Platform;

import okhttp3.Call;

import org.json.JSONObject;

import com.hjq.http.listener.HttpCallback;

import app.account.UserSession;

import com.zenvalor.base.aop.Log;

import event.EventMessage;

import message.MessageDispatcher;
import app.book.UserNavigator;

import device.DeviceInfo;

import com.hjq.http.EasyHttp;

import router.facade.ChannelConfig;
import router.facade.RouterFacade;

import login.support.GyLoginCheckListener;
import login.support.GyLoginSucceedListener;

import com.hjq.toast.Toaster;

import app.push.SessionCleaner;
import app.push.ThirdPartyAuth;
import app.push.ThirdPartyAuthCallbacks;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/model_login/Login_gy")
public final class GyLoginActivity extends AppActivity implements 
        ThirdPartyAuthCallbacks.Callback {

    /**
     * Keeps the base activity's status bar setup and only changes the navigation bar to white.
     */
    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    /**
     * Intent extra key under which finishWithResult stores the boolean login outcome.
     */
    public String resultExtraKey = "login_success";
    /**
     * Assigned in initView; onGyLoginResult uses it to clear the invented-login flag.
     */
    public UserSession userManager;

    @Override
    public int getLayoutId() { return R.layout.login_gy_activity; }

    @Override
    public void initData() {
        // Records one page-view event each time the activity's data is set up.
        EventTracker.dispatch(this, "pg_login_slyd", EventTracker.newBuilder()
                .with("page_name", "登录页").getParams());
    }

    @Override
    public void initView() {
        userManager = UserSession.getInstance();
        
        // Binds the WeChat, phone-login and back handlers before the SDK takes over the remaining
        // views.
        bindClickListeners();

        TextView tvPhone = findViewById(R.id.tvPhone);
        TextView tvSlogan = findViewById(R.id.tvSlogan);
        View btnLogin = findViewById(R.id.btnLogin);
        CheckBox cb = findViewById(R.id.checkGyPrivacy);
        TextView tvProtocol = findViewById(R.id.tvGyPrivacy);
        // Stored in the field because onLoginClick and onWechatLoginClick both check the same box
        // the SDK shows.
        privacyCheckBox = cb;
        setupAgreementText(tvProtocol);

        // The SDK gets the views it fills and drives. onUiError and onLoginClick manage the
        // progress dialog around its steps.
        EloginActivityParam loginParam = new EloginActivityParam()
                .setActivity(this)
                .setNumberTextview(tvPhone)
                .setSloganTextview(tvSlogan)
                .setLoginButton(btnLogin)
                .setPrivacyCheckbox(cb)
                .setPrivacyTextview(tvProtocol)
                .setUiErrorListener(GyLoginActivity::onUiError)
                .setLoginOnClickListener(this::onLoginClick);

        // Both callbacks dismiss the progress dialog that onLoginClick showed.
        GYManager.getInstance().eAccountLogin(loginParam, 5000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse response) {
                Toaster.show(getString(R.string.login_success));
                ProgressManger.dismissProgress();
                try {
                    // The message must be JSON with a data object holding a string token and a
                    // numeric expiredTime. If any of them is absent, the exception is printed and
                    // dispatchGyLogin is not reached.
                    JSONObject obj = new JSONObject(response.getMsg());
                    JSONObject data = obj.getJSONObject("data");
                    String token = data.getString("token");
                    data.getLong("expiredTime");
                    dispatchGyLogin(GyLoginActivity.this, response.getGyuid(), token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GYResponse response) {
                // errorCode is read but not used, and a parse error is only printed. In every case
                // the dialog is dismissed and the screen closes.
                try {
                    JSONObject obj = new JSONObject(response.getMsg());
                    obj.getInt("errorCode");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProgressManger.dismissProgress();
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calls super first, then passes the same result to ThirdPartyAuth with this activity so
        // it can finish a pending authorization.
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方授权结果交给授权工具处理
        ThirdPartyAuth.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Ignores the error text; it only removes the progress dialog so the screen does not stay
     * blocked.
     */
    public static void onUiError(String error) {
        ProgressManger.dismissProgress();
    }

    private void onLoginClick(View v) {
        // With the agreement unchecked it only shows a toast. Otherwise it shows the progress
        // dialog, which the SDK callbacks or onUiError later dismiss.
        if (!privacyCheckBox.isChecked()) {
            Toaster.show(getString(R.string.login_read_user_agreement));
        } else {
            ProgressManger.showProgress(getActivity());
        }
    }

    public final void setupAgreementText(TextView tv) {
        // LinkMovementMethod is needed so taps reach the ClickableSpans appended below.
        tv.setLineSpacing(8, 1f);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The first link's name and URL come from the SDK's pre-login result. The two later links
        // use string resources for both text and URL.
        GyPreloginResult pre = GYManager.getInstance().getPreLoginResult();
        // Clears the text first so a repeat call does not append a second copy of the agreement
        // sentence.
        tv.setText("");
        tv.append(createPlainSpan(getString(R.string.login_readed_and_agree)));
        tv.append(createLinkSpan("《" + pre.getPrivacyName() + "》", pre.getPrivacyUrl()));
        tv.append("、");
        tv.append(createLinkSpan(getString(R.string.login_user_agreement),
                getString(R.string.str_user_agreement)));
        tv.append(createPlainSpan(getString(R.string.common_and)));
        tv.append(createLinkSpan(getString(R.string.login_privacy_agreement),
                getString(R.string.str_privacy_agreement)));
    }

    public final void bindClickListeners() {
        findViewById(R.id.llWChatLogin).setOnClickListener(this::onWechatLoginClick);
        findViewById(R.id.llPhoneLogin).setOnClickListener(this::onPhoneLoginClick);
        findViewById(R.id.ivBack).setOnClickListener(this::onBackClick);
    }

    private void onWechatLoginClick(View v) {
        // Checked in order: agreement, then whether WeChat is installed, then authorization with
        // this activity as the callback.
        if (!privacyCheckBox.isChecked()) {
            Toaster.show(getString(R.string.str_choose_agreement));
        } else if (!ThirdPartyAuth.isAppInstalled(this, Platform.WECHAT)) {
            Toaster.show(getString(R.string.str_no_install_wx));
        } else {
            ThirdPartyAuth.login(this, Platform.WECHAT, this);
        }
    }

    /**
     * Always sets RESULT_OK and carries the outcome only in the extra, so callers must read it. It
     * does not finish the activity; onGyLoginResult calls finish right after it.
     */
    public final void finishWithResult(boolean success) {
        Intent data = new Intent();
        data.putExtra(resultExtraKey, success);
        setResult(RESULT_OK, data);
        LoginRewardHelper.showLoginReward();
    }

    public final void loadUserInfo() {
        // The listener keeps a reference to this activity.
        MessageDispatcher.requestUserInfo(new GyLoginSucceedListener(this));
    }

    public final void phoneLogin(String phone) {
        // The guest id is sent only when the session holds a real user id. For INVALID_ID it is
        // null. This path always sends type "2" and third-party name "2".
        MessageDispatcher.login(new LoginV3Api()
                .setGuestId(UserSession.INVALID_ID == UserSession.getInstance().getUserId() ?
                        null : UserSession.getInstance().getUserId())
                .setUserMobile(phone)
                .setType("2")
                .setAndroidId(DeviceInfo.getAndroidId(BaseApplication.appContext))
                .setDeviceType(SystemUtil.getDeviceBrand())
                .setImei(DeviceInfo.getImei(BaseApplication.appContext))
                .setMac(DeviceInfo.getMac(BaseApplication.appContext))
                .setOaid(UserSession.getInstance().getOaid())
                .setThirdPartyName("2"), new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> result) {
                // Code 0 logs success and loads the profile. Any other code logs the server
                // message, shows it, and swaps this screen for LoginActivity.
                if (result.getCode() == 0) {
                    EventTracker.dispatch(GyLoginActivity.this, "login_slyd", EventTracker.newBuilder()
                            .with("login_type", getString(R.string.str_one_login))
                            .with("request_result", getString(R.string.result_success))
                            .getParams());

                    loadUserInfo();
                } else {
                    EventTracker.dispatch(GyLoginActivity.this, "login_slyd", EventTracker.newBuilder()
                            .with("login_type", getString(R.string.str_one_login))
                            .with("request_result", getString(R.string.result_fail))
                            .with("fail_reason", result.getMsg())
                            .getParams());
                    Toaster.show(result.getMsg());
                    finish();
                   startActivity(new Intent(GyLoginActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onFail(Exception e) {
                // Here this is the anonymous listener, not the activity. After a network failure
                // the activity stays open and the user is told nothing beyond what HttpLifecycle
                // does.
                HttpLifecycle.notifyFail(this, e);
                EventTracker.dispatch(GyLoginActivity.this, "login_slyd", EventTracker.newBuilder()
                        .with("login_type", getString(R.string.str_one_login))
                        .with("request_result", getString(R.string.result_fail))
                        .with("fail_reason", e.getMessage())
                        .getParams());

            }

            @Override
            public void onEnd(@NonNull Call call) {
                HttpLifecycle.notifyEnd(this, call);
            }

            @Override
            public void onStart(@NonNull Call call) {
                HttpLifecycle.notifyStart(this, call);
            }
        });
    }

    /**
     * Unlike phoneLogin, this sends the given type as both type and third-party name, passes the
     * id as the third-party id, and leaves the result to GyLoginCheckListener.
     */
    @Log
    public final void thirdPartyLogin(String type, String openId) {
        LoginV3Api api = new LoginV3Api()
                .setGuestId(UserSession.INVALID_ID == UserSession.getInstance().getUserId() ?
                        null : UserSession.getInstance().getUserId())
                .setType(type)
                .setThirdPartyId(openId)
                .setAndroidId(DeviceInfo.getAndroidId(BaseApplication.appContext))
                .setDeviceType(SystemUtil.getDeviceBrand())
                .setImei(DeviceInfo.getImei(BaseApplication.appContext))
                .setMac(DeviceInfo.getMac(BaseApplication.appContext))
                .setOaid(UserSession.getInstance().getOaid())
                .setThirdPartyName(type);
        MessageDispatcher.login(api, new GyLoginCheckListener(this));
    }

    @Override
    public void onPlatformAuthorized(Platform platform,
                                     ThirdPartyAuthCallbacks.AuthResult result) {
        // Only WeChat is handled: the authorization code is sent as the id with type "5". Any
        // other platform is ignored.
        switch (platform) {
            case WECHAT:
                thirdPartyLogin("5", result.getAuthCode());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlatformStart(Platform platform) {}
    @Override
    public void onPlatformCancel(Platform platform) {
        // Cancelling falls back to the interface's default behaviour; the screen stays open.
        ThirdPartyAuthCallbacks.Callback.super.onPlatformCancel(platform);
    }
    @Override
    public void onPlatformError(Platform platform, Throwable t) {
        // The throwable's message is appended to the error text, so a null message shows as
        // "null".
        Toaster.show(getString(R.string.login_party_error) + t.getMessage());
    }

    private void onPhoneLoginClick(View v) {
        // Skips the agreement check and replaces this screen with LoginActivity.
        finish();
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns text that opens the URL in the common web route with slide animations. It is styled
     * in color_6B63FF with no underline.
     */
    public final SpannableString createLinkSpan(String text, String url) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/model_web_comment/common_web")
                        .withString("url", url)
                        .withBoolean("isGone", false)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(getActivity());
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Any error while resolving the color is printed so the text still draws.
                try {
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_6B63FF));
                    ds.setUnderlineText(false);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A ClickableSpan with an empty onClick lets plain text share the same styling path in
     * color_333333, while taps on it do nothing.
     */
    public final SpannableString createPlainSpan(String text) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {}
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                try {
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
                    ds.setUnderlineText(false);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private void onGyLoginResult(HttpData<?> data) {
        // Only code 0 acts; any other code leaves the screen as it is. The order is: mark a real
        // login, enable push, bind the device token, post event 0, open the channel URL for the
        // user id, then return success and close.
        if (data.getCode() == 0) {
            userManager.setInventedLogin(false);
            SessionCleaner.enablePush(getApplicationContext());
            UserNavigator.bindRegId(ApplicationLifecycle.getInstance(),
                    UserSession.getInstance().getDeviceToken());
            EventBus.getDefault().post(EventMessage.create(0));
            RouterFacade.openUrl(getApplicationContext(),
                    ChannelConfig.callType3Url(UserSession.getInstance().getUserId()));
            finishWithResult(true);
            finish();
        }
    }

    private void onPhoneLoginResult(HttpData<?> data) {
        // A successful result loads the profile. Code 110005 shows the login_binding_phone toast
        // and opens LoginActivity. A message containing the str_phone_off text does the same with
        // the server message. Any other failure is ignored.
        if (data.isRet()) {
            loadUserInfo();
        } else if (data.getCode() == 110005) {
            Toaster.show(getString(R.string.login_binding_phone));
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (data.getMsg() != null && data.getMsg().indexOf(
                getString(R.string.str_phone_off)) != -1) {
            Toaster.show(data.getMsg() + getString(R.string.login_change_phone_login));
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * The static forwarders let code that holds only an activity reference reach the private and
     * instance steps of the login flow.
     */
    public static void handleGyLoginResult(GyLoginActivity activity, HttpData<?> data) {
        activity.onGyLoginResult(data);
    }

    public static void dispatchPhoneLoginResult(GyLoginActivity activity, HttpData<?> data) {
        activity.onPhoneLoginResult(data);
    }

    public static void dispatchPhoneLogin(GyLoginActivity activity, String phone) {
        activity.phoneLogin(phone);
    }

    /**
     * Called from the GY success callback with the SDK's gyuid and token.
     */
    public static void dispatchGyLogin(GyLoginActivity activity, String gyuid, String token) {
        activity.fetchUserMobile(gyuid, token);
    }

    public static void dispatchLoadUserInfo(GyLoginActivity activity) {
        activity.loadUserInfo();
    }

    /**
     * Null until initView runs. Both login click handlers read it.
     */
    public CheckBox privacyCheckBox;

    public final void fetchUserMobile(String gyuid, String token) {
        // The request is tied to this activity. On code 0 the data field must be the phone number
        // as a String before phoneLogin runs. Other codes and failures only show a toast.
        EasyHttp.post(this).api(
                new UserGetMobileApi().setGyuid(gyuid).setToken(token))
                .request(new HttpCallback<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        if (data.getCode() == 0) {
                            String phone = (String) data.getData();
                            dispatchPhoneLogin(GyLoginActivity.this, phone);
                        } else {
                            Toaster.show("登录失败");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toaster.show("登录失败");
                    }

                });
    }
}
