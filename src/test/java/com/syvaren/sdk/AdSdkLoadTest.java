/*
 * Drives the SDK end to end under Robolectric: each test loads one ad form through PijAdLoader or
 * a client class, lets the SDK fetch its strategy over HTTP, pumps the main looper until a
 * callback arrives, then shows or binds the ad and checks the exact order of reported statuses or
 * callback names. setUp starts a local server, points ThreadPools at it and builds an Activity
 * whose content is a full-size FrameLayout container. tearDown stops the server and resets the
 * URL. Because strategyFor picks the answer by position id, the id a test passes selects which
 * branch of the loading path it exercises.
 */
package com.syvaren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtBanner;
import com.lansara.sdk.client.MtBannerListener;
import com.lansara.sdk.client.MtInterstitial;
import com.lansara.sdk.client.MtInterstitialListener;
import com.lansara.sdk.client.MtLoadListener;
import com.lansara.sdk.client.MtNativeInfo;
import com.lansara.sdk.client.MtNativeLoader;
import com.lansara.sdk.client.MtReward;
import com.lansara.sdk.client.MtRewardListener;
import com.lansara.sdk.client.MtSplash;
import com.lansara.sdk.client.MtSplashListener;
import com.qq.e.ads.splash.SplashAD;
import com.sun.net.httpserver.HttpServer;
import com.syvaren.sdk.client.PijAdLoader;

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
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The SDK's own loaders (PijAdLoader -> aggregated loaders -> strategy from the SDK server ->
 * network factories in waterfall order) load each ad form from the stand-in networks (JD, GDT)
 * and show it. The SDK server is a local HttpServer answering each position's strategy.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkLoadTest {

    /**
     * Started fresh in each setUp on an ephemeral port and stopped in tearDown.
     */
    HttpServer server;
    /**
     * A resumed Activity built by Robolectric, used as the loaders' context and as the fallback
     * page when an ad is shown without a container.
     */
    Activity activity;
    FrameLayout container;

    /** Strategy entries per position: {platform type, upstream slot}; an empty slot gets no fill. */
    static JSONArray entries(Object... typeAndSlot) throws Exception {
        // Reads the arguments in pairs, so an odd count would throw ArrayIndexOutOfBoundsException
        // on the last type; no arguments give an empty array.
        JSONArray pt = new JSONArray();
        for (int i = 0; i < typeAndSlot.length; i += 2) {
            // For example, entries(22, "jd_banner") yields [{"t":22,"p":"jd_banner","a":"app1"}];
            // every entry gets the same "a" value.
            pt.put(new JSONObject().put("t", typeAndSlot[i]).put("p", typeAndSlot[i + 1]).put("a", "app1"));
        }
        return pt;
    }

    /**
     * Maps the query's position id to the entry list the server returns; the order of pairs is the
     * waterfall order the loaders are expected to try.
     */
    static JSONArray strategyFor(String posId) throws Exception {
        switch (posId) {
            case "pos_splash":
                return entries(22, "", 22, "jd_splash");   // first JD slot has no fill
            case "pos_banner":
                return entries(22, "jd_banner");
            case "pos_inter":
                return entries(22, "jd_inter");
            case "pos_native":
                return entries(22, "jd_native");
            case "pos_reward":
                return entries(21, "none", 1, "gdt_reward");  // type 21: no network factory
            case "mt_splash":
                return entries(1, "gdt_splash");
            case "mt_banner":
                return entries(2, "bd_banner");
            case "mt_inter":
                return entries(82, "op_inter");
            case "mt_reward":
                return entries(12, "0", 83, "vv_reward");  // Kuaishou slot 0 has no fill
            case "mt_native":
                return entries(12, "1201");
            case "hw_native":
                return entries(81, "hw_native");
            case "hw_reward":
                return entries(81, "hw_reward");
            case "pos_none":
                return entries();   // the server answers with no entries at all
            default:
                // Any other id, such as "pos_empty", gets two entries whose slots are both empty,
                // so no entry fills.
                return entries(22, "", 1, "");
        }
    }

    @Before
    public void setUp() throws Exception {
        // AppCache and ActivityStack are set up before any loader runs, and the server exists
        // before ThreadPools is pointed at it.
        AppCache.init(RuntimeEnvironment.getApplication());
        ActivityStack.getInstance();
        // Port 0 lets the OS pick a free port, read back through getAddress when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk", exchange -> {
            // The position id travels in the "p" query parameter; the handler parses the URI with
            // Android's Uri rather than the JDK's.
            String posId = Uri.parse(exchange.getRequestURI().toString()).getQueryParameter("p");
            String body;
            try {
                // The id "config" gets an empty JSON object; every other id gets
                // {"ec":"0","n":"req-1","pt":[...]}, with pt from strategyFor.
                body = "config".equals(posId) ? "{}"
                        : new JSONObject().put("ec", "0").put("n", "req-1").put("pt", strategyFor(posId)).toString();
            } catch (Exception e) {
                // If building the JSON throws, the client still receives a 200 response with an
                // empty object instead of a dropped connection.
                body = "{}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as Content-Length, so it must be taken from the UTF-8
            // bytes and not from the string length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ThreadPools.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/sdk");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The layout params -1, -1 are MATCH_PARENT for both sides, so the container fills the
        // content view.
        activity.setContentView(container, new ViewGroup.LayoutParams(-1, -1));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Undoes the URL set in setUp so the address of a stopped server does not carry into the
        // next test.
        ThreadPools.setServerUrl("");
    }

    /**
     * Waits until the condition holds or five seconds pass; it never fails on timeout, so the
     * assertions after each call report a missed callback.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Idling the main looper on each turn runs callbacks that the SDK posts to the main
        // thread, while the sleep gives the server and worker threads time to respond.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs anything posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the load result and every status of the loaded ad. */
    static class Events<T> implements OnEventListener<T> {
        T ad;
        int code;
        String message;
        /**
         * Synchronized because status callbacks may arrive on a thread other than the test thread.
         */
        final List<Status> statuses = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onLoaded(@NonNull T result) {
            ad = result;
        }

        @Override
        public void onLoadFailed(int errorCode, String errorMessage) {
            code = errorCode;
            message = errorMessage;
        }

        @Override
        public void onStatusChanged(Status status) {
            statuses.add(status);
        }

        /**
         * A failure is only recognised when its error code is nonzero.
         */
        boolean answered() {
            return ad != null || code != 0;
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * returns null when none matches.
     */
    static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) return child;
            if (child instanceof ViewGroup) {
                View v = find((ViewGroup) child, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    PijAdLoader.Builder loader(String posId) {
        return PijAdLoader.newBuilder(posId).attachContext(activity);
    }

    @Test
    public void splashFallsThroughNoFillToNextNetworkAndShowsInContainer() throws Exception {
        Events<SplashAd> events = new Events<>();
        // The first entry's empty slot gives no fill, so a successful load here proves the loader
        // moved on to the second entry of the same type.
        loader("pos_splash").loadSplashAd(events);
        await(events::answered);
        assertTrue(events.ad instanceof SplashAdWrapper);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing adds the splash into the container asynchronously, hence the wait for a child
        // view before searching it.
        assertTrue(events.ad.show(container));
        await(() -> container.getChildCount() > 0);
        assertNotNull(find(container, "Ad jd_splash"));
        ((View) find(container, "Ad jd_splash").getParent()).performClick();
        // The "×" view is found in the ad's own layout; clicking it is what produces CLOSED.
        find(container, "×").performClick();
        await(() -> events.statuses.contains(Status.CLOSED));
        // The list equality checks both that each status arrives exactly once and the order
        // PRESENTED, EXPOSED, CLICKED, CLOSED.
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED, Status.CLICKED, Status.CLOSED), events.statuses);
    }

    @Test
    public void splashShownWithoutContainerFallsBackToTheTopPageWithoutAnError() throws Exception {
        Events<SplashAd> events = new Events<>();
        loader("pos_splash").loadSplashAd(events);
        await(events::answered);
        // Passing null still returns true; the ad then lands in the Activity's content view, as
        // the next assertion checks.
        assertTrue(events.ad.show(null));
        await(() -> events.statuses.contains(Status.EXPOSED));
        assertNotNull(find(activity.findViewById(android.R.id.content), "Ad jd_splash"));
        // Only two statuses, so the fallback emits no ERROR.
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED), events.statuses);
    }

    @Test
    public void anErrorCarriesNoExceptionLeftByAnEarlierAdsError() {
        List<String> seen = new ArrayList<>();
        // The first listener throws from its callback; the test only reaches the next dispatch if
        // dispatchStatus keeps that exception from escaping.
        AdInvocationProxy.dispatchStatus(status -> {
            if (status == Status.CLICKED) throw new IllegalStateException("listener of ad A failed");
        }, Status.CLICKED);
        // Status.ERROR.apply(1004, "no fill") builds an error status whose string form the
        // listener records.
        AdInvocationProxy.dispatchStatus(status -> seen.add(status.toString()), Status.ERROR.apply(1004, "no fill"));
        // The recorded text must hold only the new code and message, with nothing from the earlier
        // failed dispatch.
        assertEquals(List.of("ERROR -> code: 1004, message: no fill"), seen);
    }

    @Test
    public void bannerShowsInContainerAndReportsExposureOnce() throws Exception {
        Events<BannerAd> events = new Events<>();
        loader("pos_banner").loadBannerAd(events);
        await(events::answered);
        assertTrue(events.ad instanceof BannerAdDelegate);
        assertTrue(events.ad.show(container));
        assertNotNull(find(container, "Ad jd_banner"));
        // The second show must not add statuses: the list still holds one PRESENTED and one
        // EXPOSED.
        events.ad.show(container);
        await(() -> events.statuses.contains(Status.EXPOSED));
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED), events.statuses);
    }

    @Test
    public void interstitialShowsOverTheActivity() throws Exception {
        Events<InterstitialAd> events = new Events<>();
        loader("pos_inter").loadInterstitialAd(events);
        await(events::answered);
        assertTrue(events.ad instanceof InterstitialAdDelegate);
        // An interstitial's show takes no container; the ad is expected in the Activity's content
        // view.
        assertTrue(events.ad.show());
        await(() -> find(activity.findViewById(android.R.id.content), "Ad jd_inter") != null);
        assertNotNull(find(activity.findViewById(android.R.id.content), "Ad jd_inter"));
        // The wait above only covers the title appearing, so EXPOSED must already be recorded by
        // then.
        assertTrue(events.statuses.contains(Status.EXPOSED));
    }

    @Test
    public void nativeAdGivesMaterialAndReportsClicksOnTheCallersViews() throws Exception {
        Events<NativeAd> events = new Events<>();
        loader("pos_native").loadNativeAd(events);
        await(events::answered);
        NativeAd ad = events.ad;
        assertTrue(ad instanceof NativeAdWrapper);
        assertEquals("Ad jd_native", ad.getTitle());
        // Only the end of the path is checked, because the directory before "files/" depends on
        // the Robolectric application.
        assertTrue(ad.getMainImage().endsWith("files/ad.png"));

        // The listener is set after loading, yet the list still starts with PRESENTED, so binding
        // is what produces the status sequence.
        ad.setOnStatusChangedListener(events);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        FrameLayout card = new FrameLayout(activity);
        card.addView(title);
        container.addView(card);
        shadowOf(Looper.getMainLooper()).idle();   // laid out: the SDK reports 10041 for an unmeasured container
        // Registers the card as the ad's container and the title as the click target; the null
        // third argument is passed as shown.
        ad.applyContainer(card, List.of(title), null);
        // A click on the caller's own view, not on an SDK view, must come back as CLICKED.
        title.performClick();
        await(() -> events.statuses.contains(Status.CLICKED));
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED, Status.CLICKED), events.statuses);
    }

    @Test
    public void aSecondNativeAdOnTheSameCardStaysInTheLayoutAndReportsClicks() throws Exception {
        Events<NativeAd> first = new Events<>();
        loader("pos_native").loadNativeAd(first);
        await(first::answered);
        Events<NativeAd> second = new Events<>();
        loader("pos_native").loadNativeAd(second);
        await(second::answered);
        TextView title = new TextView(activity);
        title.setText(second.ad.getTitle());
        FrameLayout card = new FrameLayout(activity);
        card.addView(title);
        container.addView(card);
        shadowOf(Looper.getMainLooper()).idle();
        // The first ad binds the card before the second, as when a list row is recycled for
        // another ad.
        first.ad.applyContainer(card, List.of(title), null);
        second.ad.setOnStatusChangedListener(second);
        View shown = second.ad.applyContainer(card, List.of(title), null);   // as a reused list row
        // The returned view replaces the card in the container, and the next line checks it now
        // wraps the card.
        assertEquals(container, shown.getParent());
        assertEquals(shown, card.getParent());
        title.performClick();
        await(() -> second.statuses.contains(Status.CLICKED));
        // The click on the shared title must reach the second ad's listener even though the first
        // ad bound the card first.
        assertTrue(second.statuses.contains(Status.CLICKED));
    }

    @Test
    public void rewardSkipsNetworkWithoutFactoryAndRewardsWhenShown() throws Exception {
        Events<RewardAd> events = new Events<>();
        loader("pos_reward").loadRewardAd(events);
        await(events::answered);
        // Success here means the loader passed over the type 21 entry and filled from the type 1
        // entry.
        assertTrue(events.ad instanceof RewardAdWrapper);
        assertTrue(events.ad.show());
        await(() -> events.statuses.contains(Status.CLOSED));
        // The full order includes VIDEO_COMPLETE before REWARDS; the ad closes on its own, as the
        // test clicks nothing.
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED, Status.VIDEO_COMPLETE, Status.REWARDS, Status.CLOSED),
                events.statuses);
    }

    @Test
    public void huaweiNetworkGivesNativeAndRewardAds() throws Exception {
        // Called with the Activity before the type 81 positions load, as each test for this
        // network does.
        com.syvaren.sdk.h.o.a.i(activity);
        Events<NativeAd> natives = new Events<>();
        loader("hw_native").loadNativeAd(natives);
        await(natives::answered);
        assertTrue(natives.ad instanceof NativeAdWrapper);
        assertEquals("Ad hw_native", natives.ad.getTitle());
        natives.ad.setOnStatusChangedListener(natives);
        TextView title = new TextView(activity);
        title.setText(natives.ad.getTitle());
        FrameLayout card = new FrameLayout(activity);
        card.addView(title);
        container.addView(card);
        shadowOf(Looper.getMainLooper()).idle();
        // The title is the registered click view, but the click below goes to the card's new
        // parent, which the test expects to report CLICKED too.
        natives.ad.applyContainer(card, List.of(title), null);
        ((View) card.getParent()).performClick();   // the Huawei NativeView the ad is registered on
        await(() -> natives.statuses.contains(Status.CLICKED));
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED, Status.CLICKED), natives.statuses);

        Events<RewardAd> rewards = new Events<>();
        loader("hw_reward").loadRewardAd(rewards);
        await(rewards::answered);
        assertTrue(rewards.ad instanceof RewardAdWrapper);
        assertTrue(rewards.ad.show());
        await(() -> rewards.statuses.contains(Status.REWARDS));
        // Unlike the reward test above, this close comes from clicking "×" in the Activity's
        // content, and no VIDEO_COMPLETE is expected.
        find(activity.findViewById(android.R.id.content), "×").performClick();
        await(() -> rewards.statuses.contains(Status.CLOSED));
        assertEquals(List.of(Status.PRESENTED, Status.EXPOSED, Status.REWARDS, Status.CLOSED), rewards.statuses);
    }

    @Test
    public void loadFailsWithLastNetworkErrorWhenNoNetworkFills() throws Exception {
        Events<RewardAd> events = new Events<>();
        // "pos_empty" falls to the default strategy, so both networks are tried and both give no
        // fill.
        loader("pos_empty").loadRewardAd(events);
        await(events::answered);
        assertEquals(null, events.ad);
        // The expected code and message are those of the last entry tried, not of the first.
        assertEquals(5004, events.code);
        assertEquals("no fill", events.message);
    }

    @Test
    public void loadFailsWhenTheStrategyHasNoEntries() throws Exception {
        Events<RewardAd> events = new Events<>();
        // The server answers an empty "pt" array, so there is no network to try at all.
        loader("pos_none").loadRewardAd(events);
        await(events::answered);
        assertEquals(null, events.ad);
        // 10013 is the code expected for an empty strategy, distinct from the no-fill code above.
        assertEquals(10013, events.code);
    }

    // ---- the client API (com.lansara.sdk.client): each form from another stand-in network ----

    /** A client listener that records the names of the callbacks it gets (and the first argument's list). */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type, List<String> calls, List<Object> args) {
        // Builds a dynamic proxy for any listener interface; each listener method records its
        // name, adds its first argument if any, and returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            // Methods declared by Object are answered without recording: equals by identity, the
            // others with 0.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == a[0] : 0;
            calls.add(method.getName());
            // Methods with no arguments add a name to calls but nothing to args, so the two lists
            // need not line up.
            if (a != null && a.length > 0) args.add(a[0]);
            return null;
        });
    }

    /**
     * Instance fields, so JUnit's new instance per test gives each test empty lists; synchronized
     * because callbacks can come from other threads.
     */
    final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    final List<Object> args = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void mtSplashShowsGdtSplashInItsContainer() throws Exception {
        // The client splash takes its container and listener up front; load both fetches and
        // shows, so no separate show call appears.
        MtSplash splash = new MtSplash(activity, "mt_splash", container, recorder(MtSplashListener.class, calls, args));
        splash.load();
        await(() -> calls.contains("onExposed"));
        // onPresented and onExposed follow onAdLoaded without any show call.
        assertEquals(List.of("onAdLoaded", "onPresented", "onExposed"), calls);
        ((View) find(container, "Ad gdt_splash").getParent()).performClick();
        // As in the PijAdLoader splash test, the ad view is the title's parent and the close
        // control is the "×" text.
        find(container, "×").performClick();
        await(() -> calls.contains("onDismiss"));
        assertEquals(List.of("onAdLoaded", "onPresented", "onExposed", "onClicked", "onDismiss"), calls);
    }

    @Test
    public void gdtSplashThatLosesABidTellsGdtWhichNetworkWon() throws Exception {
        List<Map<String, Object>> losses = new ArrayList<>();
        // The JSON marks the slot for bidding; the third argument is passed as null.
        GdtSplashAd gdt = new GdtSplashAd(activity, new JSONObject().put("posId", "gdt_splash").put("bidding", true), null);
        // Replaces the SDK's SplashAD with a subclass that records each loss notification instead
        // of sending it.
        gdt.splashAd = new SplashAD(activity, "gdt_splash", null) {
            @Override
            public void sendLossNotification(Map<String, Object> info) {
                losses.add(info);
            }
        };
        // The ad's own price, set before the selector compares the entries.
        gdt.setECPM(30);
        Map<AdRequestConfig, Object> basket = new HashMap<>();
        basket.put(new AdRequestConfig(new JSONObject().put("t", 22).put("em", 0.5)), "jd");
        // Only this entry carries "bid"; the other entry, with type 22, holds a plain string and
        // is expected to win the selection.
        basket.put(new AdRequestConfig(new JSONObject().put("t", 1).put("bid", 1).put("em", 0.3)), gdt);
        // The selector runs on the map alone; the loss notice must be sent as a side effect of
        // select.
        new AdBidSelector<Object>(0).select(basket);
        // Exactly one notice is expected, with winPrice 50, lossReason 1 and adnId "2", as the SDK
        // passes them to sendLossNotification.
        assertEquals(List.of(Map.of("winPrice", 50, "lossReason", 1, "adnId", "2")), losses);
    }

    @Test
    public void mtBannerShowsBaiduBannerInItsContainer() throws Exception {
        // Construction takes the Activity, position id, a number, the container and the listener;
        // load alone puts the banner into the container.
        new MtBanner(activity, "mt_banner", 30, container, recorder(MtBannerListener.class, calls, args)).load();
        await(() -> calls.contains("onAdExposed"));
        assertNotNull(find(container, "Ad bd_banner"));
        // Two callbacks in order, with nothing between receiving the ad and its exposure.
        assertEquals(List.of("onAdReceived", "onAdExposed"), calls);
    }

    @Test
    public void mtInterstitialShowsOppoAdOverTheActivityUntilClosed() throws Exception {
        MtInterstitial interstitial = new MtInterstitial(activity, "mt_inter", recorder(MtInterstitialListener.class, calls, args));
        interstitial.load();
        // Unlike the splash, the interstitial needs an explicit show after onReceive.
        await(() -> calls.contains("onReceive"));
        interstitial.show();
        ViewGroup content = activity.findViewById(android.R.id.content);
        await(() -> calls.contains("onExposure"));
        assertNotNull(find(content, "Ad op_inter"));
        find(content, "×").performClick();
        await(() -> calls.contains("onClosed"));
        // After closing, the ad's title must be gone from the content view, not just hidden.
        assertEquals(null, find(content, "Ad op_inter"));
        assertEquals(List.of("onReceive", "onExposure", "onClosed"), calls);
    }

    @Test
    public void mtRewardFallsThroughKuaishouNoFillToVivoAndRewards() throws Exception {
        com.syvaren.sdk.k.o.a.i(activity, "ks_app");
        MtReward reward = new MtReward(activity, "mt_reward", recorder(MtRewardListener.class, calls, args));
        reward.loadAd();
        // Waiting for either callback lets a failure end the wait early and show up in the next
        // assertion.
        await(() -> calls.contains("onAdLoaded") || calls.contains("onAdFailed"));
        // The type 12 entry's slot "0" gives no fill, so onAdLoaded means the type 83 entry
        // filled.
        assertEquals(List.of("onAdLoaded"), calls);
        reward.showAd();
        await(() -> calls.contains("onRewards"));
        find(activity.findViewById(android.R.id.content), "×").performClick();
        await(() -> calls.contains("onAdClosed"));
        // onAdExposed arrives after showAd; the close comes from clicking "×".
        assertEquals(List.of("onAdLoaded", "onAdExposed", "onRewards", "onAdClosed"), calls);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mtNativeLoaderGivesKuaishouNativesThatReportExposureAndClicks() throws Exception {
        com.syvaren.sdk.k.o.a.i(activity, "ks_app");
        // Requests two ads for the position; the result reaches the listener as one List in
        // adLoaded's first argument.
        new MtNativeLoader(activity).load("mt_native", 2, recorder(MtLoadListener.class, calls, args));
        await(() -> calls.contains("adLoaded") || calls.contains("loadFailed"));
        assertEquals(List.of("adLoaded"), calls);
        // args holds only first arguments, and adLoaded is the only call, so index 0 is the list
        // of ads.
        List<MtNativeInfo> infos = (List<MtNativeInfo>) args.get(0);
        assertEquals(2, infos.size());
        MtNativeInfo info = infos.get(0);
        assertEquals("Ad 1201", info.getTitle());
        List<String> actions = Collections.synchronizedList(new ArrayList<>());
        // Action callbacks go to their own list, with a throwaway args list, so they are not mixed
        // into the load calls.
        info.setNativeActionListener(recorder(MtActionListener.class, actions, new ArrayList<>()));
        TextView title = new TextView(activity);
        title.setText(info.getTitle());
        FrameLayout card = new FrameLayout(activity);
        card.addView(title);
        container.addView(card);
        shadowOf(Looper.getMainLooper()).idle();
        // Binding the card with the title as the click view is what reports onExposure before any
        // click.
        info.bindAdView(card, List.of(title));
        title.performClick();
        await(() -> actions.contains("onClick"));
        // Exposure is reported once and before the click.
        assertEquals(List.of("onExposure", "onClick"), actions);
    }
}
