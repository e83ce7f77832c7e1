/*
 * Builds an explicit intent from a class name in the given context's package, adds every extra as
 * a String and starts the activity.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Opens the screen a push message names: its activity class name, with the message's custom
 * key-value pairs as string extras.
 */
public final class PushRouter {

    public static void openActivity(Context context, String activityName, Map<String, String> extras) {
        Intent intent = new Intent();
        // The name is resolved within this app's package, so only this app's activities can be
        // reached.
        intent.setClassName(context, activityName);
        // Null extras are allowed and simply add nothing.
        if (extras != null) {
            for (Map.Entry<String, String> e : extras.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        // Starting from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // a message naming a screen this build does not have is dropped
            e.printStackTrace();
        }
    }

    private PushRouter() {
    }
}
