/*
 * Handles the actions a user can take on an ad. A click on interaction type 516 first loads the
 * ad's URL through the ad requester, and every other click goes straight to startDownload.
 * startDownload launches the app if it is already installed and otherwise passes the ad to an
 * ApkInstaller. Deep links open through ACTION_VIEW intents and web pages through BrowseActivity,
 * with tracking URLs reported for launch, open and failure. The handler field is shared by
 * download, pause and resume, and the static methods let outside callers reach the private steps.
 */
package com.syvaren.sdk;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.syvaren.sdk.api.view.BrowseActivity;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdActionHandler implements ActionListener {
    /**
     * Created only when null, so the installer built for the first downloaded ad is reused for
     * later ones; pause and resume do nothing until it exists.
     */
    public ApkInstaller handler;

    private void startDownload(AdData adData) {
        if (adData == null)
            return;

        // 检测应用是否已安装
        String pkgName = adData.packageName();
        Application application = ActivityStack.getInstance().getCurrent();
        // An empty package name skips the install check, so such ads always fall through to the
        // download path.
        boolean isInstalled = !TextUtils.isEmpty(pkgName) && SdkUtils.isAppInstalled(application, pkgName);

        // Launch tracking is reported only if launchApp succeeds; a failed launch of an installed
        // app continues into the download.
        if (isInstalled && SdkUtils.launchApp(application, pkgName)) {
            TrackingReporter.report(adData.getTrackingUrls());
            return;
        }

        if (handler == null) {
            handler = new ApkInstaller(adData);
        }
        handler.attachDownloader();
    }

    @Override
    public boolean onDownloadCheck(AdData data) {
        // Always returns false.
        return false;
    }

    @Override
    public void onClick(AdData adData) {
        if (adData == null)
            return;

        // The ClickIdCallback gets this handler and the ad, and handles the result of that load.
        if (adData.getInteractionType() == 516) {
            AdManager.getInstance().getRequester().loadAd(adData.getUrl(), new ClickIdCallback(this, adData));
        } else {
            startDownload(adData);
        }

    }

    @Override
    public boolean openIntent(AdData adData) {
        try {
            // A null view, a missing or unparsable deep link, or no activity to handle it all land
            // in the catch, which reports the fail URLs and returns false.
            View view = adData.getView();

            Uri uri = Uri.parse(adData.getDeepLinkUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting an activity from a context that may not be an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);

            // One second after launch, a DelayedCheckTask for this view and ad runs on the view's
            // thread.
            view.postDelayed(new DelayedCheckTask(this, view, adData), 1000);

            // Open tracking is sent as soon as startActivity returns, before the delayed check
            // runs.
            TrackingReporter.report(adData.getOpenTrackingUrls());
            return true;
        } catch (Exception e) {
            TrackingReporter.report(adData.getFailTrackingUrls());
            return false;
        }
    }

    @Override
    public void openDeepLink(AdData adData) {
        try {
            // Unlike openIntent, this uses getUrl, starts from the current context, and drops
            // failures without any tracking.
            Uri uri = Uri.parse(adData.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStack.getInstance().getCurrent().startActivity(intent);
        } catch (Exception ignore) {
            // ignored
        }
    }

    @Override
    public void openBrowser(AdData adData) {
        try {
            ContextWrapper contextWrapper = ActivityStack.getInstance().getCurrent();
            Intent intent = new Intent(contextWrapper, BrowseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", adData.getUrl());
            intent.putExtra("isInteractiveAd", adData.isInteractiveAd());
            contextWrapper.startActivity(intent);
        } catch (Exception ignore) {
            // ignored
        }
    }

    @Override
    public void pauseDownload() {
        if (handler != null) {
            handler.pauseDownload();
        }
    }

    @Override
    public void resumeDownload() {
        if (handler != null) {
            handler.resumeDownload();
        }
    }

    /**
     * Depth-first walk of parsed JSON. In an object, a string under a key containing "clickid"
     * sets the click id, and the first string starting with "http" sets the landing URL and stops
     * that object's loop only. Other values recurse, and arrays recurse per element. Later matches
     * overwrite earlier ones. Example: an object whose keys are "clickid" = "c1", then a key
     * holding an http string, then more keys, sets click id c1 and the landing URL, and skips the
     * keys after it.
     */
    private void traverseClickIds(AdData adData, Object value) {
        try {
            if (value instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) value;
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object item = jsonObject.opt(key);
                    if (item instanceof String) {
                        if (key.contains("clickid")) adData.setClickId((String) item);
                        if (((String) item).startsWith("http")) {
                            adData.setLandingUrl((String) item);
                            break;
                        }
                    } else {
                        traverseClickIds(adData, item);
                    }
                }
            }

            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.opt(i);
                    traverseClickIds(adData, item);
                }
            }
        } catch (Exception ignore) {
            // ignored
        }
    }

    public static void handleDownload(AdActionHandler adActionHandler, AdData adData) {
        adActionHandler.startDownload(adData);
    }

    public static void dispatchClick(AdActionHandler adActionHandler, AdData adData, Object jsonValue) {
        adActionHandler.traverseClickIds(adData, jsonValue);
    }
}
