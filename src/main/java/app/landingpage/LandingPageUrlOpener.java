/*
 * Turns a landing URL and/or an app package into an Android intent and starts it. canOpen and open
 * build the intent the same way: they parse href via parseLandingUri, then, if targetPackage is
 * installed, pin the intent to it or fall back to that app's launch intent. canOpen only checks
 * resolvability on a copy. open adds FLAG_ACTIVITY_NEW_TASK and hands off to openIntent, which
 * tries a best-package copy before the unchanged intent.
 */
package app.landingpage;

import app.device.AndroidUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.net.URISyntaxException;

import app.support.Logger;

public class LandingPageUrlOpener implements LandingPageOpener {
    public static final String TAG = "LandingPageUrlLandingPageOpener";

    @Override
    public boolean canOpen(Context context, String href, String targetPackage) {
        if (context == null) {
            return false;
        }

        if (TextUtils.isEmpty(href) && TextUtils.isEmpty(targetPackage)) {
            Logger.warn(TAG, "url is empty and package is empty");
            return false;
        }

        Intent intent = null;
        if (!TextUtils.isEmpty(href)) {
            try {
                // A malformed href is logged and treated as no URL, so an installed targetPackage
                // can still supply a launch intent.
                intent = parseLandingUri(href);
            } catch (URISyntaxException e) {
                Logger.error(TAG, "open catch URISyntaxException", e);
            }
        }

        if (!TextUtils.isEmpty(targetPackage) && AndroidUtils.isAppInstalled(context, targetPackage)) {
            if (intent == null) {
                intent = context.getPackageManager().getLaunchIntentForPackage(targetPackage);
            } else {
                intent.setPackage(targetPackage);
            }
        }

        if (intent != null) {
            // Without an explicit package, the answer depends on whether IntentResolver finds any
            // handler, and the copy leaves the caller's intent unchanged. An intent that already
            // names a package counts as openable without any query.
            if (TextUtils.isEmpty(intent.getPackage())) {
                Intent dummyIntent = new Intent(intent);
                IntentResolver.attachBestPackage(dummyIntent, context);
                if (TextUtils.isEmpty(dummyIntent.getPackage())) {
                    Logger.warn(TAG, "can not match the best package");
                }
                return !TextUtils.isEmpty(dummyIntent.getPackage());
            } else {
                return true;
            }
        }
        Logger.warn(TAG, "Check open available failed");
        return false;
    }

    @Override
    public boolean openIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            Logger.warn(TAG, "context or intent can not be null");
            return false;
        }
        boolean opened = false;
        // An unpinned intent is first launched as a copy pinned via IntentResolver; the caller's
        // intent is launched as given only if that start throws.
        if (TextUtils.isEmpty(intent.getPackage())) {
            Intent dummy = new Intent(intent);
            IntentResolver.attachBestPackage(dummy, context);
            opened = systemOpen(dummy, context);
        }
        if (!opened) {
            opened = systemOpen(intent, context);
        }

        return opened;
    }

    /**
     * Any exception from startActivity is logged and reported as false.
     */
    public final boolean systemOpen(Intent intent, Context context) {
        boolean result = true;
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            result = false;
            Logger.error(TAG, "systemOpen", e);
        }
        return result;
    }

    @Override
    public boolean open(Context context, String href) {
        return open(context, href, null);
    }

    private static Intent parseLandingUri(String href) throws URISyntaxException {
        // Flags 0 parses href as a plain URI or an intent: URI. Clearing the component and
        // selector and adding BROWSABLE keep the intent from naming a specific component.
        // Stripping the grant flags stops it from passing URI permissions to the target.
        Intent intent = Intent.parseUri(href, 0);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }

    @Override
    public boolean open(Context context, String href, String targetPackage) {
        Intent intent = null;

        if (!TextUtils.isEmpty(href)) {
            try {
                intent = parseLandingUri(href);
            } catch (URISyntaxException e) {
                Logger.error(TAG, "open catch URISyntaxException", e);
            }
        }

        if (!TextUtils.isEmpty(targetPackage) && AndroidUtils.isAppInstalled(context, targetPackage)) {
            if (intent == null) {
                intent = context.getPackageManager().getLaunchIntentForPackage(targetPackage);
            } else {
                intent.setPackage(targetPackage);
            }
        }

        if (intent != null) {
            // NEW_TASK lets the activity start from a non-Activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return openIntent(context, intent);
        } else {
            return false;
        }
    }
}
