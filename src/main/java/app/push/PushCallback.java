/*
 * Listener interface the push integration reports to: registration gives either a token or a
 * failure with its reason, and each incoming UMessage arrives together with a Context to act on.
 */
package app.push;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * What the app is told by the push service: the registration result, and the messages and
 * notification actions that arrive.
 */
public interface PushCallback {

    void onRegisterSuccess(String token);

    void onRegisterFailure(String failure, String message);

    void onCustomMessage(Context context, UMessage msg);

    void onNotificationMessage(Context context, UMessage msg);

    void onCustomAction(Context context, UMessage msg);
}
