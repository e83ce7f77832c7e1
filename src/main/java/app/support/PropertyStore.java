/*
 * Every read and write goes through getPreferences, so AppContext must hold a context by the time
 * of the first call.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.refresh.util.AppContext;

/**
 * A named key-value store kept in the app's SharedPreferences file of the same name. The file is
 * opened on each call, so a store can be created before the application is set up.
 */
public class PropertyStore {
    public final String name;

    public PropertyStore(String name) {
        this.name = name;
    }

    public SharedPreferences getPreferences() {
        return AppContext.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, while the new value is visible to the next
        // getString at once.
        getPreferences().edit().putString(key, value).apply();
    }
}
