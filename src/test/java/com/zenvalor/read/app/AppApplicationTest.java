package com.zenvalor.read.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.read.http.api.UpdateUserDetailsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import message.MessageDispatcher;

/**
 * The started app talks to the host it is given, and its requests carry the session it has: the
 * server knows the caller only by the token the HTTP layer sends, which the app keeps current
 * after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest extends TestBackend {

    @Test
    public void requestsCarryTheSessionOfTheLatestLogin() throws Exception {
        assertEquals("before a login", "failed", saveChannel());

        AtomicReference<Boolean> loggedIn = new AtomicReference<>();
        MessageDispatcher.login(new LoginV3Api().setType("3").setAndroidId("device-1"), new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                loggedIn.set(data.isSuccess());
            }
        });
        await(() -> loggedIn.get() != null);
        assertTrue(loggedIn.get());

        assertEquals("after it", "saved", saveChannel());
    }

    /** A request that names no user: the server tells who it is from the token header. */
    private static String saveChannel() throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new UpdateUserDetailsApi().setChannelType("2"))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        outcome.set(data.isSuccess() ? "saved" : "refused");
                    }

                    @Override
                    public void onFail(Exception e) {
                        outcome.set("failed");
                    }
                });
        await(() -> outcome.get() != null);
        return outcome.get();
    }
}
