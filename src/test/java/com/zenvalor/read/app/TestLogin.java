/*
 * Signs a phone number in through the real HTTP path. It first waits until no earlier call is
 * running and nothing is queued on the main looper. It then asks for a code, reads the code that
 * StubServer recorded for that phone, logs in with it, asserts that the login succeeded, and sets
 * the session's invented-login flag to false.
 */
package com.zenvalor.read.app;

import static com.zenvalor.read.app.TestBackend.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;

import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import message.MessageDispatcher;
import server.StubServer;

/** Signs in with a phone and the code the stand-in backend sent to it, as the login screen does. */
public final class TestLogin {

    public static void logIn(String phone) {
        // an earlier test's call still running (a user refresh with its own token) must answer before this sign-in,
        // not after it, where it would put its user back in the session; so must one still waiting on the main looper
        // to be sent
        for (int i = 0; i < 500 && !TestBackend.settled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last run of the looper handles anything posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<Object> sent = new AtomicReference<>();
        // Only onSucceed is handled; a failed code request leaves sent null, so the await times
        // out.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new GetCodeApi().setPhone(phone).setCodeLength(4))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        sent.set(result);
                    }
                });
        await(() -> sent.get() != null);
        AtomicReference<HttpData<UserInfo>> reply = new AtomicReference<>();
        // StubServer.smsCode is read only here, after the code request has been answered, so the
        // server has already recorded a code for this phone.
        MessageDispatcher.login(new LoginV3Api().setType("1").setThirdPartyName("1").setUserMobile(phone)
                .setVerifyCode(StubServer.smsCode(phone)), new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                reply.set(data);
            }
        });
        await(() -> reply.get() != null);
        assertTrue(reply.get().isSuccess());
        UserSession.getInstance().setInventedLogin(false);
    }

    /**
     * The private constructor keeps this a holder of static helpers only.
     */
    private TestLogin() {
    }
}
