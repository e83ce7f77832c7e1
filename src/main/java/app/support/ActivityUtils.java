/*
 * Static helpers that find the activity hosting a view and check whether an activity can still be
 * shown on.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ActivityUtils {

    /**
     * The activity a view belongs to, found through its context's wrappers; null if it has none.
     */
    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Unwraps context layers until an Activity turns up; a context that is not a
        // ContextWrapper, including null, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True once the activity is finishing or destroyed, so nothing should be shown on it.
     */
    public static boolean isDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
