/*
 * Drives LoginActivity against a local StubServer. requestCode enters the phone number, clicks
 * acceptSelectImage and the get-code card, then waits until the server has issued a code and the
 * code entry is visible. enterCode only sets the code field's text, so the screen has to react to
 * that text alone. Three flows are checked: a wrong code and then the right one, a route that
 * needs a login going through ARouter, and logging out from SettingActivity, after which the
 * server rejects the old token. setUp starts every test as an invented login, and until pumps the
 * main looper between checks.
 */
package com.zenvalor.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.http.model.config.HttpConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.account.UserSession;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.SettingActivity;
import com.zenvalor.read.ui.fragment.MineInfoFragment;
import app.refresh.util.AppContext;
import server.StubServer;

/**
 * The phone login against the stand-in backend (stubs/server): a code is sent, a wrong code is refused
 * with the server's message, the right one logs in; and a route that needs a login goes to the login
 * screen first and reaches its target once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private static final String PHONE = "13900000001";
    /** A route that needs a login (extra 43536, as the routed screens that need one declare). */
    private static final String NEEDS_LOGIN = "/test_/needs_login";

    /** The target of NEEDS_LOGIN, a screen of the test's own. */
    public static class NeedsLoginActivity extends Activity {
    }

    // ARouter finds its tables by scanning the dex, which Robolectric has not. The
    // test does that host part: it seeds the list the scan would give (SP_AROUTER_CACHE), naming
    // ARouter's own tables, the app's interceptor table and the test's root table (test sources in
    // com.alibaba.android.arouter.routes), which registers the two groups below (LoginGroup holds the
    // login routes of the app's own model_login group).
    public static class LoginGroup implements IRouteGroup {
        /**
         * Each atlas key is the path callers build with, mapped to the app's login screen classes
         * with the group model_login.
         */
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/model_login/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class,
                    "/model_login/login", "model_login", null, -1, 43537));
            atlas.put("/model_login/Login_gy", RouteMeta.build(RouteType.ACTIVITY, GyLoginActivity.class,
                    "/model_login/login_gy", "model_login", null, -1, Integer.MIN_VALUE));
        }
    }

    public static class TestGroup implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // The target's group is test_, the path's first segment, and it is registered by
            // TestGroup through the test's root table.
            atlas.put(NEEDS_LOGIN, RouteMeta.build(RouteType.ACTIVITY, NeedsLoginActivity.class,
                    NEEDS_LOGIN, "test_", null, -1, 43536));
        }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The app reads its context through AppContext and these BaseApplication statics, so they
        // are pointed at the test application before any screen is built.
        app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setApplication(app);
        BaseApplication.context = app;
        BaseApplication.appContext = app;
        Toaster.init(app);
        StubServer.start(0);
        // Only productType 4 is given as device data. The base URL is known only after the server
        // has started, which is why start comes first.
        HttpConfig.getInstance().init(app, new JSONObject().put("productType", 4), StubServer.baseUrl());
        // Every test begins as an invented login, so the later checks can see it change to false
        // once a real login completes.
        UserSession.getInstance().setInventedLogin(true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Runs the main looper until the condition holds (HTTP answers and ARouter's interceptors run on
     * other threads and post back to it). The condition is evaluated once per round.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Idles before the first check, so work posted by the previous step runs before it is
        // judged. 500 rounds of 10 ms give about 5 s before fail.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Asks for a code on the login screen and waits until the code entry shows. */
    private static String requestCode(LoginActivity screen) throws InterruptedException {
        // The phone number must be in the field before the card is clicked, because the request is
        // made with it.
        screen.phoneInput.setText(PHONE);
        screen.acceptSelectImage.performClick();
        screen.getCodeCard.performClick();
        // Waits for both conditions, the server having issued a code and the code layout being
        // visible, so the reply has also been handled on screen.
        until(() -> StubServer.smsCode(PHONE) != null && screen.codeLayout.getVisibility() == android.view.View.VISIBLE);
        return StubServer.smsCode(PHONE);
    }

    private static void enterCode(LoginActivity screen, String code) {
        ((EditText) screen.phoneCodeInput.findViewById(R.id.et_code)).setText(code);
    }

    @Test
    public void phoneLoginRefusesAWrongCodeAndLogsInWithTheSentOne() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity screen = controller.get();
        String code = requestCode(screen);
        assertNotNull(code);

        // Picks a code that always differs from the sent one: 0000, or 1111 when the sent code is
        // 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        enterCode(screen, wrong);
        // The refusal shows only as a toast with the server's message; the session stays invented
        // and the screen stays open.
        until(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(UserSession.getInstance().isInventedLogin());
        assertFalse(screen.isFinishing());

        enterCode(screen, code);
        // The screen finishing is the sign that the right code logged in.
        until(screen::isFinishing);
        assertFalse(UserSession.getInstance().isInventedLogin());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(PHONE, UserSession.getInstance().getUserInfoVo().getMobile());
        // The result intent tells whoever started the screen that the login succeeded, through
        // login_success set to true.
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("login_success", false));
    }

    @Test
    public void routeThatNeedsALoginOpensTheLoginScreenThenItsTarget() throws Exception {
        Set<String> tables = new HashSet<>();
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$logintest");
        // ARouter reuses the cached table list only when the stored version matches the package's,
        // so versionName is set to match LAST_VERSION_NAME and the code is read from the package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "test";
        // commit writes synchronously, so the list is in place before ARouter.init reads it.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", "test")
                .putInt("LAST_VERSION_CODE", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode)
                .commit();
        ARouter.init(app);

        // Navigating from the application context makes the started activity appear on the
        // application's shadow.
        ARouter.getInstance().build(NEEDS_LOGIN).navigation(app);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the entry it returns, so the one-slot array keeps the
        // intent that the lambda polled.
        until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Not logged in yet, so the login check sent the navigation to LoginActivity instead of
        // the target.
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());

        // Built from the redirected intent, so the screen sees whatever extras the redirect put on
        // it.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started[0]).setup().get();
        enterCode(screen, requestCode(screen));
        until(screen::isFinishing);

        // The same navigation, now logged in, must go straight to the target.
        ARouter.getInstance().build(NEEDS_LOGIN).navigation(app);
        until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(NeedsLoginActivity.class.getName(), started[0].getComponent().getClassName());
        // Nothing further was started, so the target opened once and no second login screen came
        // up.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
    @Test
    public void loggingOutFromSettingsDropsTheSessionAndTheServersToken() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enterCode(screen, requestCode(screen));
        until(screen::isFinishing);
        // The token is kept so the server can be asked about it after logging out.
        String token = UserSession.getInstance().getLoginKey();
        assertEquals(0, verifyLogin(token));

        // A host activity carries MineInfoFragment so its user view can be watched before and
        // after the logout.
        ActivityController<TestBackend.Host> home = Robolectric.buildActivity(TestBackend.Host.class).setup();
        MineInfoFragment mine = new MineInfoFragment();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        UserInfoView user = mine.requireView().findViewById(com.zenvalor.read.R.id.rlInfo);
        String guest = mine.getString(com.zenvalor.read.R.string.mine_login_registration);
        // Waits until the view shows a real name, neither empty nor the guest label.
        until(() -> !user.getName().isEmpty() && !guest.equals(user.getName()));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(com.zenvalor.read.R.id.sb_setting_exit).performClick();
        // The latest dialog is the exit confirmation; cancelling it must leave the session logged
        // in.
        ShadowDialog.getLatestDialog().findViewById(com.zenvalor.read.R.id.tv_ui_cancel).performClick(); // not yet
        assertTrue(UserSession.getInstance().isLoggedIn());
        settings.findViewById(com.zenvalor.read.R.id.sb_setting_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenvalor.read.R.id.tv_ui_confirm).performClick();
        // idleFor moves the main looper's clock 200 ms forward each round, so a delayed post can
        // come due; plain idle would never run it.
        until(() -> { // the screen signs off a second after the server's answer
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return settings.isFinishing();
        });
        // After logging out the session is no longer logged in and goes back to an invented login.
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(UserSession.getInstance().isInventedLogin());
        // The server now answers 1001 for the old token, so the logout also ended the session on
        // the server.
        assertEquals(1001, verifyLogin(token));
        // the mine tab, shown again, is a guest's
        home.pause().resume();
        // Pausing and resuming the host makes the fragment show the guest label again.
        until(() -> guest.equals(user.getName()));
    }

    /** The code the stand-in backend answers for a token: 0 while it is signed in, 1001 once it is not. */
    private static int verifyLogin(String token) throws Exception {
        // Calls the verify endpoint directly with a plain URL connection, outside the app's HTTP
        // layer and its headers.
        java.net.URL url = new java.net.URL(StubServer.baseUrl() + "userInfo/Verify/verifyLogin?token=" + token);
        try (java.io.InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getInt("code");
        }
    }
}
