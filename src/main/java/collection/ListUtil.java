/*
 * One static reversal helper, with no instances.
 */
package collection;

import java.util.ArrayList;
import java.util.List;

/**
 * List helper for the feedback chat: pages come newest first, the chat shows them oldest first.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /** A new list with the items in reverse order. */
    public static <T> ArrayList<T> toDisplayList(List<T> list) {
        ArrayList<T> out = new ArrayList<>();
        // Walks from the last index down and leaves the input untouched: [c, b, a] becomes [a, b,
        // c], and an empty list gives an empty one.
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }
}
