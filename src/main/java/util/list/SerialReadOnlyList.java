/*
 * Holds a snapshot copy of a list and exposes it read-only. add, set and remove are inherited from
 * AbstractList, so they throw UnsupportedOperationException. When serialized, an unmodifiable view
 * of the snapshot is written in its place.
 */
package util.list;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class SerialReadOnlyList<T> extends AbstractList<T> implements Serializable, RandomAccess {

    private final ArrayList<T> items;

    public SerialReadOnlyList(List<T> list) {
        // Copying here means later changes to the source list do not show through this list.
        items = new ArrayList<>(list);
    }

    @SuppressWarnings("unused")
    private Object writeReplace() throws ObjectStreamException {
        return Collections.unmodifiableList(items);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

}
