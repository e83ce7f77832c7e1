/*
 * Calls the platform's hidden SystemProperties.get through reflection, turning any failure into
 * null, and adds a variant with a default value on top of it.
 */
package app.device;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, reached by reflection).
 */
public final class ARouterHelper {

    /**
     * Returns the property's value, or null when it cannot be read.
     */
    public static String get(String key) {
        try {
            // Looked up again on every call; a missing class or method, or a failed invocation,
            // ends in the catch below.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the property's value, or defaultValue when it is unset, empty or cannot be read.
     */
    public static String getOrDefault(String key, String defaultValue) {
        String value = get(key);
        // An empty value counts as unset: when get gives "", the caller receives defaultValue.
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
