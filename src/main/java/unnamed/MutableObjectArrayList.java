/*
 * Array-backed list with random access that grows its backing array on demand. Every change first
 * checks that the list is mutable, and each successful change increments modCount. Slots from size
 * up to the array length are spare capacity, and reads past size are rejected.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsp;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectArrayList extends MutabilityAwareList
        implements RandomAccess {

    /**
     * Shared empty list that is flagged immutable, with a zero-length array.
     */
    public static final MutableObjectArrayList EMPTY_LIST =
        new MutableObjectArrayList(new Object[0], 0, false);

    public Object[] elements;
    /**
     * Count of live elements; it is never larger than elements.length.
     */
    public int      size;

    public MutableObjectArrayList(Object[] elements, int size, boolean listIsMutable) {
        super(listIsMutable);
        this.elements = elements;
        this.size = size;
    }

    /**
     * Allows 0 to size - 1; with size 3, indices 3 and -1 throw.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            FloatHashCombiner.throwIndexOutOfBounds(MediaItemsClearer.concatWithStrings(index,
                "Index:",
                ", Size:",
                size));
        }
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        // Unlike get, index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            FloatHashCombiner.throwIndexOutOfBounds(MediaItemsClearer.concatWithStrings(index,
                "Index:",
                ", Size:",
                size));
            return;
        }

        int size = this.size;
        // When there is spare room, the tail shifts right in place; inserting at 1 into [a,b,c]
        // moves b and c to slots 2 and 3.
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        }
        else {
            // When the array is full, a new array is made and the head and tail are copied around
            // a one-slot gap at index.
            Object[] newElements =
                new Object[ArrayGrowthCalculator.growCapacity(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements,
                index,
                newElements,
                index + 1,
                this.size - index);
            elements = newElements;
        }
        elements[index] = element;
        this.size++;
        modCount++;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object[] el = elements;
        Object oldValue = el[index];

        // Counts the elements after index; removing index 1 of a list of size 4 moves 2 elements
        // left by one.
        int numMoved = size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(el, index + 1, el, index, numMoved);
        }
        // The old last slot is not cleared, so it still refers to that element until it is
        // overwritten.
        size--;
        modCount++;

        return oldValue;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);
        Object[] el = elements;
        Object oldValue = el[index];
        elements[index] = element;
        modCount++;

        return oldValue;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Returns a mutable copy whose array has newSize slots and the same size; newSize below size
     * is rejected.
     */
    @Override
    public zzsp zzg(int newSize) {
        boolean listIsMutable;
        if (newSize >= size) {
            listIsMutable = true;
            return new MutableObjectArrayList(Arrays.copyOf(elements, newSize),
                size,
                listIsMutable);
        }
        ImmutableGuard.throwIllegalArgument();
        return null;
    }

    @Override
    public boolean add(Object element) {
        checkMutable();

        int size = this.size;
        Object[] el = elements;

        // Growth is size * 3 / 2 + 1: a full array of 4 grows to 7, and a full array of 0 grows to
        // 1, so an empty array still gains a slot.
        if (size == el.length) {
            elements = Arrays.copyOf(el, size * 3 / 2 + 1);
        }

        elements[this.size++] = element;
        modCount++;

        return true;
    }
}
