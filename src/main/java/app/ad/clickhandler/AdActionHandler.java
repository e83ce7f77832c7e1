/*
 * Turns a click on an ad into an action: open the installed app by deep link or package name, hand
 * the ad to an external market app, download the APK directly, or show the landing page in-app or
 * externally. Clicks enter through onClick, are throttled by isClickAllowed, and run on a shared
 * executor through handleClickAsync, which calls handleClick. handleClick stores the ad in
 * currentAdInfo, and the download listener and package receiver read that field later to report
 * events. Two broadcast receivers are registered lazily during a download flow and removed when
 * the target package installs or when destroy is called.
 */
package app.ad.clickhandler;

import deeplink.DeepLinkValidator;

import app.download.AdDownloadRegistry;
import app.download.DownloadCallback;
import app.download.DownloadTask;

import app.landingpage.LandingPageOpenerFactory;

import ad.loader.AdEventReporter;

import app.support2.ExecutorHolder;
import app.support2.ExecutorHolder;
import app.support.WaterfallLoader;
import app.support.HashUtils;
import app.support.StorageDirs;

import app.device.AndroidUtils;

import files.RouterHelper;

import cache.AdInfoCache;

import tracking.DownloadRecorder;

import app.ad.sdk.core.common.market.MarketInstallReceiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.click.ClickEventType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import app.support.Logger;

/**
 * One instance tracks one ad at a time: each new click overwrites currentAdInfo, and the same
 * downloadTask and lastClickTime are reused. A handler shared between ads therefore reports events
 * against whichever ad was clicked last.
 */
public class AdActionHandler<T extends BaseAdInfo> {
    public static final String TAG = "CommonActionHandler";

    /**
     * isMarketInstalled returns true only when the market app's version code is at least this
     * value; below it, handleClick falls back to the landing page.
     */
    public static final int MIN_MARKET_VERSION_CODE = 1914670;
    /**
     * Null until the first direct download; kept so later clicks can detect a download that is
     * running or finished instead of starting another.
     */
    public DownloadTask downloadTask;
    public T currentAdInfo;
    /**
     * Built with no delegate, so it only logs and reports events for currentAdInfo. The same
     * instance is given to both the download task and the market receiver.
     */
    public DownloadCallback downloadListener = new DelegatingDownloadListener(null);
    public Context context;
    /**
     * Null means not registered; registerMarketReceiver and the unregister paths rely on that.
     */
    public MarketInstallReceiver marketReceiver;
    public AdEventReporter<T> eventReporter;
    public PackageReceiver packageReceiver;
    public DeepLinkValidator deepLinkHelper;
    /**
     * Throttle window used by isClickAllowed; a click passes only when strictly more than this has
     * elapsed.
     */
    public static final long MIN_CLICK_INTERVAL_MS = 1000L; // 1000ms 限制
    /**
     * Time of the last accepted click; it starts at 0, so the first click always passes, because
     * any current epoch time minus 0 exceeds 1000.
     */
    public long lastClickTime;

    public AdActionHandler(Context context, AdEventReporter<T> eventReporter) {
        // The application context is kept so receivers registered here are not tied to an
        // activity, and unregistering uses the same context.
        this.context = context.getApplicationContext();
        this.eventReporter = eventReporter;
        // Built from the context returned by WaterfallLoader rather than from the constructor
        // argument.
        deepLinkHelper = new DeepLinkValidator(WaterfallLoader.getContext());
    }

    public final BaseAdInfo cloneAdInfo(BaseAdInfo src) {
        return src != null ? src.cloneByJson() : null;
    }

    public final void runDeleteApk() {
        ExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The APK path is the download dir plus the MD5 text of the action URL plus .apk,
                // e.g. <downloadDir>/<md5>.apk. currentAdInfo is read when the task runs on the
                // executor, so a newer click before then changes which file is targeted.
                String apkPath =
                        StorageDirs.getDownloadDir(AdActionHandler.this.context) + "/" + HashUtils.md5Text(currentAdInfo.getActionUrl()) + ".apk";
                RouterHelper.deleteFile(apkPath);
            }
        });
    }

    public final void startWebActivity(Context context, T adInfo) {
        if (adInfo == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(adInfo.getLandingPageUrl())) {
                return;
            }
            // The intent carries only the id, so the ad must be saved in AdInfoCache under that id
            // before the activity starts.
            AdInfoCache.save(adInfo.getId(), adInfo);
            Intent intent = new Intent(context, WebViewActivity.class);
            // NEW_TASK is needed because the context passed in can be the application context,
            // which cannot start an activity without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", adInfo.getId());
            intent.putExtra("config", "mimosdk_adfeedback");
            context.startActivity(intent);
            Logger.verbose(TAG, "startWebActivity");
        } catch (Exception e) {
            Logger.error(TAG, "showWebActivity", e);
        }
    }

    public boolean isMarketInstalled(Context context) {
        return AndroidUtils.getVersionCode(context, "com.xiaomi.market") >= MIN_MARKET_VERSION_CODE;
    }

    /**
     * Always reports a start event and then exactly one of success or failure; a null package name
     * counts as failure without trying a launch.
     */
    public final void reportLaunchResult(T adInfo) {
        eventReporter.report(AdEvent.APP_LAUNCH_START_PACKAGENAME, adInfo);
        if (adInfo.getPackageName() != null &&
                AndroidUtils.startApp(context, adInfo.getPackageName())) {
            eventReporter.report(AdEvent.APP_LAUNCH_SUCCESS_PACKAGENAME, adInfo);
        } else {
            eventReporter.report(AdEvent.APP_LAUNCH_FAIL_PACKAGENAME, adInfo);
        }
    }

    /**
     * An empty landing URL does nothing and reports nothing. URLs that are not http or https, and
     * any URL when the jump target is browser, go to the external opener; otherwise the in-app
     * WebView opens.
     */
    public final void openLandingPage(T adInfo, boolean openInBrowser) {
        String landingPageUrl = adInfo.getLandingPageUrl();
        if (!TextUtils.isEmpty(landingPageUrl)) {
            eventReporter.report(AdEvent.APP_H5_LAUNCH_START, adInfo);
            if (!URLUtil.isNetworkUrl(landingPageUrl) || openInBrowser) {
                handleOpenUrl(adInfo.getLandingPageUrl(), null);
            } else {
                startWebActivity(context, adInfo);
            }
        }
    }

    public final boolean isMarketScheme(String url) {
        return url.startsWith("market") || url.startsWith("mimarket");
    }

    public final boolean handleOpenUrl(String landingPageUrl, String packageName) {
        Logger.debug(TAG, "handleOpenClick url: ", landingPageUrl);
        // Returns whatever the opener reports; packageName may be null, as it is when called from
        // openLandingPage.
        return LandingPageOpenerFactory.create().open(context, landingPageUrl, packageName);
    }

    /**
     * Three cases: a running download is left alone; a finished download whose file still exists
     * is installed again with no new download; otherwise the registry supplies a task for this ad,
     * which replaces the field.
     */
    public final void startDownloadTask(T adInfo) {
        if (downloadTask != null && downloadTask.downloading) {
            return;
        }
        if (downloadTask != null && downloadTask.lastStatus == DownloadManager.STATUS_SUCCESSFUL) {
            String filePath = downloadTask.filePath;
            if (RouterHelper.fileExists(filePath)) {
                downloadTask.installDownloaded();
                return;
            }
        }
        downloadTask = AdDownloadRegistry.getInstance().getOrCreateTask(context, adInfo, downloadListener);
    }

    /**
     * Returns true only when the URL has a market scheme, the market app is new enough, and the
     * activity started. Any exception is logged and gives false, so the caller can fall back.
     */
    public final boolean startMarketDownload(String landingPageUrl) {
        if (TextUtils.isEmpty(landingPageUrl)) {
            return false;
        }
        if (isMarketScheme(landingPageUrl) && isMarketInstalled(context)) {
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(landingPageUrl));
                intent.setPackage("com.xiaomi.market");
                // Flags are given as raw int values; the intent is pinned to the market package so
                // no other app handles the URI.
                intent.addFlags(268435456);
                intent.addFlags(8388608);
                intent.addFlags(134217728);
                context.getApplicationContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                Logger.error(TAG, "startDownloadByMiMarket", e);
                return false;
            }
        }
        return false;
    }

    public final void registerMarketReceiver(String apkPackageName) {
        // Registers at most once per handler and is skipped when there is no listener. The
        // receiver shares downloadListener, so market results go through the same event reporting
        // as direct downloads.
        if (downloadListener != null && marketReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.xiaomi.market.DOWNLOAD_INSTALL_RESULT");
            marketReceiver = new MarketInstallReceiver(apkPackageName);
            marketReceiver.setDownloadListener(downloadListener);
            context.registerReceiver(marketReceiver, filter);
        }
    }

    /**
     * Matches installs and updates of any package, and the receiver filters by currentAdInfo's
     * package name. The package data scheme must be added or package broadcasts would not match
     * the filter.
     */
    public final void registerPackageReceiver() {
        if (packageReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addDataScheme("package");
            packageReceiver = new PackageReceiver();
            context.registerReceiver(packageReceiver, filter);
        }
    }

    /**
     * The validator is tried first. If it declines, the deep link goes to the generic URL opener
     * together with the package name. Any throwable gives false.
     */
    public final boolean handleDeepLink(BaseAdInfo adInfo) {
        try {
            String deepLink = adInfo.getDeeplink();
            if (!deepLinkHelper.openDeepLink(adInfo.getValidationInfo(), adInfo.getPackageName(),
                    deepLink)) {
                return handleOpenUrl(adInfo.getDeeplink(), adInfo.getPackageName());
            }
            return true;
        } catch (Throwable t) {
            Logger.error(TAG, "handleDeepLink e:", t);
            return false;
        }
    }

    public final void handleClick(T adInfo) {
        if (adInfo == null) {
            Logger.error(TAG, "no handle click, adInfo is null");
            return;
        }

        // Stored before branching so that later download callbacks and install broadcasts report
        // against this ad.
        this.currentAdInfo = adInfo;
        boolean openInBrowser = TextUtils.equals("browser", adInfo.getJumpTargetType());
        // For download ads, an installed app is launched; otherwise the market is tried, then the
        // landing page, or a direct download when there is no URL at all.
        if (adInfo.isAppDownloadAd()) {
            if (AndroidUtils.isAppInstalled(context, adInfo.getPackageName())) {
                if (handleDeepLink(adInfo)) {
                    // Success is reported by package name when the ad has no deep link, and by
                    // deep link otherwise.
                    if (TextUtils.isEmpty(adInfo.getDeeplink())) {
                        eventReporter.report(AdEvent.APP_LAUNCH_SUCCESS_PACKAGENAME, adInfo);
                    } else {
                        eventReporter.report(AdEvent.APP_LAUNCH_SUCCESS_DEEPLINK, adInfo);
                    }
                } else {
                    // Fallback launch by package name, which reports a start plus success or
                    // failure.
                    reportLaunchResult(adInfo);
                }
            } else {
                String landingPageUrl;
                // Float card data, when present, takes precedence over the landing URL as the
                // target for the market step.
                if (!TextUtils.isEmpty(adInfo.getFloatCardData())) {
                    landingPageUrl = adInfo.getFloatCardData();
                } else {
                    landingPageUrl = adInfo.getLandingPageUrl();
                }
                Logger.info(TAG, "landingPageUrl = \"" + landingPageUrl + "\"");
                // Registered before either path so the install is seen whether it comes through
                // the market or a direct download.
                registerPackageReceiver();
                if (TextUtils.isEmpty(landingPageUrl)) {
                    startDownloadTask(adInfo);
                } else {
                    registerMarketReceiver(adInfo.getPackageName());
                    // The market receiver is registered before the market is tried so its result
                    // broadcast is not missed. If the market cannot be used, openLandingPage runs
                    // with the ad's landing URL, not the float card data chosen above.
                    boolean started = startMarketDownload(landingPageUrl);
                    if (started) {
                        return;
                    }
                    openLandingPage(adInfo, openInBrowser);
                }
            }
        } else {
            // For other ads, a successful deep link ends the click; a missing or failed one falls
            // through to the landing page.
            if (!TextUtils.isEmpty(adInfo.getDeeplink())) {
                if (handleDeepLink(adInfo)) {
                    eventReporter.report(AdEvent.APP_LAUNCH_SUCCESS_DEEPLINK, adInfo);
                    return;
                }
            }
            openLandingPage(adInfo, openInBrowser);
            return;
        }
    }

    public final boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged. Example: an accepted click at t=5000
        // and another at t=5800 gives 800, which is not above 1000, so the second is dropped; a
        // click at t=6001 gives 1001, passes, and becomes the new reference.
        if (currentTime - lastClickTime > MIN_CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    // 异步处理点击事件
    public void handleClickAsync(T binding) {
        if (!isClickAllowed()) {
            return; // 忽略频繁点击
        }
        // The accepted time is already recorded, so clicks within the window are dropped while
        // this task is queued or running.
        ExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                handleClick(binding);
            }
        });
    }

    /**
     * A null area means unknown, and the click proceeds without setting an event type. Otherwise
     * ClickEventType.typeOf decides: CLICK_DISABLE stops here, and every other type is only
     * logged, then stored on the ad and dispatched.
     */
    public void onClick(T binding, @Nullable ClickAreaType clickAreaType) {
        if (binding == null) {
            Logger.error(TAG, "adInfo is null，不可点击");
            return;
        }
        if (clickAreaType == null) {
            // 未知点击区域
            Logger.info(TAG, "点击了未知区域，默认下载方式");
            handleClickAsync(binding);
            return;
        }
        ClickEventType clickEventType = ClickEventType.typeOf(clickAreaType, binding);
        if (clickEventType == ClickEventType.CLICK_DISABLE) {
            Logger.info(TAG, (binding.isAppDownloadAd() ? "可下载类广告，" : "非下载类广告，") +
                    clickAreaType.getDescribe() + "区域不可点击");
            return;
        }
        switch (clickEventType) {
            case CLICK_AUTO_DOWNLOAD:
                Logger.info(TAG, "可下载类广告，点击了" + clickAreaType.getDescribe() + "区域，自动下载方式");
                break;
            case CLICK_NO_AUTO_DOWNLOAD:
                Logger.info(TAG, "可下载类广告，点击了" + clickAreaType.getDescribe() + "区域，非自动下载方式");
                break;
            case DEFAULT:
                if (binding.isAppDownloadAd()) {
                    Logger.info(TAG, "可下载类广告，点击了" + clickAreaType.getDescribe() + "区域，默认下载方式");
                } else {
                    Logger.info(TAG, "非下载类广告，" + clickAreaType.getDescribe() + "区域可点击");
                }
                break;
        }
        // Set before dispatch so the ad carries its event type into handleClick.
        binding.setClickEventType(clickEventType);
        handleClickAsync(binding);
    }

    /**
     * Same checks as onClick but with no side effects beyond logging: false for a null ad or a
     * disabled area, and true for an unknown area.
     */
    public boolean canClick(T binding, @Nullable ClickAreaType clickAreaType) {
        if (binding == null) {
            Logger.error(TAG, "adInfo is null，不可点击");
            return false;
        }
        if (clickAreaType != null) {
            ClickEventType clickEventType = ClickEventType.typeOf(clickAreaType, binding);
            if (clickEventType == ClickEventType.CLICK_DISABLE) {
                Logger.info(TAG, (binding.isAppDownloadAd() ? "可下载类广告，" : "非下载类广告，") +
                        clickAreaType.getDescribe() + "区域不可点击");
                return false;
            }
        }
        return true;
    }

    /**
     * Each callback logs, some report an event for currentAdInfo as it is when the callback fires,
     * and most forward to the delegate when one is set. The cancel and install callbacks are not
     * forwarded.
     */
    public class DelegatingDownloadListener implements DownloadCallback {
        public DownloadCallback delegate;

        public DelegatingDownloadListener(DownloadCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onDownloadStarted(DownloadTask task) {
            Logger.info(TAG, "onDownloadStarted");
            // The start time is set on the object from cloneAdInfo that goes to DownloadRecorder,
            // not on currentAdInfo. recordStart is called even when that object is null.
            BaseAdInfo adCopy = cloneAdInfo(currentAdInfo);
            if (adCopy != null) {
                adCopy.setDownloadStartTime(System.currentTimeMillis());
            }
            DownloadRecorder.getInstance().recordStart(adCopy);
            eventReporter.report(AdEvent.APP_START_DOWNLOAD, currentAdInfo);
            if (delegate != null) {
                delegate.onDownloadStarted(task);
            }
        }

        @Override
        public void onDownloadPaused(DownloadTask task) {
            Logger.info(TAG, "onDownloadPaused");
            if (delegate != null) {
                delegate.onDownloadPaused(task);
            }
        }

        @Override
        public void onDownloadProgressUpdated(DownloadTask task, int progress) {
            Logger.debug(TAG, "onDownloadProgressUpdated progress=", progress);
            if (delegate != null) {
                delegate.onDownloadProgressUpdated(task, progress);
            }
        }

        @Override
        public void onDownloadFinished(DownloadTask task, String filePath) {
            Logger.debug(TAG, "onDownloadFinished filePath=", filePath);
            // Success is reported and the delegate notified first; the install starts only if a
            // file exists at filePath.
            eventReporter.report(AdEvent.APP_DOWNLOAD_SUCCESS, currentAdInfo);
            if (delegate != null) {
                delegate.onDownloadFinished(task, filePath);
            }
            if (RouterHelper.fileExists(filePath)) {
                eventReporter.report(AdEvent.APP_INSTALL_START, currentAdInfo);
                AndroidUtils.installApk(context, filePath);
            }
        }

        @Override
        public void onCancelDownload() {
            Logger.info(TAG, "onCancelDownload");
            eventReporter.report(AdEvent.APP_DOWNLOAD_CANCEL, currentAdInfo);
        }

        @Override
        public void onDownloadFailed(DownloadTask task, int errorCode) {
            Logger.debug(TAG, "onDownloadFailed code=", errorCode);
            eventReporter.report(AdEvent.APP_DOWNLOAD_FAIL, currentAdInfo);
            if (delegate != null) {
                delegate.onDownloadFailed(task, errorCode);
            }
        }

        @Override
        public void onInstallFailed(int errorCode) {
            Logger.error(TAG, "onInstallFailed code=" + errorCode);
            eventReporter.report(AdEvent.APP_INSTALL_FAIL, currentAdInfo);
        }

        @Override
        public void onInstallStart() {
            Logger.info(TAG, "onInstallStart");
            eventReporter.report(AdEvent.APP_INSTALL_START, currentAdInfo);
        }

        @Override
        public void onInstallSuccess() {
            // Nothing is reported here; PackageReceiver reports install success when the package
            // broadcast arrives.
            Logger.info(TAG, "onInstallSuccess");
        }
    }

    /**
     * Acts only on add or replace broadcasts whose package matches currentAdInfo. Anything else is
     * ignored and leaves both receivers registered.
     */
    public class PackageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case Intent.ACTION_PACKAGE_REPLACED:
                    case Intent.ACTION_PACKAGE_ADDED:
                        if (intent.getData() != null) {
                            // For a package URI such as package:com.example.app, the
                            // scheme-specific part is the bare package name.
                            String installPackageName = intent.getData().getSchemeSpecificPart();
                            if (TextUtils.equals(currentAdInfo.getPackageName(), installPackageName)) {
                                Logger.info(TAG, "onAppInstallFinished");
                                eventReporter.report(AdEvent.APP_INSTALL_SUCCESS, currentAdInfo);
                                // Both receivers are removed on the first match, so later installs
                                // are not reported. If unregistering this receiver fails, the
                                // error is logged and the field stays set.
                                unregisterMarketReceiver();
                                try {
                                    AdActionHandler.this.context.unregisterReceiver(packageReceiver);
                                    packageReceiver = null;
                                } catch (IllegalArgumentException e) {
                                    Logger.error(TAG, "Failed to unregister receiver", e);
                                }
                                // After an install, the app is opened automatically only for ads
                                // where isAA() is true. Success is reported by deep link or
                                // package name, and failure as a deep link failure.
                                if (currentAdInfo.isAA()) {
                                    if (handleDeepLink(currentAdInfo)) {
                                        if (TextUtils.isEmpty(currentAdInfo.getDeeplink())) {
                                            eventReporter.report(AdEvent.APP_LAUNCH_SUCCESS_PACKAGENAME, currentAdInfo);
                                        } else {
                                            eventReporter.report(AdEvent.APP_LAUNCH_SUCCESS_DEEPLINK, currentAdInfo);
                                        }
                                    } else {
                                        eventReporter.report(AdEvent.APP_LAUNCH_FAIL_DEEPLINK, currentAdInfo);
                                    }
                                }
                                // The APK is deleted after any matching install, whether or not
                                // the app was opened.
                                runDeleteApk();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Stops the receiver, then unregisters it. The field is cleared only when both steps succeed;
     * any exception is logged.
     */
    public void unregisterMarketReceiver() {
        try {
            if (marketReceiver != null) {
                marketReceiver.stop();
                context.unregisterReceiver(marketReceiver);
                marketReceiver = null;
            }
        } catch (Exception e) {
            Logger.error(TAG, "unRegisterMarketReceiver", e);
        }
    }

    /**
     * Call this when the handler is no longer used so neither receiver stays registered on the
     * application context. One try block covers both receivers, so an exception from the market
     * receiver skips the package receiver.
     */
    public void destroy() {
        try {
            if (marketReceiver != null) {
                marketReceiver.stop();
                context.unregisterReceiver(marketReceiver);
                marketReceiver = null;
            }
            if (packageReceiver != null) {
                context.unregisterReceiver(packageReceiver);
                packageReceiver = null;
            }
        } catch (Exception e) {
            Logger.error(TAG, "destroy");
        }
    }
}
