/*
 * Persists typed values in one SharedPreferences file and keeps an in-memory object map, both with
 * optional per-key expiry deadlines. The shared instance comes from getInstance, and init must run
 * first to attach the preferences file. Until then every call that reaches getPrefs throws
 * IllegalArgumentException. Each put...WithExpiry stores now plus the given milliseconds in
 * expireTimes, and every getter checks that deadline before reading, deleting the key once it has
 * passed. Deadlines are held only in the in-memory map, not in the preferences file.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppCache {

    /**
     * The maps start empty and prefs stays null. init only attaches preferences to the shared
     * holder instance, so an instance made here has none unless its prefs field is set directly.
     */
    public AppCache() {
        objectCache = new HashMap<>();
        expireTimes = new HashMap<>();
    }

    public static void init(@NonNull Context context) {
        init(context, PREF_NAME);
    }

    /**
     * Takes the application context from the given context. Calling again switches the shared
     * instance to the newly named file.
     */
    public static void init(@NonNull Context context, String preferencesName) {
        InstanceHolder.get().prefs = context.getApplicationContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static AppCache getInstance() {
        return InstanceHolder.get();
    }
    public SharedPreferences prefs;
    public static final String PREF_NAME = "pij_cache";
    /**
     * Holds the values given to putObject only in memory; they are never written to prefs.
     */
    public final Map<String, Object> objectCache;
    /**
     * Holds absolute deadlines in epoch milliseconds per key. Preference keys and object keys
     * share this map, so the same key name in both stores shares one deadline.
     */
    public final Map<String, Long> expireTimes;


    public AppCache putString(String key, @Nullable String value) {
        // Writes asynchronously with apply. Any expiry set earlier for the key is kept, so the new
        // value can still expire at the old deadline.
        getPrefs().edit().putString(key, value).apply();
        return this;
    }

    public AppCache putStringWithExpiry(String key, @Nullable String value, long expire) {
        // The deadline is now plus expire. For example, writing at 1000 with expire 5000 gives
        // 6000, so a read at 6000 still returns the value and reads from 6001 on return the
        // default.
        expireTimes.put(key, System.currentTimeMillis() + expire);
        getPrefs().edit().putString(key, value).apply();
        return this;
    }

    public AppCache putStringSet(String key, @Nullable Set<String> value) {
        getPrefs().edit().putStringSet(key, value).apply();
        return this;
    }

    public AppCache putStringSetWithExpiry(String key, @Nullable Set<String> value, long expire) {
        expireTimes.put(key, System.currentTimeMillis() + expire);
        getPrefs().edit().putStringSet(key, value).apply();
        return this;
    }

    public AppCache putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
        return this;
    }

    public AppCache putIntWithExpiry(String key, int value, long expire) {
        expireTimes.put(key, System.currentTimeMillis() + expire);
        getPrefs().edit().putInt(key, value).apply();
        return this;
    }

    public AppCache putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
        return this;
    }

    public AppCache putLongWithExpiry(String key, long value, long expire) {
        expireTimes.put(key, System.currentTimeMillis() + expire);
        getPrefs().edit().putLong(key, value).apply();
        return this;
    }

    public AppCache putFloat(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
        return this;
    }

    public AppCache putFloatWithExpiry(String key, float value, long expire) {
        expireTimes.put(key, System.currentTimeMillis() + expire);
        getPrefs().edit().putFloat(key, value).apply();
        return this;
    }

    public AppCache putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
        return this;
    }

    public AppCache putBooleanWithExpiry(String key, boolean value, long expire) {
        expireTimes.put(key, System.currentTimeMillis() + expire);
        getPrefs().edit().putBoolean(key, value).apply();
        return this;
    }

    /**
     * Drops the deadline at once but returns an uncommitted editor. The caller must apply or
     * commit it for the preference to be deleted.
     */
    public SharedPreferences.Editor remove(String key) {
        expireTimes.remove(key);
        return getPrefs().edit().remove(key);
    }

    public Map<String, ?> getAll() {
        return getPrefs().getAll();
    }

    /**
     * As with remove, expireTimes is cleared now, but the preferences are cleared only after the
     * returned editor is applied or committed.
     */
    public SharedPreferences.Editor clearAll() {
        expireTimes.clear();
        return getPrefs().edit().clear();
    }

    /**
     * Every preference read and write goes through here, which is what makes a missing init fail
     * at the first such call.
     */
    public SharedPreferences getPrefs() {
        if (prefs == null)
            throw new IllegalArgumentException("Cache not initialized, use Cache.init(Context) to initialize.");
        return prefs;
    }

    public String getString(String key) {
        // A missing key reads as the empty string here, not null.
        return getString(key, "");
    }

    public String getString(String key, @Nullable String defaultString) {
        Long expireTime = expireTimes.get(key);
        // The comparison is strict, so a key counts as expired only once the clock passes its
        // deadline. The expired preference is then deleted and the caller's default returned, even
        // if a value is still stored.
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return defaultString;
        }
        return getPrefs().getString(key, defaultString);
    }

    @Nullable
    public Set<String> getStringSet(String key) {
        // Returns null when the key is absent.
        return getStringSet(key, null);
    }

    @Nullable
    public Set<String> getStringSet(String key, @Nullable Set<String> defaultStringSet) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return defaultStringSet;
        }
        return getPrefs().getStringSet(key, defaultStringSet);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultInt) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return defaultInt;
        }
        return getPrefs().getInt(key, defaultInt);
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defaultLong) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return defaultLong;
        }
        return getPrefs().getLong(key, defaultLong);
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultFloat) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return defaultFloat;
        }
        return getPrefs().getFloat(key, defaultFloat);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultBoolean) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return defaultBoolean;
        }
        return getPrefs().getBoolean(key, defaultBoolean);
    }

    /**
     * An expired key is deleted and reported as absent, so contains agrees with the getters.
     */
    public boolean contains(String key) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            remove(key).apply();
            return false;
        }
        return getPrefs().contains(key);
    }

    /**
     * A non-positive expire sets no deadline, but any earlier deadline for the key stays in place.
     */
    public void putObject(String key, Object value, long expire) {
        if (expire > 0) {
            expireTimes.put(key, System.currentTimeMillis() + expire);
        }
        objectCache.put(key, value);
    }

    public <T> T getObject(String key) {
        Long expireTime = expireTimes.get(key);
        // An expired object is dropped from both the object map and prefs. This path calls
        // getPrefs, so it throws if init never ran.
        if (expireTime != null && expireTime < System.currentTimeMillis()) {
            objectCache.remove(key);
            remove(key).apply();
            return null;
        }
        try {
            // The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller's
            // assignment, not here.
            @SuppressWarnings("unchecked")
            T result = (T) objectCache.get(key);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The instance is created when the holder class is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static class InstanceHolder {
        public static final AppCache INSTANCE = new AppCache();
        public static AppCache get() {
            return INSTANCE;
        }
    }
}
