/*
 * Encodes through one shared Gson with its default settings, which leave null fields out of the
 * text.
 */
package json;

import com.google.gson.Gson;

/**
 * Turns an object (an event's params map, a bean) into its JSON text.
 */
public class JsonEncoder {

    private static final Gson GSON = new Gson();

    public static String encode(Object value) {
        return GSON.toJson(value);
    }
}
