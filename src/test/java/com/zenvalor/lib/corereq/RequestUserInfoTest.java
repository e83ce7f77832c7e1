/*
 * Logs in against a local StubServer, clears the session's user record, then runs
 * RequestUserInfo.fetchUserInfo. It checks the listener order and that the refreshed record lands
 * in UserSession with the login's token. setUp clears the cached PreferenceStore and points
 * HttpConfig at the server, which takes a free port, so each test starts with no stored state.
 * waitFor pumps the main looper because HTTP answers are posted back to it.
 */
package com.zenvalor.lib.corereq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.corereq.http.api.LoginV3Api;
import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.config.HttpConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.account.UserSession;
import app.refresh.util.AppContext;
import app.refresh.util.PreferenceStore;
import okhttp3.Call;
import server.StubServer;

/**
 * The user-info refresh the pay dialogs run after a payment: the fresh record is stored and the
 * listener hears onSucceed, then onEnd (where the dialogs close and post their refresh event).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestUserInfoTest {

    @Before
    public void setUp() throws Exception {
        // Dropping the PreferenceStore singleton keeps values stored by an earlier test out of
        // this one.
        PreferenceStore.instance = null;
        AppContext.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // Port 0 lets the server take any free port, and init reads StubServer.baseUrl(), so start
        // has to come before init.
        StubServer.start(0);
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), new JSONObject(), StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls for up to 500 rounds of about 10 ms (roughly 5 s), idling the main looper each round
     * so callbacks posted there get to run.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle and a last check, so a condition that turned true during the final sleep
        // still passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void refreshAfterLoginStoresTheUserAndEndsTheListener() throws Exception {
        List<HttpData<UserInfo>> logins = new ArrayList<>();
        // Logging in first puts the token that the last assertion compares against into the
        // session.
        RequestUserInfo.loginV3(new LoginV3Api().setType("3").setAndroidId("device-7"), logins::add);
        waitFor(() -> !logins.isEmpty());

        // With the record cleared, the later assertNotNull can only pass if the refresh stored a
        // new record.
        UserSession.getInstance().setUserInfo(null);
        List<String> events = new ArrayList<>();
        RequestUserInfo.fetchUserInfo(new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                events.add("succeed " + data.getCode());
            }

            @Override
            public void onEnd(Call call) {
                events.add("end");
            }
        });
        waitFor(() -> events.contains("end"));

        // onSucceed comes first and reports code 0; onEnd is checked as the last event, after it.
        assertEquals("succeed 0", events.get(0));
        assertEquals("end", events.get(events.size() - 1));
        assertNotNull(UserSession.getInstance().getUserInfo());
        // The session's tokenV2 must equal the token from the login reply, so the refresh left the
        // logged-in token in place.
        assertEquals(logins.get(0).getData().getToken(), UserSession.getInstance().getUserTokenV2());
    }
}
