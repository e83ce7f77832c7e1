/*
 * Every lookup resolves against the package of the context WaterfallLoader returns; a null context
 * there makes the call throw.
 */
package app.support;

import android.content.Context;

/**
 * Looks up the app's resources by name (0 when there is none).
 */
public final class ResourceUtils {

    public static int getIdentifier(String name, String type) {
        Context context = WaterfallLoader.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(String name) {
        // getId, getIdByName and getResId all ask for the "id" type, so they return the same value
        // for a name.
        return getIdentifier(name, "id");
    }

    public static int getIdByName(String name) {
        return getIdentifier(name, "id");
    }

    public static int getResId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getLayoutId(String name) {
        return getIdentifier(name, "layout");
    }
}
