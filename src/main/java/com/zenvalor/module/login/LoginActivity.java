/*
 * Drives a login screen that signs a user in with a phone number and SMS code or with WeChat.
 * Typing an 11-digit number highlights the get-code card, and requestLoginCode swaps the phone
 * form for the code form. Completing the code widget calls loginWithPhone. The WeChat button goes
 * through ThirdPartyAuth to onPlatformAuthorized, then loginWithThirdParty and handleLoginResult.
 * A successful login on either path calls requestWechatLoginCheck, which fetches user info and
 * ends in handleWechatLoginResult, where the activity finishes with a result. The agreementChecked
 * flag gates every request, and thirdPartyId/thirdPartyName, set only when the server asks for a
 * phone binding, change what the next phone login sends.
 */
package com.zenvalor.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.view.CountdownView;
import com.zenvalor.base.widget.view.PhoneCode;
import app.account.ActivityStack;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.umeng.Platform;

import app.account.UserSession;

import com.zenvalor.base.aop.Log;
import com.zenvalor.base.aop.SingleClick;

import event.EventMessage;

import com.hjq.http.listener.HttpCallback;

import message.MessageDispatcher;
import app.book.UserNavigator;

import device.DeviceInfo;

import app.refresh.util.UrlChecker;

import router.facade.ChannelConfig;
import router.facade.RouterFacade;

import com.hjq.http.EasyHttp;

import com.hjq.toast.Toaster;

import app.push.ThirdPartyAuthCallbacks;
import app.push.ThirdPartyAuth;
import app.push.SessionCleaner;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/model_login/Login",extras = 43537)
public final class LoginActivity extends AppActivity implements ThirdPartyAuthCallbacks.Callback {


    /**
     * Phone-number form; shown at start and shown again when a code request or login reply carries
     * the str_phone_off message, while codeLayout is hidden.
     */
    public ViewGroup loginBodyLayout;

    /**
     * Filled only by handleLoginResult when a WeChat login needs a phone binding; while non-empty,
     * loginWithPhone sends it and switches its type fields to "5".
     */
    public String thirdPartyId;
    public String thirdPartyName;

    /**
     * Code-entry form, made visible only after the server accepts a code request.
     */
    public ViewGroup codeLayout;
    //手机号输入框
    public EditText phoneInput;
    //验证码发手机文本
    public TextView phoneTextView;
    //验证码输入框
    public PhoneCode phoneCodeInput;
    //微信登陆按钮
    public View wechatLoginButton;
    //获取验证码布局
    public CardView getCodeCard;
    //获取验证码倒计时
    public CountdownView safeCodeCountdown;
    //是否同意协议
    public boolean agreementChecked = false;
    //手机号码是否满足11位
    public boolean phoneLengthValid = false;
    /**
     * Agreement text whose characters 6–11 and 13–18 become the two clickable links in
     * setupAgreementLinks.
     */
    public TextView acceptTextView;
    /**
     * Container of the WeChat button, hidden once the account must be bound to a phone so the user
     * finishes by phone instead.
     */
    public View wechatLoginLayout;
    public ImageView acceptSelectImage;

    /**
     * Intent extra key under which finishWithResult stores the boolean login outcome for the
     * caller.
     */
    public String loginSuccessAction = "login_success";

    /**
     * Shared session singleton, cached here for handleWechatLoginResult; the other methods call
     * UserSession.getInstance() directly.
     */
    public UserSession sessionManager;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().navigationBarColor(R.color.white);
    }

    @Override
    public void initView() {
        loginBodyLayout = findViewById(R.id.ll_login_body);
        codeLayout = findViewById(R.id.ll_getcode);
        phoneInput = findViewById(R.id.et_login_phone);
        phoneTextView = findViewById(R.id.tv_phone);
        phoneCodeInput = findViewById(R.id.et_safe_code);
        wechatLoginButton = findViewById(R.id.iv_login_wechat);
        getCodeCard = findViewById(R.id.cv_code);
        safeCodeCountdown = findViewById(R.id.cv_safe_countdown);
        acceptTextView = findViewById(R.id.acceptTv);
        wechatLoginLayout = findViewById(R.id.ll_wx);
        acceptSelectImage = findViewById(R.id.ivAcceptSelect);
        sessionManager = UserSession.getInstance();
        // One click listener covers these four views, and onClick tells them apart by identity.
        setOnClickListener(safeCodeCountdown,wechatLoginButton,getCodeCard,acceptSelectImage);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a length of exactly 11 sets the flag and colors the card; any other length
                // only greys the card. requestLoginCode checks the length again itself.
                if(charSequence.length() == 11){
                    phoneLengthValid = true;
                    getCodeCard.setCardBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.color_6B63FF));
                }else {
                    getCodeCard.setCardBackgroundColor(Color.parseColor("#EBEBEB"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // onComplete fires when the code widget is full, and its value is ignored because
        // loginWithPhone reads the code back from the widget.
        phoneCodeInput.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onComplete(String shortMessage) {
                loginWithPhone();
            }

            @Override
            public void onIncomplete() {

            }
        });
        setupAgreementLinks();
    }

    @Override
    public void initData() {
        // Records a page-view event once the screen's data is set up, tagged with a page_name
        // parameter.
        EventTracker.dispatch(this, "pg_login_slyd",
                EventTracker.newBuilder().with("page_name", "\u767b\u5f55\u9875").getParams());
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The get-code card and the countdown view lead to the same request, and both stay inert
        // until an 11-digit number has been typed.
        if (v == getCodeCard) {
            if(phoneLengthValid){
                requestLoginCode();
            }
        }
        if(v == safeCodeCountdown){
            if(phoneLengthValid){
                requestLoginCode();
            }
        }
        //是否同意协议
        if(v == acceptSelectImage){
            // Each tap flips the agreement flag and swaps the checkbox icon to match.
            agreementChecked = !agreementChecked;
            acceptSelectImage.setImageDrawable(getResources().getDrawable(agreementChecked ? R.drawable.icon_select_on : R.drawable.icon_select_off));
        }
        if(v == wechatLoginButton){
            // WeChat login needs the agreement checked and the WeChat app installed; either
            // missing shows a toast and starts no auth.
            if(!agreementChecked){
                Toaster.show(getString(R.string.str_choose_agreement));
                return;
            }

            if (!ThirdPartyAuth.isAppInstalled(this, Platform.WECHAT)) {
                Toaster.show(getString(R.string.str_no_install_wx));
                return;
            }

            // This activity is the callback, so the auth outcome arrives through the onPlatform*
            // methods below.
            ThirdPartyAuth.login(this,Platform.WECHAT,this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result also goes to ThirdPartyAuth after the superclass has handled it.
        ThirdPartyAuth.onActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onPlatformAuthorized(Platform platform, ThirdPartyAuthCallbacks.AuthResult data) {
        switch (platform){
            case WECHAT:
                // The WeChat auth code goes to the server as the third-party id with type "5";
                // other platforms are ignored.
                loginWithThirdParty("5",data.getAuthCode());
                break;
            default:
        }
    }

    @Override
    public void onPlatformStart(Platform platform) {

    }

    @Override
    public void onPlatformCancel(Platform platform) {

    }

    @Override
    public void onPlatformError(Platform platform, Throwable throwable) {
        // Shows the platform error text after a localized prefix; start and cancel callbacks do
        // nothing.
        Toaster.show(getString(R.string.login_party_error) + throwable.getMessage());
    }

    /**
     * 获取验证码
     */
    public final void requestLoginCode() {
        // Agreement is checked before the length, so an unchecked box shows the agreement toast
        // even for a bad number.
        if(!agreementChecked){
            Toaster.show(getString(R.string.str_choose_agreement));
            return;
        }
        if (phoneInput.getText().toString().length() != 11) {
            // A number that is not 11 characters long shakes the input and shows an error without
            // sending anything.
            phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.login_shake_anim));
            Toaster.show(R.string.common_phone_input_error);
            return;
        }
        // Asks the server to text a 4-digit code, which matches what loginWithPhone later sends as
        // verifyCode.
        EasyHttp.post(this)
                .api(new GetCodeApi()
                        .setPhone(phoneInput.getText().toString())
                        .setCodeLength(4))
                .request(new HttpCallback<HttpData<Void>>() {

                    @Override
                    public void onFail(Exception e) {
                        // On a transport failure the countdown still starts, but the forms are not
                        // switched.
                        safeCodeCountdown.startCountdown();
                    }

                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        // A successful reply switches to the code form, shows the masked number,
                        // starts the resend countdown and focuses the inner et_code field so
                        // typing goes there.
                        if(result.isSuccess()){
                            Toaster.show(R.string.common_code_send_hint);
                            loginBodyLayout.setVisibility(View.GONE);
                            codeLayout.setVisibility(View.VISIBLE);
                            phoneTextView.setText(getString(R.string.common_code_send_num, UrlChecker.maskPhone(phoneInput.getText().toString())));

                            safeCodeCountdown.startCountdown();
                            if (phoneCodeInput != null) {
                                phoneCodeInput.findViewById(R.id.et_code).requestFocus();
                            }
                        }else if (result.getMessage()!=null&&result.getMessage().equals(getString(R.string.str_phone_off))){
                            loginBodyLayout.setVisibility(View.VISIBLE);
                            codeLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * The result code is RESULT_OK in both cases, so callers must read the boolean extra to learn
     * whether login succeeded.
     */
    public final void finishWithResult(boolean success) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(loginSuccessAction, success);
        setResult(Activity.RESULT_OK, resultIntent); // 设置结果码
        finish();
    }

    @Log
    public final void loginWithPhone() {
        // Checks run in order: empty code, agreement, empty phone; the first one that fails shows
        // its toast and stops.
        String verifyCode = phoneCodeInput.getPhoneCode();

        if (TextUtils.isEmpty(verifyCode)) {
            Toaster.show(getString(R.string.str_code_login));
            return;
        }
        if(!agreementChecked){
            Toaster.show(getString(R.string.str_choose_agreement));
            return;
        }
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            Toaster.show(R.string.common_phone_input_hint);
            return;
        }
        // The guest id is null when the session holds INVALID_ID, and otherwise it is the current
        // user id. With no pending binding both type fields are "1"; after a 110005 reply set
        // thirdPartyName to "5", both become "5" and the stored WeChat id is sent too.
        MessageDispatcher.login(new LoginV3Api()
                .setGuestId(UserSession.INVALID_ID == UserSession.getInstance().getUserId() ? null : UserSession.getInstance().getUserId())
                .setUserMobile(phoneInput.getText().toString())
                //thirdPartyId有值，为绑定链接
                .setThirdPartyId(!TextUtils.isEmpty(thirdPartyId) ? thirdPartyId : null)
                .setType(!TextUtils.isEmpty(thirdPartyName) ? "5" : "1")
                .setAndroidId(DeviceInfo.getAndroidId(BaseApplication.context))
                .setDeviceType(SystemUtil.getDeviceBrand())
                .setImei(DeviceInfo.getImei(BaseApplication.context))
                .setMac(DeviceInfo.getMac(BaseApplication.context))
                .setOaid(UserSession.getInstance().getOaid())
                .setThirdPartyName(TextUtils.isEmpty(thirdPartyName) ? "1" : "5")
                .setVerifyCode(verifyCode), new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                // Success records a login event with the phone or WeChat label, then confirms the
                // session through requestWechatLoginCheck before finishing.
                if (data.isSuccess()) {
                    EventTracker.dispatch(LoginActivity.this, "login_slyd", EventTracker.newBuilder()
                            .with("login_type", TextUtils.isEmpty(thirdPartyName)?getString(R.string.str_phone_login):getString(R.string.str_wx_login))
                            .with("request_result", getString(R.string.result_success))
                            .getParams());
                    requestWechatLoginCheck();
                } else {
                    // A message that contains str_phone_off switches back to the phone form with
                    // an extra hint, and no failure event is recorded; any other failure message
                    // is shown and tracked with its reason.
                    if (data.getMessage()!=null&&data.getMessage().indexOf(getString(R.string.str_phone_off))!=-1){
                        loginBodyLayout.setVisibility(View.VISIBLE);
                        codeLayout.setVisibility(View.GONE);
                        Toaster.show(data.getMessage() + getString(R.string.login_change_phone_login));
                    }else {
                        Toaster.show(data.getMessage());
                        EventTracker.dispatch(LoginActivity.this, "login_slyd", EventTracker.newBuilder()
                                .with("login_type", TextUtils.isEmpty(thirdPartyName)?getString(R.string.str_phone_login):getString(R.string.str_wx_login))
                                .with("request_result", getString(R.string.result_fail))
                                .with("fail_reason", data.getMessage())
                                .getParams());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Runs the listener's default failure handling first, then records the exception
                // message as the failure reason.
                IHttpListener.super.onFail(e);
                EventTracker.dispatch(LoginActivity.this, "login_slyd", EventTracker.newBuilder()
                        .with("login_type", TextUtils.isEmpty(thirdPartyName)?getString(R.string.str_phone_login):getString(R.string.str_wx_login))
                        .with("request_result", getString(R.string.result_fail))
                        .with("fail_reason", e.getMessage())
                        .getParams());
            }
        });
    }

    @Log
    public final void loginWithThirdParty(String type, String thirdPartyId) {
        // The agreement is checked again here as well as in onClick.
        if(!agreementChecked){
            Toaster.show(getString(R.string.str_choose_agreement));
            return;
        }
        // No phone or code is sent; the lambda passes the id and type on so handleLoginResult can
        // keep them if a binding is required.
        MessageDispatcher.login(new LoginV3Api()
                .setGuestId(UserSession.INVALID_ID == UserSession.getInstance().getUserId() ? null : UserSession.getInstance().getUserId())
                .setType(type)
                .setThirdPartyId(thirdPartyId)
                .setAndroidId(DeviceInfo.getAndroidId(BaseApplication.context))
                .setDeviceType(SystemUtil.getDeviceBrand())
                .setImei(DeviceInfo.getImei(BaseApplication.context))
                .setMac(DeviceInfo.getMac(BaseApplication.context))
                .setOaid(UserSession.getInstance().getOaid())
                .setThirdPartyName(type)
                , (HttpData<UserInfo> data) -> handleLoginResult(thirdPartyId,type,data));
    }

    /**
     * 设置协议 超链接
     */
    public final void setupAgreementLinks() {
        // The agreement text must be at least 19 characters long, because setSpan throws when a
        // range runs past the end of the text.
        SpannableString ss = new SpannableString(acceptTextView.getText().toString());

        // 点击链接1，用户协议
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the shared web page route with the user-agreement URL read from string
                // resources.
                ARouter.getInstance()
                        .build("/model_web_comment/common_web")
                        .withString("url", getString(R.string.str_user_agreement))
                        .navigation(LoginActivity.this);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_6B63FF));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 6 to 11, since the end index 12 is exclusive; SPAN_EXCLUSIVE_INCLUSIVE
        // also takes in text inserted at that end.
        ss.setSpan(clickableSpan1, 6, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 点击链接2，隐私协议 隐私政策
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/model_web_comment/common_web")
                        .withString("url", getString(R.string.str_privacy_agreement))
                        .navigation(LoginActivity.this);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_6B63FF));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 13 to 18 and opens the privacy-agreement URL the same way.
        ss.setSpan(clickableSpan2, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置TextView的可点击样式和链接颜色
        acceptTextView.setMovementMethod(LinkMovementMethod.getInstance());
        acceptTextView.setHighlightColor(Color.parseColor("#36969696")); // 设置点击时的背景颜色，可选
        // The spanned copy replaces the plain text, so the spans only take effect after this call.
        acceptTextView.setText(ss);
    }
    /**
     * Called after a successful login on both the phone and the WeChat path; the user-info reply
     * decides whether the screen finishes.
     */
    public final void requestWechatLoginCheck() {
        MessageDispatcher.requestUserInfo(data -> handleWechatLoginResult(data));
    }


    private void handleLoginResult(String thirdPartyId, String thirdPartyName, HttpData<UserInfo> data){
        // Code 0 continues to the user-info check. A 110005 reply hides WeChat login and keeps the
        // id and type, so the next phone login becomes a binding request.
        if (data.getCode() == 0) {
            //登录成功接口请求成功
            requestWechatLoginCheck();
        }else if(data.getCode()==110005){
            //第三方登录/微信登录账号未绑定手机号
            wechatLoginLayout.setVisibility(View.GONE);
            Toaster.show(getString(R.string.login_binding_phone));
            this.thirdPartyId = thirdPartyId;
            this.thirdPartyName = thirdPartyName;
        }else {
            // A message containing str_phone_off ends the screen with a false result before the
            // toast is shown; other messages are only shown.
            if (data.getMessage()!=null&&data.getMessage().indexOf(getString(R.string.str_phone_off))!=-1){
                finishWithResult(false);
                finish();
                Toaster.show(data.getMessage() + getString(R.string.login_change_phone_login));
            }else {
                Toaster.show(data.getMessage());
            }
        }
    }

    private void handleWechatLoginResult(HttpData<?> data) {
        // Only code 0 completes login; any other code leaves the screen open with no message.
        if (data.getCode() == 0) {
            // Clears the session's invented-login flag, enables push, binds the device token,
            // posts event 0, opens the channel URL built for the user id, and then returns true to
            // the caller.
            sessionManager.setInventedLogin(false);
            SessionCleaner.enablePush(getApplicationContext());
            UserNavigator.bindRegId(ApplicationLifecycle.getInstance(), UserSession.getInstance().getDeviceToken());
            EventBus.getDefault().post(EventMessage.create(0));
            RouterFacade.openUrl(getApplicationContext(), ChannelConfig.callType3Url(UserSession.getInstance().getUserId()));

            finishWithResult(true);
            finish();
        }
    }
}
