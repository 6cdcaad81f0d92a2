/*
 * Iterates the values of one group in a GroupedArray. The group's values lie between its
 * startOffset() and offsets[groupIndex + 1], and index counts from zero within the group.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterator implements Iterator {
    public int index;
    public final ArrayGroup view;

    public RangeIterator(ArrayGroup group) {
        this.view = group;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The group length is recomputed on every call. For example, a start of 4 and a next
        // offset of 7 allows indices 0 to 2, which read values[4] to values[6].
        return this.index < this.view.array.offsets[this.view.groupIndex + 1] - this.view.startOffset();
    }

    @Override // java.util.Iterator
    public final Object next() {
        ArrayGroup group = this.view;
        int i = this.index;
        GroupedArray array = group.array;
        if (i < array.offsets[group.groupIndex + 1] - group.startOffset()) {
            Object value = array.values[group.startOffset() + i];
            this.index = i + 1;
            return value;
        }
        // Past the end of the group, the iterator reports through Errors.noSuchElement, and it
        // returns null only if that call comes back.
        Errors.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removing elements is not supported.
        throw new UnsupportedOperationException();
    }
}
