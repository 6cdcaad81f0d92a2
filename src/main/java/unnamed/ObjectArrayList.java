/*
 * Array-backed list of objects that can be mutable or frozen: elements holds the storage, count
 * the used prefix, and slots past count are spare capacity. Every mutator calls ensureMutable
 * first, checks indices against count, shifts with System.arraycopy and increments modCount, so
 * fail-fast iterators notice changes. A full array grows to the size given by
 * VectorPathHelper.computeClampedSize. zzg makes a mutable copy with a chosen capacity.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmo;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractProtoList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance built with mutable false, so each of its mutators goes through
     * ensureMutable first.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] elements;
    /**
     * Number of used slots. elements.length may exceed it, and only indices below it are read.
     */
    public int count;

    public ObjectArrayList(Object[] elements, int count, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.count = count;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        int currentCount;
        ensureMutable();
        // Insertion accepts i == count, which appends; for example, with count 3 the indices 0
        // through 3 are valid.
        if (i >= 0 && i <= (currentCount = this.count)) {
            Object[] current = this.elements;
            int length = current.length;
            // When there is room, the tail from i to count-1 shifts one slot right in place; with
            // count 3 and i 1, two elements move.
            if (currentCount < length) {
                System.arraycopy(current, i, current, i + 1, currentCount - i);
            } else {
                // When full, the head and tail are copied into the larger array around a gap at i,
                // so no second shift is needed.
                Object[] grown = new Object[VectorPathHelper.computeClampedSize(length, 3, 2, 1, 10)];
                System.arraycopy(this.elements, 0, grown, 0, i);
                System.arraycopy(this.elements, i, grown, i + 1, this.count - i);
                this.elements = grown;
            }
            this.elements[i] = obj;
            this.count++;
            this.modCount++;
            return;
        }
        // Out of range: a message built with the Index and Size labels goes to raiseIndexError.
        String message = BufferWriterState.formatIndexMessage(this.count, i, (byte) 13, "Index:", ", Size:");
        FloatHashCombiner.raiseIndexError(message);
    }

    @Override
    public final zzmo zzg(int i) {
        // The requested capacity may not be below the current size; ImmutableGuard.reject handles
        // that case.
        if (i < this.count) {
            ImmutableGuard.reject();
            return null;
        }
        // A capacity of 0, possible only when count is 0, reuses the shared empty array. Otherwise
        // the copy has length i, dropping spare slots or padding them with nulls.
        return new ObjectArrayList(i != 0 ? Arrays.copyOf(this.elements, i) : EMPTY_ARRAY, this.count, true);
    }

    public final void checkIndex(int i) {
        // Reads, replacements and removals need i < count, unlike insertion, which also accepts
        // count.
        if (i >= 0 && i < this.count) {
            return;
        }
        FloatHashCombiner.raiseIndexError(BufferWriterState.formatIndexMessage(this.count, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        ensureMutable();
        int currentCount = this.count;
        Object[] current = this.elements;
        // When the array is full it grows by the helper's size rule before the write at index
        // count.
        if (currentCount == current.length) {
            this.elements = Arrays.copyOf(current, VectorPathHelper.computeClampedSize(current.length, 3, 2, 1, 10));
        }
        Object[] target = this.elements;
        int index = this.count;
        this.count = index + 1;
        target[index] = obj;
        this.modCount++;
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] current = this.elements;
        Object obj = current[i];
        int currentCount = this.count;
        // Removing the last element needs no shift, because count alone shrinks the list.
        if (i < currentCount - 1) {
            System.arraycopy(current, i + 1, current, i, (currentCount - i) - 1);
        }
        this.count--;
        this.modCount++;
        return obj;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] current = this.elements;
        Object previous = current[i];
        current[i] = obj;
        // set also increments modCount, so iterators treat a replacement as a change.
        this.modCount++;
        return previous;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.count;
    }
}
