/*
 * Static wrappers that translate between the app's Platform type and the share library's
 * SHARE_MEDIA. Each call passes platform.media in, and each callback maps the media back with
 * Platform.of before forwarding it. Sign-in reports start, authorization, error or cancel to a
 * ThirdPartyAuthCallbacks.Callback, and sharing reports to an optional OnShareListener. The
 * hosting activity must pass its activity results to onActivityResult so the library can finish
 * flows that went through the platform's app.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenvalor.umeng.Platform;

import java.util.Map;

/**
 * Third-party sign-in and sharing through Umeng Share: whether the platform's app is installed, the
 * sign-in itself, sharing a ShareAction's content, and the activity result the platform hands back.
 */
public final class ThirdPartyAuth {

    public static boolean isAppInstalled(Context context, Platform platform) {
        // A context that is not an activity answers false without asking the library, because the
        // install check needs an Activity.
        return context instanceof Activity
                && UMShareAPI.get(context).isInstall((Activity) context, platform.media);
    }

    public static void login(Activity activity, Platform platform, ThirdPartyAuthCallbacks.Callback callback) {
        // Every event is forwarded without a null check, so login needs a non-null callback.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform.media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                callback.onPlatformStart(Platform.of(media));
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Only the "uid" entry of the returned map is kept; a null map gives an AuthResult
                // whose uid is null.
                callback.onPlatformAuthorized(Platform.of(media),
                        new ThirdPartyAuthCallbacks.AuthResult(data == null ? null : data.get("uid")));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                callback.onPlatformError(Platform.of(media), t);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                callback.onPlatformCancel(Platform.of(media));
            }
        });
    }

    /** A null listener shares without hearing back. */
    public static void share(Activity activity, Platform platform, ShareAction action, ShareCallbacks.OnShareListener listener) {
        // The caller's ShareAction is changed in place: its platform and callback are replaced
        // before share starts it.
        action.setPlatform(platform.media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                if (listener != null) listener.onShareStart(Platform.of(media));
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                if (listener != null) listener.onShareSucceed(Platform.of(media));
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                if (listener != null) listener.onShareError(Platform.of(media), t);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                if (listener != null) listener.onShareCancel(Platform.of(media));
            }
        }).share();
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Without this call, the reply the platform's app sends back never reaches the sign-in or
        // share listeners.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private ThirdPartyAuth() {
    }
}
