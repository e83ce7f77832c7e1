/*
 * Fetches ad configuration and a per-user ad strategy from a remote server, then uses them to
 * decide when splash ads, reading-page interstitials, reading-timeout ads and scheduled VIP or
 * reward dialogs appear. loadStrategy sends two independent HTTP requests whose callbacks fill
 * configData and strategy, and it registers a reader listener that records page turns and reading
 * time in shared fields. shouldShowReadAd and isAdFree read that state, and onEvent runs when the
 * reading-stay timer started on page changes fires. Most decisions fall back to fixed defaults
 * while strategy is still null, so calls made before the strategy response arrives can behave
 * differently from later ones.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.bean.ADConfigBean;
import com.zenvalor.module.pexin.bean.UserStrategy;
import com.zenvalor.module.pexin.bean.VipExpenses;
import com.zenvalor.module.pexin.callback.ADEventCallback;
import com.zenvalor.module.pexin.function.ReaderManager;
import com.zenvalor.module.pexin.view.dialog.VideoAdRewardDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.hjq.http.request.HttpRequest;

import app.account.UserSession;

import timer.TaskScheduler;

import popup.DialogScheduler;

import app.refresh.util.AppContext;

import app.support2.FrequencyLimiter;

import app.support.Logger;

import remote.RemoteFlags;

import remote.RolloutChecker;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

/**
 * A single shared instance receives TaskScheduler timer events through onEvent, which handles only
 * timeoutEventId.
 */
public class ADConfigLoader implements TaskScheduler.TimerListener {

    /**
     * Initialization-on-demand holder: the instance is created the first time getInstance touches
     * this class, and the JVM's class initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final ADConfigLoader INSTANCE = new ADConfigLoader();

        private static ADConfigLoader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sent as the appNo query parameter on both the strategy and the layered-ads requests.
     */
    public static final String appNo = "53";
    // The ad configuration server; a setting, so tests and local runs point it at this machine.
    public static String host = "https://config.example/";
    /**
     * The same id starts the reading-stay timer in onPageChanged, cancels it on pause, and is the
     * only event id onEvent acts on.
     */
    public static final int timeoutEventId = 1785256856;

    /**
     * Filled only by the get/strategy response; null until it arrives or if the request fails.
     */
    private ADConfigBean.Data configData;
    /**
     * Filled only by the get/ads/layered response; many gates below skip or use defaults while it
     * is null.
     */
    private UserStrategy.PolicyData strategy;
    /**
     * Activity waiting for the double splash; kept until showSplashDouble loads the ad or the
     * activity is destroyed.
     */
    private ComponentActivity pendingActivity;

    /**
     * Wall-clock time of the last interactive page change; shouldShowReadAd measures elapsed time
     * from it.
     */
    private long lastInsertTime = 0L;
    private long minIntervalMs = 0L;
    /**
     * Earliest time onEvent may show another timeout ad.
     */
    private long eventDeadline = 0L;
    private ComponentActivity currentActivity;
    /**
     * Holds the reading time reported by ReaderManager at the last interactive page change, not a
     * page count.
     */
    private long lastPageCount = 0L;
    private long lastPageIndex = 0L;
    private long lastCheckedPage = 0L;
    /**
     * -1 marks "not computed yet", so the first getInsertInterval call reads configData.
     */
    private int insertInterval = -1;

    /**
     * -1 marks "install time not read yet"; isNewUser fills it, and isAdFree reads it only after
     * calling isNewUser.
     */
    private long firstInstallTime = -1L;
    private boolean paused = false;
    private boolean adsEnabled = true;

    private ADConfigLoader() {

    }

    public static ADConfigLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean isVideoAdFree() {
        return RemoteFlags.isEnabled("videoAdFree", 50);
    }

    public boolean isVideoReceiveCoins() {
        return RemoteFlags.isEnabled("videoReceiveCoins", 50);
    }

    /**
     * The splash is tried right away, but if the strategy has not arrived showSplashDouble returns
     * early and leaves pendingActivity set, so the layered-strategy callback can retry it. The
     * observer drops the reference on destroy so a finished activity is not kept.
     */
    public void attach(ComponentActivity activity) {
        pendingActivity = activity;
        showSplashDouble();
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                pendingActivity = null;
            }
        });
    }

    public void showHotSplash(Activity activity) {
        // Shown only when the strategy exists and a rollout roll against hotScreenRate hits.
        if (strategy == null || !RolloutChecker.isHit(strategy.hotScreenRate)) {
            return;
        }
        String resid = ADCode.SPLASH_HOT.code;
        InterstitialAdCache.getInstance().fetchAd(activity, resid, new ADEventCallback<>(activity, true));
    }

    public void showSplashDouble() {
        if (strategy == null || pendingActivity == null) {
            return;
        }
        // The scale is cast to int and capped at 100, so a configured 150 rolls as 100.
        int percent = (int) strategy.doubleOpenScreenScale;
        percent = Math.min(percent, 100);
        if (!RolloutChecker.isHit(percent)) {
            return;
        }
        String resid = ADCode.INTERSTITIAL_SPLASH_DOUBLE.code;
        InterstitialAdCache.getInstance().loadFromCache(pendingActivity, resid, new ADEventCallback<>(pendingActivity, true));
        // Cleared only after a successful roll, so each attach loads the double splash at most
        // once; a missed roll leaves the activity for a later strategy callback to retry.
        pendingActivity = null;
    }

    /**
     * configData is consulted only while the cached value is below 3, strategy.insetPage overrides
     * it whenever a strategy exists, and the result is floored at 3. Example: insetPage 1 gives 3;
     * no strategy and a config value of 5 gives 5, which then stays cached.
     */
    public int getInsertInterval() {
        if (configData != null && insertInterval < 3) {
            insertInterval = configData.getInsertInterval();
        }
        if (strategy != null) {
            insertInterval = strategy.insetPage;
        }
        if (insertInterval < 3) {
            insertInterval = 3;
        }
        return insertInterval;
    }

    public String getChannel() {
        String channel = UserSession.getInstance().getReasonChannel();
        if (channel == null) {
            channel = "";
        }
        return channel;
    }

    /**
     * Ascending price order, so getIntervalForPrice checks the cheapest tier first.
     */
    private static int compareByPrice(ADConfigBean.ECPMInterval a, ADConfigBean.ECPMInterval b) {
        return Double.compare(a.price, b.price);
    }

    /**
     * The banner interval is a JSON list of price/time tiers, sorted by price; the first tier
     * whose price exceeds ecpm supplies the time. Example with tiers (1.0, 5000) and (3.0, 8000):
     * ecpm 2.0 gives 8000, ecpm 4.0 matches nothing and keeps defInterval. A parse failure also
     * keeps defInterval.
     */
    public long getIntervalForPrice(double ecpm, long defInterval) {
        long total = defInterval;
        try {
            if (configData != null) {
                Gson gson = new Gson();
                String sdata = configData.getBannerInterval();
                List<ADConfigBean.ECPMInterval> bannerInterval = gson.fromJson(sdata, new TypeToken<List<ADConfigBean.ECPMInterval>>() {
                }.getType());
                if (bannerInterval != null) {
                    Collections.sort(bannerInterval, (a, b) -> compareByPrice(a, b));
                    for (ADConfigBean.ECPMInterval item : bannerInterval) {
                        if (ecpm < item.price) {
                            total = item.time;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Anything under 3000 is replaced by 10000, not by 3000, so a default of 2000 comes back
        // as 10000.
        if (total < 3000) {
            total = 10000;
        }
        return total;
    }

    public String[] getKeywords() {
        return configData != null ? configData.getKeywords() : null;
    }

    public long getMinIntervalMs() {
        return minIntervalMs;
    }

    public int getMinCpmCents() {
        // The configured CPM is scaled by 100 and truncated to int, e.g. 0.85 becomes 85; 90 is
        // used when no config has loaded.
        return configData != null ? (int) (configData.getMinCpm() * 100.0) : 90;
    }

    /**
     * readFreeAdTime defaults to 5 unless the strategy sets a positive value, and it is pushed
     * into FrequencyLimiter as a side effect; isAdFree reuses the same field as the new-user free
     * minutes.
     */
    public int applyAdLimit() {
        int adLimit = 5;
        if (strategy != null) {
            if (strategy.readFreeAdTime > 0) {
                adLimit = strategy.readFreeAdTime;
            }
        }
        FrequencyLimiter.getInstance().minutesToAdd = adLimit;
        return adLimit;
    }

    public boolean shouldShowReadAd(int curPageIndex) {
        if (isAdFree(true) || !adsEnabled) {
            return false;
        }
        // Requires at least 3 pages past the page recorded at the last interactive or first-page
        // change.
        if (curPageIndex - lastPageIndex < 3) {
            return false;
        }
        // The absolute difference means paging backwards also counts toward the 2-page gap from
        // the last page that showed an ad.
        long deltaPages = Math.abs(curPageIndex - lastCheckedPage);
        if (deltaPages < 2) {
            return false;
        }

        long elaspedMs = System.currentTimeMillis() - lastInsertTime;
        boolean show = true;
        // The do/while(false) lets a missing strategy or a non-positive interval break out with
        // show still true, leaving only the cache check.
        do {
            if (strategy == null) {
                break;
            }
            long intervalValue = strategy.plaqueIntervalTime;
            if (intervalValue <= 0) {
                break;
            }
            long intervalMs = intervalValue * 1000;
            long readingMs = ReaderManager.getInstance().getReadingTime();
            if (readingMs <= 0) {
                // With no reading time this returns directly, so the cache check and the
                // lastCheckedPage update below do not run on this path.
                return elaspedMs > intervalMs;
            }
            long readTimeDelta = readingMs - lastPageCount;
            // Shows when reading time since the last interaction exceeds the interval, or is under
            // half the wall-clock time elapsed. Example with a 30 s interval: 40 s read shows; 10
            // s read after 60 s elapsed shows (10 < 30); 20 s read after 30 s elapsed does not (20
            // is not under 15).
            show = readTimeDelta > intervalMs || readTimeDelta < elaspedMs / 2;
        } while (false);
        if (show) {
            show = NativeAdCache.getInstance().hasCache(ADCode.INSERT_READ.code);
        }
        if (show) {
            // Recording the page only when an ad will show makes the 2-page gap count from the
            // last shown ad.
            lastCheckedPage = curPageIndex;
        }
        return show;
    }

    /**
     * Returns 23:59:59.999 of the same calendar day in the device's default time zone.
     */
    private long endOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public boolean isAdFree(boolean applyCheck) {
        // Not having agreed makes the result true at once. With applyCheck false, only the
        // agreement state decides.
        boolean result = !UserSession.getInstance().isAgreed();
        long curTime = System.currentTimeMillis();
        long freeExpiry = ReaderManager.getInstance().getAdFreeRemainingTime();
        do {
            if (result || !applyCheck) {
                break;
            }
            if (paused) {
                return true;
            }
            if (UserSession.getInstance().isVip()) {
                return true;
            }

            // The value from ReaderManager is compared with the current time as an absolute expiry
            // timestamp.
            result = curTime < freeExpiry;
            // isNewUser runs before firstInstallTime is read, so the install time is loaded first.
            // Example: readFreeAdTime 5 keeps ads off for 300000 ms after first install, and only
            // on the install day.
            if (!result && isNewUser() && strategy != null) {
                result = System.currentTimeMillis() - firstInstallTime < strategy.readFreeAdTime * 60 * 1000L;
            }
        } while (false);
        Logger.debug("isAdFree: %s -> %s", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault()).format(freeExpiry), result);
        return result;
    }

    public boolean isNewUser() {
        boolean result = false;
        try {
            // If the package lookup throws, firstInstallTime stays -1, the result is false and the
            // lookup is retried on the next call.
            if (firstInstallTime < 0) {
                Context context = AppContext.getInstance().getContext();
                PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
                firstInstallTime = packageInfo.firstInstallTime;
            }
            long taskTime = endOfDay(firstInstallTime);
            result = System.currentTimeMillis() < taskTime;
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Applies staysIntervalTime now and, if delayMechanism is positive, posts a reset to 3000 ms
     * on the main thread after that many seconds. onPageChanged calls this only while
     * minIntervalMs is not positive, so a non-zero value is not reapplied.
     */
    public void applyStrategyInterval() {
        if (strategy == null) {
            return;
        }
        minIntervalMs = strategy.staysIntervalTime;
        if (strategy.delayMechanism > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> resetMinInterval(), strategy.delayMechanism * 1000L);
        }
    }

    private void resetMinInterval() {
        minIntervalMs = 3000;
    }

    public void loadStrategy() {
        ADConfigLoader adConfigLoader = ADConfigLoader.getInstance();
        String channel = adConfigLoader.getChannel();
        // The channel parameter is added only when the session has one; getChannel maps null to
        // empty.
        String strategyQuery = TextUtils.isEmpty(channel) ? ("?appNo=" + appNo) : ("?appNo=" + appNo + "&putChannel=" + channel);
        ((HttpRequest) EasyHttp.get(ApplicationLifecycle.getInstance())
                .server(host)
                .api("get/strategy" + strategyQuery))
                .request(new HttpCallback<ADConfigBean>() {
                    @Override
                    public void onSucceed(ADConfigBean adConfigBean) {
                        if (adConfigBean != null) {
                            // A response code of 10000 clears the agreement flag, which makes
                            // isAdFree return true from then on.
                            if (10000 == adConfigBean.code) {
                                UserSession.getInstance().setAgreed(false);
                            }
                            configData = adConfigBean.data;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });

        Logger.debug("load: %s", UserSession.getInstance().getUserId());
        String query = "?userId=" + UserSession.getInstance().getUserId();
        query += "&appNo=" + appNo;
        // 1 marks a user still within the install day, 2 everyone else.
        query += "&freshUser=" + (adConfigLoader.isNewUser() ? "1" : "2");
        query = TextUtils.isEmpty(channel) ? query : (query + "&putChannel=" + channel);
        ((HttpRequest) EasyHttp.get(ApplicationLifecycle.getInstance())
                .server(host)
                .api("get/ads/layered" + query))
                .request(new HttpCallback<UserStrategy>() {

                    @Override
                    public void onSucceed(UserStrategy userStrategy) {
                        if (userStrategy != null) {
                            strategy = userStrategy.data;
                            // Retries the double splash for any activity still waiting from
                            // attach, since attach may have run before this response.
                            showSplashDouble();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });

        // 阅读器进度变化监听
        ReaderManager.getInstance().addListener(new ReaderManager.ReadingStatusListener() {

            @Override
            public void onStart(ComponentActivity activity) {
                currentActivity = activity;
                scheduleDialogs(activity);
                // Resetting both markers measures page gaps from the start of this reading
                // session.
                lastPageIndex = 0;
                lastCheckedPage = 0;
                TaskScheduler.getInstance().register(ADConfigLoader.this);
                activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        currentActivity = null;
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        // Leaving the activity cancels a pending timeout so onEvent does not fire
                        // while the reader is in the background.
                        TaskScheduler.getInstance().cancel(timeoutEventId);
                    }
                });
            }

            @Override
            public void onManagerDestroy() {
                currentActivity = null;
            }

            @Override
            public void onPageChanged(int curPageIndex, boolean interacting) {
                // Interactive changes and the first page reset both markers, so ad gaps restart
                // from here.
                if (interacting || curPageIndex <= 0) {
                    lastPageIndex = curPageIndex;
                    lastCheckedPage = curPageIndex;
                }
                if (interacting) {
                    lastPageCount = ReaderManager.getInstance().getReadingTime();
                    lastInsertTime = System.currentTimeMillis();
                    if (minIntervalMs <= 0) {
                        applyStrategyInterval();
                    }
                } else {
                    if (currentActivity != null) {
                        // Non-interactive changes preload the reading insert ad, which
                        // shouldShowReadAd later requires to be cached.
                        NativeAdCache.getInstance().preload(currentActivity, ADCode.INSERT_READ.code);
                    }
                }
                // Each page change restarts the reading-stay timer with readStayTime seconds,
                // unless ads are off or no strategy exists.
                if (!isAdFree(true) && strategy != null) {
                    TaskScheduler.getInstance().start(timeoutEventId, strategy.readStayTime * 1000L, false, null);
                }
            }
        }, false);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        ReaderManager.getInstance().notifyAdFreeStatus(paused);
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    /**
     * Scenarios 1 to 11 are scheduled readTime minutes out, each under base id plus scenario,
     * which getDialogCategory and createDialog subtract back out.
     */
    private void scheduleDialogs(ComponentActivity activity) {
        if (strategy != null) {
            for (UserStrategy.ReadStrategy rule : strategy.strategyScenes) {
                if (rule != null && rule.strategyScenario >= 1 && rule.strategyScenario <= 11) {
                    // types above 5 are skipped while ads are off
                    if (isAdFree(true) && rule.strategyScenario > 5) {
                        continue;
                    }
                    // dialog ids are offset from a fixed base id
                    DialogScheduler.getInstance().schedule(
                            79702124 + rule.strategyScenario,
                            new DialogShowCallback(activity),
                            rule.readTime * 60000L);
                }
            }
        }
    }

    @Override
    public void onEvent(int eventId, Object extra) {
        if (eventId != timeoutEventId || currentActivity == null) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // After a timeout ad, another is suppressed until eventDeadline passes.
        if (eventDeadline >= curTime) {
            return;
        }
        ADCode adCode = ADCode.REWARD_READ_TIMEOUT;
        // The reward ad is used only when the remote flag is on and the reward code is not "0";
        // otherwise the interstitial timeout ad is fetched.
        if (RemoteFlags.isEnabled("rewardReadTimeout", 25) && !adCode.code.equals("0")) {
            RewardAdLoader.getInstance().loadAd(currentActivity, adCode.code, new RewardAdLoader.RewardADEventCallback(currentActivity, "") {
            });
        } else {
            InterstitialAdCache.getInstance().fetchAd(currentActivity, ADCode.INSERT_READ_TIMEOUT.code, new ADEventCallback<>(currentActivity, true));
        }
        if (strategy == null) {
            // Without a strategy the deadline is now, so the next timeout event may show again
            // straight away.
            eventDeadline = System.currentTimeMillis();
        } else {
            eventDeadline = System.currentTimeMillis() + strategy.maxStayTime * 1000L;
        }
    }

    /**
     * Builds the dialog for a scheduled scenario; once its activity is destroyed the reference is
     * dropped and createDialog returns null.
     */
    public static class DialogShowCallback implements DialogScheduler.DialogProvider {

        private ComponentActivity activity;

        public DialogShowCallback(ComponentActivity activity) {
            this.activity = activity;
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    DialogShowCallback.this.activity = null;
                }
            });
        }

        @Override
        public int getDialogCategory(int type) {
            // Scenarios 1 to 5 map to category 1, 6 to 10 to category 2, and 11 or anything else
            // to 0.
            int category = 0;
            switch (type - 79702124) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5: {
                    category = 1;
                    break;
                }
                case 6:
                case 7:
                case 8:
                case 9:
                case 10: {
                    category = 2;
                    break;
                }
            }
            return category;
        }

        @Override
        public Dialog createDialog(int type) {
            if (activity == null) {
                return null;
            }
            Dialog dialog = null;
            int vt = type - 79702124;
            // Scenarios 1 to 5 pick a VIP term from DAY to YEAR, 6 to 9 pick a coin reward, 10 is
            // the welfare-tasks dialog, and 11 shows a reading interstitial directly.
            switch (vt) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5: {
                    com.zenvalor.module.pexin.view.dialog.VipOpenedDialog vipDialog = null;
                    if (vt == 1) {
                        vipDialog = new com.zenvalor.module.pexin.view.dialog.VipOpenedDialog(activity, VipExpenses.DAY);
                    } else if (vt == 2) {
                        vipDialog = new com.zenvalor.module.pexin.view.dialog.VipOpenedDialog(activity, VipExpenses.THREE_DAY);
                    } else if (vt == 3) {
                        vipDialog = new com.zenvalor.module.pexin.view.dialog.VipOpenedDialog(activity, VipExpenses.WEEK);
                    } else if (vt == 4) {
                        vipDialog = new com.zenvalor.module.pexin.view.dialog.VipOpenedDialog(activity, VipExpenses.MONTH);
                    } else if (vt == 5) {
                        vipDialog = new com.zenvalor.module.pexin.view.dialog.VipOpenedDialog(activity, VipExpenses.YEAR);
                    }
                    vipDialog.setOnOpenedClickListener(expense -> notifyVipOpen(expense));
                    dialog = vipDialog.create();
                    break;
                }
                case 6:
                case 7:
                case 8:
                case 9: {
                    // Coins run 5, 10, 20 and 200 for scenarios 6 to 9, and only the 200-coin
                    // dialog sets notice.
                    int coins = 5;
                    boolean notice = false;
                    VideoAdRewardDialog videoAdRewardDialog = null;
                    if (vt == 6) {
                        coins = 5;
                        notice = false;
                        videoAdRewardDialog = new VideoAdRewardDialog(activity, notice, coins);
                    } else if (vt == 7) {
                        coins = 10;
                        notice = false;
                        videoAdRewardDialog = new VideoAdRewardDialog(activity, notice, coins);
                    } else if (vt == 8) {
                        coins = 20;
                        notice = false;
                        videoAdRewardDialog = new VideoAdRewardDialog(activity, notice, coins);
                    } else if (vt == 9) {
                        coins = 200;
                        notice = true;
                        videoAdRewardDialog = new VideoAdRewardDialog(activity, notice, coins);
                    }
                    videoAdRewardDialog.setOnVideoRewardListener((gold, minutes) -> grantAdFreeTime(gold, minutes));
                    dialog = videoAdRewardDialog.create();
                    break;
                }
                case 10: {
                    com.zenvalor.module.pexin.view.dialog.WelfareTasksDialog welfareTasksDialog = new com.zenvalor.module.pexin.view.dialog.WelfareTasksDialog(activity);
                    welfareTasksDialog.setOnWelfareTasksReceiveListener(() -> notifyWelfareTasks());
                    dialog = welfareTasksDialog.create();
                    break;
                }
                case 11: {
                    if (!ADConfigLoader.getInstance().isAdFree(true)) {
                        InterstitialAdCache.getInstance().loadFromCache(activity, ADCode.INTERSTITIAL_READ.code, new ADEventCallback<>(activity, true));
                    }
                    // Scenario 11 returns no dialog because the ad itself is the interruption.
                    dialog = null;
                    break;
                }
            }
            return dialog;
        }

        /**
         * A gold reward passes the minutes to ReaderManager unchanged; otherwise the minutes
         * become ad-free time in milliseconds, e.g. 30 minutes sets 1800000.
         */
        private void grantAdFreeTime(boolean gold, int minutes) {
            if (gold) {
                ReaderManager.getInstance().notifyGoldReward(minutes);
            } else {
                ReaderManager.getInstance().setAdFreeTime(minutes * 60000L, true);
            }
        }

        private void notifyVipOpen(VipExpenses expenses) {
            ReaderManager.getInstance().notifyVipOpen(expenses);
        }

        private void notifyWelfareTasks() {
            ReaderManager.getInstance().notifyWelfareTasksReceive();
        }
    }
}
