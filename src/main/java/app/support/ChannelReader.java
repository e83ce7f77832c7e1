/*
 * Looks up a channel helper class by name through reflection and calls its static readChannelId or
 * getVirtualChannel method, logging and returning the String result. If the class or method is
 * absent or the call throws, the exception is swallowed and null is returned.
 */
package app.support;

import android.content.Context;

import java.lang.reflect.Method;

public class ChannelReader {
    public static final String TAG = "ChannelUtil";

    public static String readChannelId(Context context) {
        String channelId = null;
        try {
            Class<?> clazz = Class.forName("com.xiaomi.gamecenter.channel.v1reader.ChannelUtil");
            Method method = clazz.getMethod("readChannelId", Context.class);
            // The null receiver requires a static target method; otherwise invoke throws, the
            // catch swallows it and channelId stays null.
            channelId = (String) method.invoke(null, context);
            Logger.d(TAG, "channel = " + channelId);
        } catch (Exception e) {
        }
        return channelId;
    }

    public static String getVirtualChannel(Context context, String oldChannel) {
        String newChannel = null;
        try {
            Class<?> clazz = Class.forName("com.xiaomi.gamecenter.channel.v1reader.ChannelUtil");
            Method method = clazz.getMethod("getVirtualChannel", Context.class, String.class);
            // The old channel is passed through unchanged, and null is allowed.
            newChannel = (String) method.invoke(null, context, oldChannel);
            Logger.d(TAG, "virtualChannel = " + newChannel);
        } catch (Exception e) {
        }
        return newChannel;
    }
}
