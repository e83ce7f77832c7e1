/*
 * Checks two things against the test server. First, an HTTP request is accepted only after a
 * login, because the HTTP layer then sends that login's token. Second, clicking a Umeng custom
 * push opens the screen its in-app link names, whether the app still has to start or its home
 * screen is already open. TestBackend starts the server and points the app at it before each
 * Application starts. Private helpers build the push message and its link, send one user-update
 * request and report how it ended, and wait for a given activity by running the main looper.
 */
package com.zenvalor.read.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;
import com.zenvalor.read.http.api.UpdateUserDetailsApi;
import com.zenvalor.read.ui.activity.BookDetailActivity;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.activity.SplashActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.message.PushMessageHolder;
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
        // HostedAppApplication clears the UserSession statics when the app starts, so the test
        // begins with no session and this request ends in onFail, which saveChannel reports as
        // "failed".
        assertEquals("before a login", "failed", saveChannel());

        // A null value means the login has not answered yet; the await below runs the main looper
        // until the callback sets it.
        AtomicReference<Boolean> loggedIn = new AtomicReference<>();
        // Login type "3" with only an android id, as the app sends it, so no phone or code is
        // needed.
        MessageDispatcher.login(new LoginV3Api().setType("3").setAndroidId("device-1"), new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                loggedIn.set(data.isSuccess());
            }
        });
        await(() -> loggedIn.get() != null);
        assertTrue(loggedIn.get());

        // The same request now succeeds because the HTTP layer sends the token that the login
        // stored.
        assertEquals("after it", "saved", saveChannel());
    }

    /** A Umeng push whose click is a custom action ("go_custom") with the in-app link it opens. */
    private static UMessage customPush(String custom) throws Exception {
        // With "after_open" set to "go_custom", the click is handed to the app's custom handling
        // along with the "custom" string, which here is the in-app link.
        JSONObject body = new JSONObject().put("after_open", "go_custom").put("custom", custom).put("title", "新章节").put("text", "更新了");
        UMessage msg = new UMessage(new JSONObject().put("display_type", "notification").put("msg_id", "m1").put("body", body));
        msg.clickOrDismiss = true;
        return msg;
    }

    /**
     * Builds the link with the action JSON inline and bookId quoted as a string, so the detail
     * screen reads it with getStringExtra; for example, openBook(1001) ends with
     * {"bookId":"1001"}}.
     */
    private static String openBook(int bookId) {
        return "zenvalor://reader?action={\"action_type\":\"jump\",\"page_type\":\"native\","
                + "\"path\":\"/home/reader_book_read_detail\",\"params\":{\"bookId\":\"" + bookId + "\"}}";
    }

    @Test
    public void customPushOpensTheScreenItLinks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppApplication.initSdk(app);   // as the consent starts it
        // This is the handler that initSdk registered, which is why initSdk has to run first.
        UHandler clicks = PushAgent.getInstance(app).getNotificationClickHandler();

        // the app is not open: the push starts it, and the home screen opens the book
        clicks.handleMessage(app, customPush(openBook(1001)));
        // While the app is not open, the handler starts SplashActivity and keeps the link until
        // the home screen can act on it.
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Building HomeActivity here takes the place of the splash moving on to home; home then
        // reads the kept link and starts the book detail screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent detail = started(app, BookDetailActivity.class);
        assertEquals("1001", detail.getStringExtra("bookId"));

        // the home screen is open: a second push opens its book at once
        clicks.handleMessage(app, customPush(openBook(1003)));
        assertEquals("1003", started(app, BookDetailActivity.class).getStringExtra("bookId"));

        // a custom action that names no screen opens nothing
        clicks.handleMessage(app, customPush("{}"));
        // Nothing is left waiting in PushMessageHolder for a later home screen, and nothing is
        // started now.
        assertNull(PushMessageHolder.getInstance().getPushMessage());
        assertNull(started(app, BookDetailActivity.class));
        assertFalse(home.isFinishing());
    }

    /** A request that names no user: the server tells who it is from the token header. */
    private static String saveChannel() throws InterruptedException {
        // The outcome is "saved" for a success reply, "refused" for a reply whose isSuccess is
        // false, and "failed" for onFail; null means no answer yet.
        AtomicReference<String> outcome = new AtomicReference<>();
        // Because the request is tied to ApplicationLifecycle, it needs no activity and is not
        // cancelled by a screen closing.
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

    /** The next started activity of this class, passing over what the screens start on their own; null if none comes. */
    private static Intent started(Application app, Class<?> activity) throws InterruptedException {
        // Tries at most 200 rounds with a 10 ms sleep each, about 2 s in all, before giving up and
        // returning null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // This drains every started intent that is queued. Intents for other classes are
            // consumed and dropped, so a later call will not see them.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (activity.getName().equals(next.getComponent().getClassName())) return next;
            }
            Thread.sleep(10);
        }
        return null;
    }
}
