/*
 * Wraps a list so that reads go straight to it, while the first write switches to a private
 * ArrayList copy and leaves the wrapped list untouched. Until that first write, changes made to
 * the original elsewhere are visible through this list. Serialization writes a plain ArrayList
 * snapshot of the current contents.
 */
package util.list;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class CopyOnWriteList<T> extends AbstractList<T> implements Serializable, RandomAccess {

    public List<T> working;
    private final List<T> original;

    public CopyOnWriteList(List<T> original) {
        this.original = original;
        this.working = original;
    }

    @SuppressWarnings("unused")
    private Object writeReplace() throws ObjectStreamException {
        return new ArrayList<>(working);
    }

    @Override
    public void add(int index, T item) {
        // An identity check detects whether a copy already exists. Example: original [a, b];
        // add(0, x) copies it to [a, b] and then gives [x, a, b], while the original stays [a, b].
        if (working == original)
            working = new ArrayList<>(original);
        working.add(index, item);
    }

    @Override
    public T get(int index) {
        return working.get(index);
    }

    @Override
    public T remove(int index) {
        if (working == original)
            working = new ArrayList<>(original);
        return working.remove(index);
    }

    @Override
    public T set(int index, T item) {
        if (working == original)
            working = new ArrayList<>(original);
        return working.set(index, item);
    }

    @Override
    public int size() {
        return working.size();
    }

}
