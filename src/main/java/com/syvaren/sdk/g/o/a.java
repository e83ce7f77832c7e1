/*
 * Static entry for one network, reached by name and kept fixed by @Keep. f() hands out
 * BaiduAdapter's factory, and i() forwards the context and app id to BaiduAdapter.init without
 * checking them.
 */
package com.syvaren.sdk.g.o;

import android.content.Context;

import androidx.annotation.Keep;

import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.baidu.BaiduAdapter;

@Keep
public class a {
    public static final String TAG = BaiduAdapter.TAG;

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return BaiduAdapter.createFactory();
    }

    // Initializes the network SDK once.
    public static void i(Context context, String appId) {
        BaiduAdapter.init(context, appId);
    }
}
