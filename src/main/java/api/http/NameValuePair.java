/*
 * Pair of a non-null string name and value, used for request headers and parameters.
 */
package api.http;

import android.util.Pair;

public class NameValuePair extends Pair<String, String> {
    public NameValuePair(String name, String value) {
        super(name, value);
        // The checks run after super because the Pair constructor call must come first.
        if (name == null) {
            throw new IllegalArgumentException("key may not be null");
        }
        if (value == null) {
            throw new IllegalArgumentException("value may not be null");
        }
    }

    public String getName() {
        return first;
    }

    public String getValue() {
        return second;
    }
}
