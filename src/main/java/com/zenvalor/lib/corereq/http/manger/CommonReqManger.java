/*
 * Groups static helpers over EasyHttp. They fetch ad and payment configuration, update user
 * details or the push registration id, and add reading history. Each helper builds a request and
 * ties it to a lifecycle owner, or to the application lifecycle for the ad config. It then either
 * hands the outcome to a caller's listener or writes it into the UserSession singleton. The class
 * keeps no state of its own; shared values come from UserSession and ActivityStack.
 */
package com.zenvalor.lib.corereq.http.manger;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.lib.corereq.http.api.BookVPApi;
import com.zenvalor.lib.corereq.http.api.UserHistoryAddApi;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.RequestHandler;
import com.zenvalor.lib.http.model.RequestProgressHandler;

import java.util.HashMap;

import app.account.ActivityStack;
import app.account.UserSession;

import okhttp3.Call;

public class CommonReqManger {

    /**
     * 获取广告配置
     */
    public static void fetchAdConfig() {
        // Bound to ApplicationLifecycle rather than a screen, so closing an activity does not
        // cancel it; the reply is read as HttpData<Boolean>.
        EasyHttp.get(ApplicationLifecycle.getInstance()).api("advertise/getAdConfig").request(new HttpCallback<HttpData<Boolean>>() {

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a non-null payload updates the ad config; a null reply or null data leaves
                // whatever UserSession already holds.
                if (data != null && data.getData() != null)
                    UserSession.getInstance().setAdConfig(data.getData());
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onEnd(Call call) {
                // Cancels the OkHttp call once EasyHttp reports the request has ended.
                call.cancel();
            }
        });
    }

    public static void fetchPayConfig(LifecycleOwner owner, int type, String defaultFlag, OnHttpListener listener) {
        // The user id is turned into text by string concatenation, and the caller's listener
        // receives the reply typed however that listener declares.
        EasyHttp.get(owner)
                .api(new BookVPApi().setPayType(type).setDefaultFlag(defaultFlag).setUserId(""+UserSession.getInstance().getUserId()))
                .request(listener);
    }

    /**
     * 修改用户信息
     */
    public static void updateUserDetails(HashMap<String, String> params, boolean showProgress, LifecycleOwner owner, IHttpListener<HttpData<Void>> iHttpListener) {

        // Posts params as a JSON body. With showProgress the top activity gets a
        // RequestProgressHandler, otherwise a plain RequestHandler; whichever activity is on top
        // at call time is used.
        EasyHttp.post(owner)
                .api("userDetailsInfo/UserDetails/updateUserDetails")
                .json(params)
                .handler(showProgress ? new RequestProgressHandler(ActivityStack.getInstance().getTopActivity()) : new RequestHandler(ActivityStack.getInstance().getTopActivity()))
                .request(new HttpCallback<HttpData<Void>>() {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // The listener is optional; with null the outcome is simply dropped.
                        if (iHttpListener != null)
                            iHttpListener.onSucceed(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (iHttpListener != null)
                            iHttpListener.onFail(e);
                    }


                });
    }

    public static void updateUserRegId(boolean showProgress, LifecycleOwner owner, IHttpListener<HttpData<Void>> iHttpListener) {
        // Sends only regId and userDetailsId, both read from UserSession at call time, to the same
        // update path as updateUserDetails.
        HashMap<String, String> params = new HashMap<>();
        params.put("regId", UserSession.getInstance().getDeviceToken());
        params.put("userDetailsId", UserSession.getInstance().getUserDetailsId());
        EasyHttp.post(owner)
                .api("userDetailsInfo/UserDetails/updateUserDetails")
                .json(params)
                .handler(showProgress ? new RequestProgressHandler(ActivityStack.getInstance().getTopActivity()) : new RequestHandler(ActivityStack.getInstance().getTopActivity()))
                .request(new HttpCallback<HttpData<Void>>() {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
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
                        // Unlike updateUserDetails, this request cancels its call in onEnd.
                        call.cancel();
                    }
                });

    }

    /**
     * 添加用户历史
     */
    public static void addUserHistory(LifecycleOwner owner, Long bookId, int userId, String chapterId) {

        // Ids become Strings by concatenation, so a null bookId or chapterId is set as the text
        // "null", and userId 7 becomes "7".
        EasyHttp.post(owner)
                .api(new UserHistoryAddApi()
                        .setUserId(userId + "")
                        .setBookId(bookId + "")
                        .setChapterId(chapterId + ""))
                .request(new HttpCallback<Void>() {
                    // The reply is read as Void and both outcomes are ignored.
                    @Override
                    public void onSucceed(Void unused) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }


}
