/*
 * Both requests are posted through EasyHttp tied to the application's lifecycle rather than to a
 * screen's, and both share one callback wrapper. forward stores the returned user before it passes
 * the reply on, so a listener that reads UserSession in onSucceed already sees the new login.
 * requestUserInfo sends whatever login key UserSession holds at the moment it is called.
 */
package message;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.http.api.UserInfoApi;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;

import app.account.UserSession;
import okhttp3.Call;

/**
 * The account requests: log in, and check the stored login and fetch the user with it. The user and
 * tokens a successful reply carries are kept in UserSession; every reply reaches the listener, which
 * reads the code.
 */
public final class MessageDispatcher {

    public static void login(LoginV3Api api, IHttpListener<HttpData<UserInfo>> listener) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api).request(forward(listener));
    }

    public static void requestUserInfo(IHttpListener<HttpData<UserInfo>> listener) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new UserInfoApi().setToken(UserSession.getInstance().getLoginKey()))
                .request(forward(listener));
    }

    private static HttpCallback<HttpData<UserInfo>> forward(IHttpListener<HttpData<UserInfo>> listener) {
        return new HttpCallback<HttpData<UserInfo>>() {
            @Override
            public void onStart(Call call) {
                // Every forwarding step checks for null, so a caller may pass no listener and the
                // session is still updated on success.
                if (listener != null) listener.onStart(call);
            }

            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                // Only a success code with a body updates the session; failures and empty bodies
                // leave the stored user and tokens as they were, yet still reach the listener.
                if (data.isSuccess() && data.getData() != null) {
                    UserInfo info = data.getData();
                    UserSession.getInstance().setUserInfo(info);
                    // Both tokens come from the same reply, so they stay in step with the stored
                    // user.
                    UserSession.getInstance().setLoginKey(info.getToken());
                    UserSession.getInstance().setUserTokenV2(info.getTokenV2());
                }
                if (listener != null) listener.onSucceed(data);
            }

            @Override
            public void onFail(Exception e) {
                if (listener != null) listener.onFail(e);
            }

            @Override
            public void onEnd(Call call) {
                if (listener != null) listener.onEnd(call);
            }
        };
    }

    private MessageDispatcher() {
    }
}
