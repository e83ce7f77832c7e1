/*
 * Picks which installed app should handle a view intent and pins the intent to it.
 * attachBestPackage asks findBestResolveInfo for a candidate; that method queries activities
 * together with their resolved filters, so matchesDataAuthority can compare the link host against
 * each filter's authorities.
 */
package app.landingpage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class IntentResolver {

    public static void attachBestPackage(Intent intent, Context context) {
        // Intents without a scheme are left unpinned.
        if (intent == null || intent.getScheme() == null) {
            return;
        }
        ResolveInfo resolveInfo = findBestResolveInfo(intent, context);
        if (resolveInfo == null) {
            return;
        }
        intent.setPackage(resolveInfo.activityInfo.packageName);
    }

    public static ResolveInfo findBestResolveInfo(Intent intent, Context context) {
        PackageManager pm = context.getPackageManager();
        // GET_RESOLVED_FILTER makes each ResolveInfo carry the matching filter that
        // matchesDataAuthority reads.
        List<ResolveInfo> result = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (result == null) {
            return null;
        } else if (result.size() == 1) {
            return result.get(0);
        } else if (result.size() > 1) {
            // 如果有应用商店，优先返回它作为 bestResolveInfo
            Collections.sort(result, new ResolveInfo.DisplayNameComparator(pm));
            // Preference order is the app-store package, then the first app by display name whose
            // filter names the link host, then the stock browser, then the first app by display
            // name. For example, with the browser and two apps where only the second app lists the
            // host, the second app wins. An empty list returns null.
            ResolveInfo browserInfo = null, marketInfo = null;
            for (ResolveInfo info : result) {
                if (TextUtils.equals(info.activityInfo.packageName, "com.android.browser")) {
                    browserInfo = info;
                } else if (TextUtils.equals(info.activityInfo.packageName, "com.xiaomi.market")) {
                    marketInfo = info;
                }
            }
            if (marketInfo != null) {
                return marketInfo;
            }
            // resolveName 排了序，再遍历 IntentFilter 找能提供链接 authority 的应用
            for (ResolveInfo info : result) {
                if (matchesDataAuthority(intent, info)) {
                    return info;
                }
            }
            // 如果有一个稍微靠谱一点的应用（这里指浏览器），优先使用。否则使用第一个
            if (browserInfo != null) {
                return browserInfo;
            }
            return result.get(0);
        }
        return null;
    }

    public static boolean matchesDataAuthority(Intent intent, ResolveInfo info) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        // Both checks must pass: the filter must accept the URI's authority, and one of its
        // entries must have exactly the URI's host. A null data URI never matches.
        if (info.filter.hasDataAuthority(data)) {
            Iterator<IntentFilter.AuthorityEntry> it = info.filter.authoritiesIterator();
            while (it != null && it.hasNext()) {
                IntentFilter.AuthorityEntry authorityEntry = it.next();
                if (TextUtils.equals(authorityEntry.getHost(), data.getHost())) {
                    return true;
                }
            }
        }
        return false;
    }
}
