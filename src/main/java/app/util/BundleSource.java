/*
 * Implementers supply only getBundle, and every default method calls it afresh, so values follow
 * whatever bundle it returns at that moment. Getters that take a default read the Bundle directly.
 * The single-argument getters hand the lookup, with this source, to BundleReader.
 */
package app.util;

import android.os.Bundle;

/**
 * Something that carries an optional Bundle of arguments. The typed getters return the default
 * when there is no bundle or no such key.
 */
public interface BundleSource {

    Bundle getBundle();

    default int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        // A key that holds a value of another type also yields the default, as Bundle's typed
        // getters do.
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    default long getLong(String key, long defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    default float getFloat(String key, float defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    default double getDouble(String key, double defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getDouble(key, defaultValue);
    }

    default int getInt(String key) {
        return BundleReader.getInt(this, key);
    }

    default long getLong(String key) {
        return BundleReader.getLong(this, key);
    }

    default boolean getBoolean(String key) {
        return BundleReader.getBoolean(this, key);
    }

    default String getString(String key) {
        return BundleReader.getString(this, key);
    }

    /**
     * The cast to P is unchecked, so a wrong expected type surfaces as a ClassCastException where
     * the result is used.
     */
    default <P extends android.os.Parcelable> P getParcelable(String key) {
        return (P) BundleReader.getParcelable(this, key);
    }

    default <S extends java.io.Serializable> S getSerializable(String key) {
        return (S) BundleReader.getSerializable(this, key);
    }

    /** The extra under key as it was put, or null. */
    default Object getExtra(String key) {
        Bundle bundle = getBundle();
        // Unlike the typed getters, no type is applied here, so the caller must check or cast the
        // result itself.
        return bundle == null ? null : bundle.get(key);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }
}
