/*
 * Wraps the app's private SharedPreferences file named "user" behind a lazily created singleton,
 * giving typed getters and setters that each reject a null or empty key before touching the file.
 * getInstance builds the object on first use. Its constructor stores the preferences in a static
 * field that every accessor reads through getSharedPreferences, so the context held by AppContext
 * must be ready before the first call. Writes go through apply, which updates the in-memory values
 * at once and persists them to disk asynchronously. Arbitrary objects are stored as Base64 text of
 * their Java serialization by putObject and rebuilt from it by getObject.
 */
package app.refresh.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PreferenceStore {
    /**
     * Written under the class lock in getInstance; volatile makes the fully built instance visible
     * to threads that read it outside the lock.
     */
    public volatile static PreferenceStore instance = null;
    public static SharedPreferences preferences;

    public static final String USER_PREFS_NAME = "user";

    public static final String KEY_READ_AD_TIME = "read_ad_time";


    /**
     * Reassigns the shared static preferences field each time it runs; getInstance only runs it
     * while the instance is still null.
     */
    public PreferenceStore() {
        preferences = AppContext.getInstance().getContext().getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public synchronized long getLong(String key, long defaultValue) {
        checkKey(key);
        return getSharedPreferences().getLong(key, defaultValue);
    }

    /**
     * A null or empty key throws a NullPointerException (throw null), so every typed accessor
     * fails before it reaches SharedPreferences.
     */
    public void checkKey(String key) {
        if (TextUtils.isEmpty(key)) {
            throw null;
        }
    }

    public synchronized boolean contains(String key) {
        checkKey(key);
        return getSharedPreferences().contains(key);
    }

    public synchronized boolean getBoolean(String key) {
        checkKey(key);
        // An absent key reads as false.
        return getBoolean(key, false);
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        checkKey(key);
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public synchronized float getFloat(String key, float defaultValue) {
        checkKey(key);
        return getSharedPreferences().getFloat(key, defaultValue);
    }

    public synchronized int getInt(String key) {
        checkKey(key);
        // An absent key reads as 0.
        return getInt(key, 0);
    }

    public synchronized int getInt(String key, int defaultValue) {
        checkKey(key);
        return getSharedPreferences().getInt(key, defaultValue);
    }

    /**
     * get object from preference, could put by calling {@link PreferenceStore#putObject(String, Object)}
     *
     * @param key key for this value in preference store
     * @return the object value
     */
    @Nullable
    public synchronized Object getObject(String key) {
        checkKey(key);
        // Objects live in the string slot of their key; a missing key returns null before any
        // decoding.
        String objectData = getSharedPreferences().getString(key, null);
        if (objectData == null) {
            return null;
        }
        // Reverses putObject: the Base64 text becomes the serialized bytes again, which are then
        // read with a single readObject.
        byte[] encodedData = Base64.decode(objectData.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream data = new ByteArrayInputStream(encodedData);
        try {
            ObjectInputStream ois = new ObjectInputStream(data);
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public synchronized String getString(String key) {
        checkKey(key);
        // An absent key returns null.
        return getString(key, null);
    }

    public synchronized void putBoolean(String key, boolean defaultValue) {
        checkKey(key);
        getSharedPreferences().edit().putBoolean(key, defaultValue).apply();
    }

    public synchronized String getString(String key, String defaultValue) {
        checkKey(key);
        return getSharedPreferences().getString(key, defaultValue);
    }

    public synchronized void putFloat(String key, float defaultValue) {
        checkKey(key);
        getSharedPreferences().edit().putFloat(key, defaultValue).apply();
    }

    public synchronized void putInt(String key, int defaultValue) {
        checkKey(key);
        getSharedPreferences().edit().putInt(key, defaultValue).apply();
    }

    /**
     * store object in preference, you should get object by using {@link PreferenceStore#getObject(String)}
     *
     * @param key    key for this value in preference store
     * @param object the value
     */
    public synchronized void putObject(String key, Object object) throws NotSerializableException {
        checkKey(key);
        // A null object also serializes and is stored, so getObject later returns null for it just
        // as for a missing key; a non-Serializable object writes nothing and leaves any earlier
        // value in place.
        if (object == null || object instanceof Serializable) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos = new ObjectOutputStream(data);
                oos.writeObject(object);
                // Encoded with Base64.DEFAULT, the same flag getObject decodes with, so the two
                // must stay paired.
                String endcodes = new String(Base64.encode(data.toByteArray(), Base64.DEFAULT));
                oos.close();
                getSharedPreferences().edit().putString(key, endcodes).apply();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void putLong(String key, long defaultValue) {
        checkKey(key);
        getSharedPreferences().edit().putLong(key, defaultValue).apply();
    }

    public synchronized void putString(String key, String string) {
        checkKey(key);
        getSharedPreferences().edit().putString(key, string).apply();
    }

    public synchronized void remove(String key) {
        checkKey(key);
        getSharedPreferences().edit().remove(key).apply();
    }

    public synchronized void clear() {
        // Empties the whole "user" file, including entries written by putObject.
        getSharedPreferences().edit().clear().apply();
    }
}
