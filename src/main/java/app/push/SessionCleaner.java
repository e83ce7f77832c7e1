/*
 * Sets up the Umeng push SDK in two stages, preInit then init. init completes configuration with
 * the message secret, installs message and click handlers, registers for a device token and then
 * registers six vendor push channels. The PushCallback passed to init is captured by the handler
 * and registration callbacks, which forward to it only when it is non-null and only after the
 * SDK's default handling has run. disablePush and enablePush toggle the service and ignore the
 * outcome of either call.
 */
package app.push;

import android.app.Notification;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 推送服务统一初始化工具类
 */
public class SessionCleaner {
    /**
     * 推送消息的TAG
     */
    public static final String TAG = "UmengPush";

    /**
     * 预初始化友盟推送SDK
     * @param context 应用上下文Context
     * @param channel 推送的渠道
     */
    public static void preInit(Context context, String channel) {
        // 预初始化PushAgent实例: push 6.0.1 has no PushAgent.setup; it takes the message secret in
        // UMConfigure.init below.
        // 预初始化SDK
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", channel);
    }

    /**
     * 初始化友盟推送SDK
     * @param context 应用上下文Context
     * @param callback 推送消息监听接口
     * @param channel 推送的渠道
     */
    public static void init(Context context, PushCallback callback, String channel) {

        // Full initialization repeats the app key and channel given to preInit and adds the phone
        // device type and the message secret.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY",
                channel, UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        // 获取消息推送实现实例
        PushAgent mPushAgent = PushAgent.getInstance(context);

        // The package name comes from the application context, so the same value results whichever
        // Context of the app is passed.
        mPushAgent.setResourcePackageName(context.getApplicationContext().getPackageName());
        // 注册消息监听回调
        setupMessageHandlers(context, callback);

        // 注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String token) {
                // The token is handed on only when a callback was supplied; with a null callback,
                // registration still runs but its result is dropped.
                if(callback != null) {
                    callback.onRegisterSuccess(token);
                }
            }
            @Override
            public void onFailure(String failure, String message) {
                // Both the failure code and the message are passed through as the SDK reports
                // them.
                if(callback != null) {
                    callback.onRegisterFailure(failure, message);
                }
            }
        });

        // Vendor channels are registered right after register is called, not from its success
        // callback, so they are registered even if token registration later fails.
        registerVendorChannels(context);
    }

    /**
     * 注册厂商推送通道
     */
    public static void registerVendorChannels(Context context) {
        // 注册小米推送
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");

        // 注册华为推送
        HuaWeiRegister.register(context.getApplicationContext());

        // 注册魅族推送
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        // 注册OPPO推送
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET");

        // 注册VIVO推送
        VivoRegister.register(context);

        // 注册荣耀推送
        HonorRegister.register(context);
    }

    /**
     * 设置推送消息监听回调
     * @param context 应用上下文
     * @param callback 消息回调接口
     */
    public static void setupMessageHandlers(Context context, final PushCallback callback) {
        // The PushAgent is looked up again here rather than passed in, so this method works when
        // called on its own with only a Context.
        PushAgent mPushAgent = PushAgent.getInstance(context);

        // 设置通知显示的数量
        mPushAgent.setDisplayNotificationNumber(0);

        // 消息处理回调
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息接收回调
             * @param context 上下文
             * @param msg 消息内容
             */
            @Override
            public void dealWithCustomMessage(Context context, final UMessage msg) {
                // The default handling runs first; then the callback sees the same message.
                super.dealWithCustomMessage(context, msg);

                // 回调通知监听器
                if (callback != null) {
                    callback.onCustomMessage(context, msg);
                }
            }

            /**
             * 通知消息接收回调
             * @param context 上下文
             * @param msg 消息内容
             */
            @Override
            public void dealWithNotificationMessage(Context context, final UMessage msg) {
                // As with custom messages, the default notification handling runs before the
                // callback.
                super.dealWithNotificationMessage(context, msg);

                // 回调通知监听器
                if (callback != null) {
                    callback.onNotificationMessage(context, msg);
                }

            }

            /**
             * 自定义通知栏样式回调
             * @param context 上下文
             * @param msg 消息内容
             * @return 通知对象
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returns the SDK's default notification unchanged, so no custom style is applied.
                return super.getNotification(context, msg);

            }
        };
        // In init this runs before register, so both handlers are in place when registration
        // starts.
        mPushAgent.setMessageHandler(messageHandler);

        // 通知点击回调
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            /**
             * 自定义点击行为
             * @param context 上下文
             * @param msg 消息内容
             */
            @Override
            public void dealWithCustomAction(Context context, final UMessage msg) {
                // Only custom actions are forwarded to the callback; dismiss, launch and
                // open-activity clicks below keep the SDK's default behaviour.
                super.dealWithCustomAction(context, msg);
                if (callback != null) {
                    callback.onCustomAction(context, msg);
                }
            }

            /**
             * 消息被清除回调
             * @param context 上下文
             * @param msg 消息内容
             */
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                // No callback is told about dismissals.
                super.dismissNotification(context, msg);

            }

            /**
             * 启动应用回调
             * @param context 上下文
             * @param msg 消息内容
             */
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
            }

            /**
             * 打开指定Activity回调
             * @param context 上下文
             * @param msg 消息内容
             */
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }
        };
        mPushAgent.setNotificationClickHandler(clickHandler);
    }

    /**
     * 禁用推送服务
     * @param context 上下文
     */
    public static void disablePush(Context context) {
        // Success and failure are both ignored, so callers get no signal of whether disabling took
        // effect.
        PushAgent.getInstance(context).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * 启用推送服务
     * @param context 上下文
     */
    public static void enablePush(Context context) {
        // As in disablePush, the result is discarded.
        PushAgent.getInstance(context).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }
}
