/*
 * Static helpers that read typed values from a BundleSource. The first group asks the source
 * itself, with zero or false as fallback. The WithDefault group reads the source's Bundle and
 * returns the caller's default when that Bundle is null. The object getters return null when the
 * Bundle is null.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * bundle扩展
 */
public final class BundleReader {

    /**
     * The fallback 0 also comes back for a stored 0, so callers cannot tell a missing key from a
     * zero value here.
     */
    public static
    double getDouble(BundleSource reader, String key) {
        return reader.getDouble(key, 0);

    }

    public static
    boolean getBoolean(BundleSource reader, String key) {
        return reader.getBoolean(key, false);
    }

    public static
    float getFloat(BundleSource reader, String key) {
        return reader.getFloat(key, 0);
    }

    public static
    long getLong(BundleSource reader, String key) {
        return reader.getLong(key, 0);
    }

    public static
    int getInt(BundleSource reader, String key) {
        return reader.getInt(key, 0);
    }

// ----------------------------------------------------------------------------------------

    public static
    int getIntWithDefault(BundleSource reader, String key, int defaultValue) {
        // A null Bundle short-circuits to the default; otherwise Bundle.getInt also returns
        // defaultValue when the key is absent or holds another type.
        Bundle bundle = reader.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getInt(key, defaultValue);
    }

    /**
     * The default is declared as int and widened to the return type, so passing 5 yields 5L when
     * nothing is found.
     */
    public static
    long getLongWithDefault(BundleSource reader, String key, int defaultValue) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getLong(key, defaultValue);
    }

    /**
     * The int default widens to float here, so 3 becomes 3.0f.
     */
    public static
    float getFloatWithDefault(BundleSource reader, String key, int defaultValue) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getFloat(key, defaultValue);
    }

    public static
    double getDoubleWithDefault(BundleSource reader, String key, int defaultValue) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getDouble(key, defaultValue);
    }

    public static
    boolean getBooleanWithDefault(BundleSource reader, String key, boolean defaultValue) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getBoolean(key, defaultValue);
    }

// ----------------------------------------------------------------------------------------

    public static
    String getString(BundleSource reader, String key) {
        // Null is returned both for a null Bundle and for an absent key, so the two cases look the
        // same to the caller.
        Bundle bundle = reader.getBundle();
        if (bundle == null) return null;
        return bundle.getString(key);
    }

    public static
    Parcelable getParcelable(BundleSource reader, String key) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) return null;
        return bundle.getParcelable(key);
    }

    public static
    ArrayList<String> getStringArrayList(BundleSource reader, String key) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) return null;
        return bundle.getStringArrayList(key);
    }

    public static
    ArrayList<Integer> getIntegerArrayList(BundleSource reader, String key) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) return null;
        return bundle.getIntegerArrayList(key);
    }

    public static
    Serializable getSerializable(BundleSource reader, String key) {
        Bundle bundle = reader.getBundle();
        if (bundle == null) return null;
        return bundle.getSerializable(key);
    }
}
