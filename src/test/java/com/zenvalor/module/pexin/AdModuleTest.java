/*
 * Runs the ad module end to end under Robolectric against one local HTTP server that plays both
 * the app's ad server and the ad SDK's position server. setUp resets the module's singletons,
 * turns on user consent, hooks the stats dispatcher, starts the server and points every loader and
 * the SDK at it, then gives each test a started activity holding an empty FrameLayout. Replies are
 * built from the PLACEMENTS and POSITIONS tables, and calls on the logged routes are recorded in
 * requests so tests can check which calls were made. Loading runs on background threads and posts
 * back to the main looper, so tests wait with await before asserting on views and callbacks.
 */
package com.zenvalor.module.pexin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.syvaren.sdk.AppCache;
import com.syvaren.sdk.Status;
import com.syvaren.sdk.ThreadPools;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.bean.AdStrategy;
import com.zenvalor.module.pexin.function.ReaderManager;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.module.pexin.loader.GroupedLoader;
import com.zenvalor.module.pexin.loader.InterstitialAdCache;
import com.zenvalor.module.pexin.loader.NativeAdCache;
import com.zenvalor.module.pexin.loader.RewardAdLoader;
import com.zenvalor.module.pexin.loader.StrategyLoader;
import com.zenvalor.module.pexin.view.BannerAdView;
import com.zenvalor.module.pexin.view.BookProfilesAdView;
import com.zenvalor.module.pexin.view.InsertAdView;
import com.zenvalor.module.pexin.view.SplashAdView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.account.UserSession;
import app.refresh.util.AppContext;
import app.refresh.util.PreferenceStore;
import app.stats.dispatch.StatsDispatcher;

/**
 * The ad module as the app runs it: a placement's strategy comes from the ad server (here a local
 * server that also answers the ad SDK's position strategies), the ad loaders hand the chosen slot
 * to the ad SDK, the stand-in network fills it, and the app's views and callbacks show it and
 * handle its clicks, closes and rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {

    /**
     * Started fresh in each setUp on a free port and stopped in tearDown.
     */
    HttpServer server;
    /**
     * Root URL of the running server, ending in a slash; every host the module uses is set from
     * it.
     */
    String base;
    ComponentActivity activity;
    FrameLayout container;
    /**
     * Logged as "sdk <position>", "strategy <adCode>", "adbiz <id>" or "other <path>";
     * synchronized because the server thread writes while the test thread reads. The fixed
     * /get/strategy and /get/ads/layered routes and unknown SDK positions are not logged.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Ad stats the app reported: event type per placement ("6" exposed, "7" clicked, "5" closed). */
    final List<String> stats = Collections.synchronizedList(new ArrayList<>());

    /** The configuration the ad server answers: placement code -> SDK position. */
    static final Map<String, String> PLACEMENTS = new HashMap<>();
    /** SDK position -> {network type, network slot}. */
    static final Map<String, Object[]> POSITIONS = new HashMap<>();

    static {
        // Each placement resolves through both tables, e.g. SPLASH_COLD -> pos_splash -> network
        // type 22, slot jd_splash, which the tests then look for as the text "Ad jd_splash".
        PLACEMENTS.put(ADCode.SPLASH_COLD.code, "pos_splash");
        PLACEMENTS.put(ADCode.BANNER_READ_B.code, "pos_banner");
        PLACEMENTS.put(ADCode.INSERT_READ.code, "pos_native");
        PLACEMENTS.put(ADCode.INSERT_READ_END.code, "pos_blocked");
        PLACEMENTS.put(ADCode.INTERSTITIAL_READ.code, "pos_inter");
        PLACEMENTS.put(ADCode.REWARD_READ.code, "pos_reward");
        PLACEMENTS.put(ADCode.BANNER_INTRODUCTION.code, "pos_profiles");
        POSITIONS.put("pos_splash", new Object[]{22, "jd_splash"});
        POSITIONS.put("pos_banner", new Object[]{22, "jd_banner_native"});
        POSITIONS.put("pos_native", new Object[]{22, "jd_native"});
        POSITIONS.put("pos_blocked", new Object[]{22, "jd_blocked"});
        POSITIONS.put("pos_inter", new Object[]{22, "jd_inter"});
        // The reward position is the only one here with network type 1.
        POSITIONS.put("pos_reward", new Object[]{1, "gdt_reward"});
        POSITIONS.put("pos_profiles", new Object[]{22, "jd_profiles"});
    }

    @Before
    public void setUp() throws Exception {
        // Clearing the static instances gives each test fresh preferences and no cached user, so a
        // VIP user set in one test cannot carry over into another.
        PreferenceStore.instance = null;
        AppContext.getInstance().setApplication(RuntimeEnvironment.getApplication());
        UserSession.sInstance = null;
        UserSession.cachedUserInfo = null;
        // Consent is on by default; noAdIsRequestedWhileAdFree turns it off to check that nothing
        // is requested without it.
        UserSession.getInstance().setAgreed(true);
        // 0 clears any ad-free period left by an earlier test's setAdFreeTime.
        ReaderManager.getInstance().adFreeEndTime = 0;
        // Cached native and reward ads are dropped, so each test's ad has to come through the
        // server.
        NativeAdCache.getInstance().clearAll();
        RewardAdLoader.getInstance().clearAllCache();
        // Only ad_stats events are kept, as "adCode:type", e.g. "95:6" for an exposure of ad code
        // 95.
        StatsDispatcher.getInstance().escalation((context, name, params) -> {
            if ("ad_stats".equals(name)) stats.add(params.get("adCode") + ":" + params.get("type"));
        });
        AppCache.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the OS choose a free port; the single context at / sends every path to
        // handle.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Every client is pointed at the same server: the HTTP config, ADConfigLoader and both
        // StrategyLoader classes use base, and the SDK uses base + "sdk", which answer routes as
        // /sdk.
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), new JSONObject(), base);
        ADConfigLoader.host = base;
        StrategyLoader.StrategyApi.host = base;
        com.zenvalor.module.pexin.ad.StrategyLoader.StrategyApi.host = base;
        ThreadPools.setServerUrl(base + "sdk");
        // setup() takes the activity through create, start and resume, so views added to it can be
        // shown and clicked.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        container = new FrameLayout(activity);
        // -1 is MATCH_PARENT for both dimensions.
        activity.setContentView(container, new ViewGroup.LayoutParams(-1, -1));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The SDK's server URL is static, so it is cleared for whatever runs next.
        ThreadPools.setServerUrl("");
    }

    /**
     * Reads the whole request body first, then answers with status 200 and the reply's UTF-8 byte
     * length as the content length.
     */
    private void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        try {
            reply = answer(path, exchange.getRequestURI().toString(), body);
        } catch (Exception e) {
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Picks the reply by path alone, whatever the HTTP method; the strategy routes read the
     * placement code from the JSON body, the SDK route from the query string.
     */
    private String answer(String path, String uri, String body) throws Exception {
        switch (path) {
            case "/sdk": {
                // the ad SDK's own server: the networks of a position
                String posId = Uri.parse(uri).getQueryParameter("p");
                // e.g. /sdk?p=pos_reward gives one network entry {t:1, p:gdt_reward, a:app1,
                // em:2.0} under pt, with ec "0"; a missing or unknown p answers {} and is not
                // logged.
                Object[] network = POSITIONS.get(posId);
                if (network == null) return "{}";
                requests.add("sdk " + posId);
                JSONArray pt = new JSONArray().put(new JSONObject().put("t", network[0]).put("p", network[1]).put("a", "app1").put("em", 2.0));
                return new JSONObject().put("ec", "0").put("n", "req-1").put("pt", pt).toString();
            }
            case "/get/ads/request": {
                // the app's ad server: the slots configured for a placement
                String adCode = JsonParser.parseString(body).getAsJsonObject().get("adCode").getAsString();
                requests.add("strategy " + adCode);
                // One slot per placement, whose slotCode is the SDK position from PLACEMENTS; an
                // adCode missing from PLACEMENTS puts null, which org.json treats as removing
                // slotCode from the slot.
                JSONObject slot = new JSONObject().put("channelCode", 1).put("adBusiness", 2).put("deliveryType", 2)
                        .put("priority", 1).put("ecpm", 2.0).put("slotCode", PLACEMENTS.get(adCode)).put("appId", "app1");
                return new JSONObject().put("code", 200).put("msg", "ok").put("data", new JSONObject()
                        .put("adCode", adCode).put("adName", "test").put("strategyId", "s-" + adCode)
                        .put("slotMappings", new JSONArray().put(slot))).toString();
            }
            case "/adbiz/advertisingStrategy/get": {
                // The admin route takes the placement under advertisingId and returns its slots
                // under adBizAdvertisingReqs, field names that differ from /get/ads/request.
                String id = JsonParser.parseString(body).getAsJsonObject().get("advertisingId").getAsString();
                requests.add("adbiz " + id);
                JSONObject slot = new JSONObject().put("channelCode", 1).put("slotCode", PLACEMENTS.get(id));
                return new JSONObject().put("code", 200).put("data", new JSONObject().put("advertisingId", id)
                        .put("advertisingName", "reader").put("adBizAdvertisingReqs", new JSONArray().put(slot))).toString();
            }
            case "/get/strategy":
                // Fixed global strategy: minCpm 0.5 is read back as 50 cents, and an ad whose
                // title contains "blocked" is filtered out.
                return "{\"code\":200,\"data\":{\"minCpm\":0.5,\"plaque\":4,\"keywords\":[\"blocked\"]}}";
            case "/get/ads/layered":
                // Fixed layered config: adConfigurationComesFromTheAdServer expects 6 as the
                // insert interval and 12 as the ad limit, values that appear only in this reply.
                return "{\"code\":200,\"data\":{\"insetPage\":6,\"readFreeAdTime\":12,\"readStayTime\":45,\"strategyScenes\":[]}}";
            default:
                // Unexpected paths are logged, so a test expecting an empty requests list still
                // sees them.
                requests.add("other " + path);
                return "{}";
        }
    }

    /**
     * Polls done every 10 ms for up to 8 s, idling the main looper each time so work posted from
     * background threads runs. It does not fail on timeout; the assertions after it do. The last
     * idle runs callbacks posted after the condition turned true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; returns the first match in
     * child order, or null when none matches.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = find(group.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * The activity's content frame, searched when an ad is shown over the activity rather than
     * inside container.
     */
    View content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void splashIsLoadedFromItsConfiguredSlotAndShownClickedAndClosedInTheSplashView() throws Exception {
        SplashAdView view = new SplashAdView(activity);
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        List<String> events = new ArrayList<>();
        // The listener records events in arrival order, and the test expects exactly shown,
        // clicked, closed.
        view.loadAd(ADCode.SPLASH_COLD, new SplashAdView.SplashStatusListener() {
            @Override
            public void onSplashShown() {
                events.add("shown");
            }

            @Override
            public void onSplashClicked() {
                events.add("clicked");
            }

            @Override
            public void onSplashClosed() {
                events.add("closed");
            }
        });
        // The ad counts as ready once the slot's title text has been rendered into the view.
        await(() -> find(view, "Ad jd_splash") != null);
        // "strategy 91" shows the splash placement was requested from the ad server under ad code
        // 91, and "sdk pos_splash" that its configured slot then went to the SDK.
        assertTrue(requests.contains("strategy 91"));
        assertTrue(requests.contains("sdk pos_splash"));
        ((View) find(view, "Ad jd_splash").getParent()).performClick();
        // "×" is the text of the rendered ad's close control.
        find(view, "×").performClick();
        await(() -> events.contains("closed"));
        assertEquals(List.of("shown", "clicked", "closed"), events);
    }

    @Test
    public void nativeAdsShowInTheBannerAndPageViewsWithClickAndCloseHandled() throws Exception {
        BannerAdView banner = new BannerAdView(activity);
        InsertAdView page = new InsertAdView(activity);
        container.addView(banner, new ViewGroup.LayoutParams(-1, -2));
        container.addView(page, new ViewGroup.LayoutParams(-1, -2));
        List<String> bannerEvents = Collections.synchronizedList(new ArrayList<>());
        banner.setOnBannerStatusListener(new BannerAdView.BannerStatusListener() {
            public void onLoaded() { bannerEvents.add("loaded"); }

            public void onFailed() { }

            public void statusChange(Status status) { bannerEvents.add(status.name()); }

            public void onClose() { bannerEvents.add("close"); }

            // closeAd() here is what hides the banner; the later checks for close, GONE and a null
            // nativeAd depend on this call.
            public void onCloseClick() {
                bannerEvents.add("closeClick");
                banner.closeAd();
            }
        });
        List<Status> pageStatuses = Collections.synchronizedList(new ArrayList<>());
        List<String> pageActions = new ArrayList<>();
        page.setOnActionCallback(new InsertAdView.ActionCallback() {
            public void onActionNextPage() { }

            public void onFreeAdClick() { pageActions.add("freeAd"); }

            public void onVideoFreeAdClick() { }

            public void onVideoReceiveCoinsClick(int rewardCoins) { }

            public void onVipOpenClick() { }

            public void statusChange(Status status) { pageStatuses.add(status); }
        });

        banner.loadAd(ADCode.BANNER_READ_B);
        page.loadAd(ADCode.INSERT_READ);
        // Both views load at once; waiting for the banner's onLoaded and the page's title covers
        // both.
        await(() -> bannerEvents.contains("loaded") && "Ad jd_native".contentEquals(page.titleText.getText()));
        assertEquals("Ad jd_banner_native", banner.titleText.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Clicks are reported back asynchronously, so they are awaited as CLICKED statuses before
        // the test goes on.
        banner.detailButton.performClick();
        page.titleText.performClick();
        await(() -> bannerEvents.contains("CLICKED") && pageStatuses.contains(Status.CLICKED));
        // The free-ad button's click reaches onFreeAdClick straight away, since the result is
        // checked without an await.
        page.findViewById(R.id.i_btn_free_ad).performClick();
        assertEquals(List.of("freeAd"), pageActions);

        // The close button calls onCloseClick, whose closeAd in turn reports onClose; both are
        // expected right after the click.
        banner.findViewById(R.id.b_btn_close).performClick();
        assertTrue(bannerEvents.containsAll(List.of("closeClick", "close")));
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.nativeAd);
    }

    @Test
    public void coverPageNativeAdShowsInTheProfilesViewAndReportsItsClick() throws Exception {
        BookProfilesAdView view = new BookProfilesAdView(activity, null);
        container.addView(view, new ViewGroup.LayoutParams(-1, -2));
        List<String> states = Collections.synchronizedList(new ArrayList<>());
        view.setOnStateChangeListener(new listener.StateChangeListener() {
            public void onStateChange(status.AdStatus status) { states.add(String.valueOf(status)); }

            public void onClose() { states.add("close"); }
        });
        // setPageType is what starts the load here; no loadAd call is made.
        view.setPageType(activity);
        await(() -> states.contains("VIEW_LOADED"));
        assertTrue(requests.contains("sdk pos_profiles"));
        assertEquals(View.VISIBLE, view.getVisibility());

        // A click on the cover image counts as an ad click.
        view.coverImage.performClick();
        await(() -> states.contains("CLICKED"));
        // The close text reports onClose and hides the view at once, with no await in between.
        view.findViewById(R.id.ad_profiles_close_tv).performClick();
        assertTrue(states.contains("close"));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void interstitialOfTheReaderDialogSlotShowsOverTheActivityAndReportsClickAndClose() throws Exception {
        // createDialog decides per type whether to return a dialog or show an ad itself.
        ADConfigLoader.DialogShowCallback dialogs = new ADConfigLoader.DialogShowCallback(activity);
        // type 11 shows the interstitial itself instead of a dialog
        assertNull(dialogs.createDialog(79702124 + 11));
        // The interstitial is attached over the activity and not to container, so it is searched
        // from the content frame.
        await(() -> find(content(), "Ad jd_inter") != null);
        View ad = find(content(), "Ad jd_inter");
        assertNotNull(ad);
        ((View) ad.getParent()).performClick();
        // The close control is looked up inside the ad's own parent so that no other "×" on screen
        // can match.
        find((View) ad.getParent(), "×").performClick();
        // Stats arrive as exposure (6), click (7) and close (5) for ad code 95; the test waits for
        // the close, then checks all three.
        await(() -> stats.contains("95:5"));
        assertTrue(stats.containsAll(List.of("95:6", "95:7", "95:5")));
    }

    @Test
    public void rewardIsGrantedOnlyOnTheRewardCallback() throws Exception {
        List<String> events = new ArrayList<>();
        // The whole flow runs through the server and SDK: strategy, then /sdk for pos_reward, then
        // the reward callback and close.
        RewardAdLoader.getInstance().loadAd(activity, ADCode.REWARD_READ.code,
                new RewardAdLoader.RewardADEventCallback(activity, "") {
                    @Override
                    public void onRewarded() {
                        events.add("rewarded");
                    }

                    @Override
                    public void onClosed(boolean isRewarded) {
                        events.add("closed " + isRewarded);
                    }
                });
        // Two events are expected: the reward, then the close with isRewarded true.
        await(() -> events.size() == 2);
        assertTrue(requests.contains("sdk pos_reward"));
        assertEquals(List.of("rewarded", "closed true"), events);

        // an ad closed before its reward callback grants nothing
        List<String> early = new ArrayList<>();
        // Driven by hand without the SDK: the same callback type fed only status changes.
        RewardAdLoader.RewardADEventCallback closedEarly = new RewardAdLoader.RewardADEventCallback(activity, "") {
            @Override
            public void onRewarded() {
                early.add("rewarded");
            }

            @Override
            public void onClosed(boolean isRewarded) {
                early.add("closed " + isRewarded);
            }
        };
        AD placement = new AD();
        placement.adCode = ADCode.REWARD_READ.code;
        // onApplyAd binds the callback to the reward placement before any status arrives.
        closedEarly.onApplyAd(placement);
        closedEarly.onStatusChanged(Status.PRESENTED);
        // VIDEO_COMPLETE alone does not count as a reward; onRewarded is never sent here.
        closedEarly.onStatusChanged(Status.VIDEO_COMPLETE);
        closedEarly.onStatusChanged(Status.CLOSED);
        // So the close reports false and onRewarded is not called.
        assertEquals(List.of("closed false"), early);
    }

    @Test
    public void noAdIsRequestedWhileAdFree() throws Exception {
        ADConfigLoader config = ADConfigLoader.getInstance();
        ADConfigLoader.DialogShowCallback dialogs = new ADConfigLoader.DialogShowCallback(activity);

        // VIP
        UserInfo vip = new UserInfo();
        UserInfo.UserDetailsVoBean details = new UserInfo.UserDetailsVoBean();
        // A user with VIP level 1 makes the session ad-free.
        details.setVipLevel(1);
        vip.setUserDetailsVo(details);
        UserSession.getInstance().setUserInfo(vip);
        assertTrue(config.isAdFree(true));
        assertFalse(config.shouldShowReadAd(20));
        // No return value is checked; the empty requests list at the end shows this call fetched
        // nothing while ad-free.
        dialogs.createDialog(79702124 + 11);
        // A plain UserInfo has no VIP details, which ends the VIP case.
        UserSession.getInstance().setUserInfo(new UserInfo());

        // the reader's ad-free time
        assertFalse(config.isAdFree(true));
        // 60 000 ms of ad-free reading makes the session ad-free again.
        ReaderManager.getInstance().setAdFreeTime(60_000L, false);
        assertTrue(config.isAdFree(true));
        dialogs.createDialog(79702124 + 11);

        // no consent: the strategy is not asked for, the view gets a failure
        UserSession.getInstance().setAgreed(false);
        assertTrue(config.isAdFree(false));
        BannerAdView banner = new BannerAdView(activity);
        List<String> failed = new ArrayList<>();
        banner.setOnBannerStatusListener(new BannerAdView.BannerStatusListener() {
            public void onLoaded() { }

            public void onFailed() { failed.add("failed"); }

            public void statusChange(Status status) { }

            public void onClose() { }

            public void onCloseClick() { }
        });
        // The banner asks for a placement while consent is off; its failure must come without any
        // server call.
        banner.loadAd(ADCode.BANNER_READ_B);
        await(() -> !failed.isEmpty());
        assertEquals(List.of("failed"), failed);
        // No request reached the server at any point in this test, covering both createDialog
        // calls and the banner load.
        assertEquals(List.of(), requests);
    }

    @Test
    public void adConfigurationComesFromTheAdServer() throws Exception {
        ADConfigLoader config = ADConfigLoader.getInstance();
        // Fetches the global and the layered configuration from the server.
        config.loadStrategy();
        // 0.5 from /get/strategy becomes 50 when read in cents (0.5 × 100).
        await(() -> config.getInsertInterval() == 6 && config.getMinCpmCents() == 50);
        assertEquals(6, config.getInsertInterval());
        assertEquals(50, config.getMinCpmCents());
        // 12 is readFreeAdTime from /get/ads/layered.
        assertEquals(12, config.applyAdLimit());

        // its keywords filter ads out: the page ad titled "Ad jd_blocked" is not shown
        InsertAdView page = new InsertAdView(activity);
        container.addView(page);
        page.setOnActionCallback(new InsertAdView.ActionCallback() {
            public void onActionNextPage() { }

            public void onFreeAdClick() { }

            public void onVideoFreeAdClick() { }

            public void onVideoReceiveCoinsClick(int rewardCoins) { }

            public void onVipOpenClick() { }

            public void statusChange(Status status) { }
        });
        page.loadAd(ADCode.INSERT_READ_END);
        // INSERT_READ_END maps to pos_blocked and slot jd_blocked; the title "Ad jd_blocked"
        // contains the keyword "blocked", so the ad is dropped and reported under ad code 89 with
        // type 14.
        await(() -> stats.contains("89:14"));   // filtered: reported as failed
        // The SDK was still asked, so filtering happens after the ad arrives.
        assertTrue(requests.contains("sdk pos_blocked"));
        assertNull(page.nativeAd);

        // the reader's strategy request (admin server) reads the slots under its own field names
        List<AdStrategy> got = new ArrayList<>();
        // This StrategyLoader posts to /adbiz/advertisingStrategy/get, whose reply nests the slots
        // under adBizAdvertisingReqs.
        com.zenvalor.module.pexin.ad.StrategyLoader.newRequest(activity, ADCode.REWARD_READ.code)
                .load(new com.hjq.http.listener.HttpCallback<AdStrategy>() {
                    @Override
                    public void onSucceed(AdStrategy result) {
                        got.add(result);
                    }
                });
        await(() -> !got.isEmpty());
        // REWARD_READ resolves through PLACEMENTS to pos_reward.
        assertEquals("pos_reward", got.get(0).data.slotMappings.get(0).slotCode);
    }

    @Test
    public void aWaterfallWithoutAGroupingFunctionTriesItsPlacementsInTurn() {
        List<String> tried = new ArrayList<>();
        List<String> won = new ArrayList<>();
        // Placements a and b with no grouping function (null) are tried in order: a reports no ad,
        // so b is tried and wins.
        new GroupedLoader<String, String>(new ArrayList<>(List.of("a", "b")), 0).start(null, (slot, callback) -> {
            tried.add(slot);
            if (slot.equals("a")) callback.onNoAd(); else callback.onSuccess(slot, "ad " + slot);
        }, new ad.loader.AdLoadCallback<String, String>() {
            public void onSuccess(@NonNull String slot, @NonNull String ad) { won.add(ad); }

            public void onNoAd() { }

            public void onFailed(int code, String msg) { won.add("failed " + code); }
        });
        // Checked straight after start, so the whole waterfall is expected to run on the calling
        // thread.
        assertEquals(List.of("a", "b"), tried);
        // Only b's success reaches the callback; a's missing ad does not end the waterfall with a
        // failure.
        assertEquals(List.of("ad b"), won);
    }
}
