/*
 * Exposes two static entry points: f() returns a new HuaweiAdFactory, and i() starts HwAds and
 * then sets up the HiAd instance for the same context, using the app name from ConfigHelper with
 * the region "CN" and enabling user info only when ConfigHelper reports that phone state can be
 * read.
 */
package com.syvaren.sdk.h.o;

import android.content.Context;

import androidx.annotation.Keep;

import com.huawei.hms.ads.HwAds;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.HuaweiAdFactory;
import com.syvaren.sdk.client.ConfigHelper;

@Keep
public class a {
    public static final String TAG = "HW";

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return new HuaweiAdFactory();
    }

    // Initializes the network SDK.
    public static void i(Context context) {
        // A null context skips all setup, so neither SDK is touched.
        if (context != null) {
            HwAds.init(context);
            IHiAd instance = HiAd.getInstance(context);
            instance.initGrs(ConfigHelper.getInstance().getAppName(), "CN");
            instance.enableUserInfo(ConfigHelper.getInstance().canReadPhoneState());
        }
    }
}
