/*
 * Wraps the account calls over EasyHttp: verifying the stored token and refreshing the profile,
 * reporting the oaid, and logging in through the v2 or v3 endpoint. Each method posts an api
 * object and writes what it learns, a token or a UserInfo, into the UserSession singleton. It then
 * forwards the result to an optional IHttpListener. Both logins store the token with
 * setUserTokenV2. fetchUserInfo sends the value from the paired getter getUserTokenV2, so a
 * refresh carries whatever token the last login stored.
 */
package com.zenvalor.lib.corereq.http.manger;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.corereq.http.api.LoginV2Api;
import com.zenvalor.lib.corereq.http.api.LoginV3Api;
import com.zenvalor.base.http.api.OaIdApi;
import com.zenvalor.lib.corereq.http.api.UserInfoApi;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;

import app.account.UserSession;

import okhttp3.Call;

public class RequestUserInfo {


    public static void fetchUserInfo(LifecycleOwner owner, IHttpListener<HttpData<UserInfo>> iHttpListener) {

        // The token is read from UserSession when the request is built, not when it is sent.
        EasyHttp.post(owner)
                .api(new UserInfoApi().setToken(UserSession.getInstance().getUserTokenV2()))
                .request(new HttpCallback<HttpData<UserInfo>>() {

                    @Override
                    public void onSucceed(HttpData<UserInfo> data) {
                        // The session is updated only when the code is 0, yet the listener gets
                        // onSucceed for any reply. For example, with code 1 UserSession is left
                        // untouched while onSucceed(data) still runs, so callers check the code
                        // themselves.
                        if (data != null && data.getCode() == 0) {
                            UserInfo userInfo = data.getData();
                            UserSession.getInstance().setUserInfo(userInfo);
                        }

                        if (iHttpListener != null)
                            iHttpListener.onSucceed(data);

                    }

                    @Override
                    public void onFail(Exception e) {
                        if (iHttpListener != null)
                            iHttpListener.onFail(e);
                    }

                    @Override
                    public void onStart(Call call) {
                        // Forwarded so the listener learns when the request starts, before any
                        // result arrives.
                        if (iHttpListener != null)
                            iHttpListener.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Callers close their dialogs and post the refresh event here, after
                        // either outcome.
                        if (iHttpListener != null)
                            iHttpListener.onEnd(call);
                    }
                });
    }

    /**
     * The same refresh bound to the application lifecycle, for callers with no owner of their
     * own (dialogs, after a payment or a login).
     */
    public static void fetchUserInfo(IHttpListener<HttpData<UserInfo>> iHttpListener) {
        fetchUserInfo(ApplicationLifecycle.getInstance(), iHttpListener);
    }


    /**
     * 上报oaid
     */
    public static void fetchOaId(IHttpListener<HttpData<String>> iHttpListener) {
        // The catch covers only exceptions thrown while building and enqueuing the request;
        // failures of the request itself arrive through onFail.
        try {
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new OaIdApi().setOaid(UserSession.getInstance().getOaid()).setUserId(""+UserSession.getInstance().getUserId()))
                    .request(new HttpCallback<HttpData<String>>() {

                        @Override
                        public void onSucceed(HttpData<String> data) {
                            if (iHttpListener != null)
                                iHttpListener.onSucceed(data);
                        }

                        @Override
                        public void onFail(Exception e) {
                            if (iHttpListener != null)
                                iHttpListener.onFail(e);
                        }

                        @Override
                        public void onEnd(Call call) {
                            // The listener's onEnd runs first, and only then is the call
                            // cancelled.
                            if (iHttpListener != null) {
                                iHttpListener.onEnd(call);
                            }
                            call.cancel();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 登录 v2
     */
    public static void loginV2(LoginV2Api api, IHttpListener<HttpData<String>> iHttpListener) {
        // Posts the fields of the given LoginV2Api under the application lifecycle, so the login
        // finishes even if the screen that started it closes.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(api)
                .request(new HttpCallback<HttpData<String>>() {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Only a successful reply has its data stored as the token. The listener's
                        // onSucceed runs for every reply, so callers check isSuccess themselves.
                        if (data.isSuccess()){
                            String token = data.getData();
                            UserSession.getInstance().setUserTokenV2(token);
                        }
                        if (iHttpListener != null)
                            iHttpListener.onSucceed(data);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd is not forwarded to the listener here, unlike fetchUserInfo and
                        // fetchOaId.
                        call.cancel();
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (iHttpListener != null)
                            iHttpListener.onFail(e);
                    }
                });
    }

    /**
     * 登录 v3
     */
    public static void loginV3(LoginV3Api api, IHttpListener<HttpData<UserInfo>> iHttpListener) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(api)
                .request(new HttpCallback<HttpData<UserInfo>>() {

                    @Override
                    public void onSucceed(HttpData<UserInfo> data) {
                        // Unlike v2, the listener's onSucceed runs only on success. An
                        // unsuccessful reply reaches the listener through onFail.
                        if (data.isSuccess()){
                            // The token comes from inside the UserInfo payload and goes through
                            // the same setter that loginV2 uses; the whole UserInfo is then stored
                            // as the session profile.
                            String token = data.getData().getToken();
                            UserSession.getInstance().setUserTokenV2(token);
                            UserInfo userInfo = data.getData();
                            UserSession.getInstance().setUserInfo(userInfo);
                            if (iHttpListener != null)
                                iHttpListener.onSucceed(data);
                        } else if (iHttpListener != null) {
                            // The server code is carried in the message, so a reply with code 5
                            // reaches the listener as "login failed, code 5".
                            iHttpListener.onFail(new IllegalStateException("login failed, code " + data.getCode()));
                        }


                    }

                    @Override
                    public void onEnd(Call call) {
                        call.cancel();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Request failures arrive here with EasyHttp's own exception and are
                        // forwarded unchanged.
                        if (iHttpListener != null)
                            iHttpListener.onFail(e);
                    }
                });
    }




}
