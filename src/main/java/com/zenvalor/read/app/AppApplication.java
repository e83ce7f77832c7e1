package com.zenvalor.read.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.other.SmartBallPulseFooter;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.syvaren.sdk.AppCache;
import com.syvaren.sdk.ThreadPools;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.module.pexin.loader.StrategyLoader;
import com.umeng.message.entity.UMessage;
import com.zenvalor.read.BuildConfig;
import com.zenvalor.read.ui.activity.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.ActivityStack;
import app.account.UserSession;
import app.message.PushMessageHolder;
import app.push.PushCallback;
import app.push.SessionCleaner;
import app.refresh.util.AppContext;
import app.refresh.util.PreferenceStore;
import app.support.WaterfallLoader;
import device.DeviceInfo;
import io.legado.app.data.AppDatabase;

/**
 * The app's Application. Code without a Context of its own reads it through the statics of
 * BaseApplication (instance, context) and grownId. It sets up what the rest of the app expects
 * to be running: the activity stack, the HTTP client, the router and the database; the SDKs that
 * collect data start only once the user has agreed to the privacy terms (initSdk).
 */
public class AppApplication extends BaseApplication {

    /** The system property that names the API host; without it the app talks to HttpConfig.HOST. */
    public static final String HOST_PROPERTY = "app.api.host";

    /** The application as a Context; the guest login reads the device ids through it. */
    public static Context grownId;

    /** What HttpConfig's interceptor sends with every request; it reads this object live. */
    public static final JSONObject httpParams = new JSONObject();

    /** Kept here because SharedPreferences hold their listeners weakly. */
    private static SharedPreferences.OnSharedPreferenceChangeListener sessionListener;

    @Override
    public void onCreate() {
        super.onCreate();
        grownId = this;
        AppContext.getInstance().setApplication(this);
        ActivityStack.getInstance().init(this);
        // The ad SDK finds the page to show an ad on in its own record of the activities, which
        // follows them from its first use on.
        com.syvaren.sdk.ActivityStack.getInstance();
        // A refresh layout refreshes only through a header and loads more only through a footer, and no layout declares its own.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new SmartBallPulseFooter(context));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));

        String host = System.getProperty(HOST_PROPERTY, HttpConfig.HOST);
        HttpConfig.getInstance().init(this, httpParams, host);
        // The ad servers (placement strategy, ad configuration, the ad SDK's own) are on the same host.
        StrategyLoader.StrategyApi.host = host;
        com.zenvalor.module.pexin.ad.StrategyLoader.StrategyApi.host = host;
        ADConfigLoader.host = host;
        ThreadPools.setServerUrl(host + "sdk");
        updateHttpParams();
        // A login, a logout or a new oaid rewrites the session in the "user" preferences; the
        // request parameters follow it.
        sessionListener = (prefs, key) -> updateHttpParams();
        getSharedPreferences(PreferenceStore.USER_PREFS_NAME, MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(sessionListener);

        ARouter.init(this);
        AppDatabase.Companion.getInstance(this);
        // Umeng may only be prepared before consent; it starts in initSdk.
        SessionCleaner.preInit(this, DeviceInfo.getChannelName());
        if (UserSession.getInstance().isUserAgree()) {
            initSdk(this);
        }
    }

    /** The SDKs that may start only after the user has agreed to the privacy terms. */
    public static void initSdk(Application app) {
        SessionCleaner.init(app, new PushCallback() {
            @Override
            public void onRegisterSuccess(String token) {
                UserSession.getInstance().setDeviceToken(token);
            }

            @Override
            public void onRegisterFailure(String failure, String message) {
            }

            @Override
            public void onCustomMessage(Context context, UMessage msg) {
            }

            @Override
            public void onNotificationMessage(Context context, UMessage msg) {
            }

            // The home screen opens what a custom action names: at once when it is there, else
            // once the app has started to it.
            @Override
            public void onCustomAction(Context context, UMessage msg) {
                PushMessageHolder.getInstance().setPushMessage(msg.getRaw().toString());
                Activity home = ActivityStack.getInstance().getActivityByName(HomeActivity.class.getSimpleName());
                if (home != null) {
                    ((HomeActivity) home).handlePushMessage();
                } else {
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launch);
                }
            }
        }, DeviceInfo.getChannelName());
        AppCache.init(app);
        WaterfallLoader.init(app);
        ADConfigLoader.getInstance().loadStrategy();
    }

    /** Fills the request parameters from the build, the device and the current session. */
    public static void updateHttpParams() {
        UserSession session = UserSession.getInstance();
        try {
            httpParams.put("productType", com.zenvalor.base.BuildConfig.PRODUCTTYPE);
            httpParams.put("osversion", DeviceInfo.getOsVersion());
            httpParams.put("brand", DeviceInfo.getBrand());
            httpParams.put("model", DeviceInfo.getModel());
            httpParams.put("isWifi", DeviceInfo.isWifi());
            httpParams.put("deviceId", DeviceInfo.getDeviceId(grownId));
            httpParams.put("appId", BuildConfig.APPLICATION_ID);
            httpParams.put("versionCode", BuildConfig.VERSION_CODE);
            httpParams.put("versionName", BuildConfig.VERSION_NAME);
            httpParams.put("channelName", DeviceInfo.getChannelName());
            httpParams.put("oaid", session.getOaid());
            httpParams.put("userId", session.getUserId());
            httpParams.put("tokenV2", session.getTokenV2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
