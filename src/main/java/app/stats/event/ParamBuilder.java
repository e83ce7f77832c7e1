/*
 * Chainable map builder: put adds or replaces a pair and returns this. getParams and build both
 * return the same live HashMap, so later puts also change a map that was already handed out.
 */
package app.stats.event;

import java.util.HashMap;
import java.util.Map;

public class ParamBuilder {

    public HashMap<String, Object> params = new HashMap<>();

    public static ParamBuilder create() {
        return new ParamBuilder();
    }

    public ParamBuilder put(String key, Object value) {
        if (params == null) {

            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** The finished map for EventTracker.dispatch: the live map, as getParams. */
    public Map<String, Object> build() {
        return params;
    }
}
