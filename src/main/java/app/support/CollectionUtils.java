/*
 * Null-tolerant size, emptiness and lookup helpers for collections, maps, arrays and org.json
 * objects. Every sizeOf overload counts a null container as 0, and the isEmpty and isNotEmpty
 * overloads are built on sizeOf. getOrNull returns null instead of throwing for a null container
 * or an out-of-range index.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CollectionUtils {
    /**
     * A null map gives null, and so does a missing key, so callers cannot tell the two apart.
     */
    public static <K, V> V getOrNull(Map<K, V> coll, K key) {
        if (coll == null) {
            return null;
        }
        return coll.get(key);
    }

    public static int sizeOf(Collection<?> coll) {
        if (coll != null) {
            return coll.size();
        }
        return 0;
    }

    public static int sizeOf(Map<?, ?> coll) {
        if (coll != null) {
            return coll.size();
        }
        return 0;
    }

    public static <T> int sizeOf(T[] coll) {
        if (coll != null) {
            return coll.length;
        }
        return 0;
    }

    public static int sizeOf(JSONObject jo) {
        if (jo != null) {
            return jo.length();
        }
        return 0;
    }

    public static int sizeOf(JSONArray ja) {
        if (ja != null) {
            return ja.length();
        }
        return 0;
    }

    public static <T> T getOrNull(List<T> coll, int pos) {
        // Negative or too-large positions give null; for a list of size 3, positions 0 to 2 are
        // read and position 3 gives null.
        if (coll == null || pos < 0 || sizeOf(coll) <= pos) {
            return null;
        }
        return coll.get(pos);
    }

    public static <T> T getOrNull(T[] coll, int pos) {
        if (coll == null || pos < 0 || sizeOf(coll) <= pos) {
            return null;
        }
        return coll[pos];
    }

    public static List emptyIfNull(List coll) {
        // The fallback is the shared immutable Collections.EMPTY_LIST, so adding to the returned
        // list throws UnsupportedOperationException; the map and set overloads behave the same
        // way.
        return coll != null ? coll : Collections.EMPTY_LIST;
    }

    public static Map emptyIfNull(Map coll) {
        return coll != null ? coll : Collections.EMPTY_MAP;
    }

    public static Set emptyIfNull(Set coll) {
        return coll != null ? coll : Collections.EMPTY_SET;
    }

    public static boolean isEmpty(Collection<?> coll) {
        // Because sizeOf maps null to 0, a null collection counts as empty.
        return sizeOf(coll) == 0;
    }

    public static boolean isEmpty(Map<?, ?> coll) {
        return sizeOf(coll) == 0;
    }

    public static <T> boolean isEmpty(T[] coll) {
        return sizeOf(coll) == 0;
    }

    public static boolean isEmpty(JSONObject jo) {
        return sizeOf(jo) == 0;
    }

    public static boolean isEmpty(JSONArray ja) {
        return sizeOf(ja) == 0;
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return !isEmpty(coll);
    }

    public static boolean isNotEmpty(Map<?, ?> coll) {
        return !isEmpty(coll);
    }

    public static <T> boolean isNotEmpty(T[] coll) {
        return !isEmpty(coll);
    }

    public static boolean isNotEmpty(JSONObject jo) {
        return !isEmpty(jo);
    }

    public static boolean isNotEmpty(JSONArray ja) {
        return !isEmpty(ja);
    }
}
