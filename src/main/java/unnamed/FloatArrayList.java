/*
 * Growable list of primitive floats, held in an array plus a separate size count, that exposes
 * boxed Float values through the List methods of AbstractProtoList. Index checks compare against
 * size, not array length, so slots past size are spare capacity. Every mutator calls ensureMutable
 * before it changes anything. equals and hashCode compare raw float bits, while indexOf and
 * contains use ==, so NaN and signed zero behave differently in the two. zzg returns a mutable
 * copy with a chosen capacity.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzml;
import com.google.android.gms.internal.measurement.zzmp;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtoList implements RandomAccess, zzml, IndexedList {
    /**
     * Shared zero-length array. The no-arg constructor and zzg(0) start from it; it is never
     * written to, because any add finds it full and grows first.
     */
    public static final float[] EMPTY_FLOATS = new float[0];

    static {
        new FloatArrayList(EMPTY_FLOATS, 0, false);
    }

    public float[] elements;
    public int size;

    public FloatArrayList() {
        this(EMPTY_FLOATS, 0, true);
    }

    /**
     * The array is stored as given, not copied, and size must not exceed elements.length. mutable
     * goes to AbstractProtoList, whose ensureMutable check the mutators call.
     */
    public FloatArrayList(float[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    public boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FloatArrayList)) {
            // Lists of other types fall back to the superclass element-by-element comparison.
            return super.equals(object);
        }
        final FloatArrayList other = (FloatArrayList) object;
        if (size != other.size) {
            return false;
        }
        final float[] otherElements = other.elements;
        for (int i = 0; i < size; i++) {
            // Bit comparison makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike
            // ==.
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    public Object get(int index) {
        checkIndex(index);
        return Float.valueOf(elements[index]);
    }

    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same bits as equals, so equal lists hash alike; for [1.0f] the result is 31
            // + 1065353216 = 1065353247.
            result = (31 * result) + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    public int indexOf(Object object) {
        // Any non-Float argument, including null or a Double, never matches.
        if (!(object instanceof Float)) {
            return -1;
        }
        final float val = ((Float) object).floatValue();
        final int size = this.size;

        for (int i = 0; i < size; i++) {
            // == means indexOf(Float.NaN) is -1 even when NaN is stored, and 0.0f finds -0.0f.
            if (elements[i] == val) {
                return i;
            }
        }

        return -1;
    }

    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float removedValue = elements[index];
        // The tail moves left by one only when the removed element is not the last; the old last
        // slot keeps its value beyond size.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return removedValue;
    }

    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            FloatHashCombiner.indexOutOfBounds("toIndex < fromIndex");
        } else {
            float[] newElements = elements;
            // Moves the elements from toIndex up to size down to fromIndex; for size 5, removing
            // [1, 3) copies indices 3 and 4 to 1 and 2, and size becomes 3.
            System.arraycopy(newElements, toIndex, newElements, fromIndex, size - toIndex);
            size -= (toIndex - fromIndex);
            modCount++;
        }
    }

    public Object set(int index, Object object) {
        // Unboxing runs before ensureMutable, so a non-Float argument fails with
        // ClassCastException, or NullPointerException for null, before the mutability check.
        final float element = ((Float) object).floatValue();
        ensureMutable();
        checkIndex(index);
        final float[] elements = this.elements;
        final float previousValue = elements[index];
        elements[index] = element;
        return Float.valueOf(previousValue);
    }

    public int size() {
        return size;
    }

    public zzml zzg(int minCapacity) {
        // A capacity below size is rejected through ImmutableGuard.illegalArgument; the null
        // return runs only if that call returns.
        if (minCapacity < size) {
            ImmutableGuard.illegalArgument();
            return null;
        }

        float[] newElements;
        if (minCapacity == 0) {
            newElements = EMPTY_FLOATS;
        } else {
            // copyOf pads with zeros up to minCapacity; since minCapacity is at least size, every
            // live element survives. The copy is mutable whatever this list's flag.
            newElements = Arrays.copyOf(elements, minCapacity);
        }

        return new FloatArrayList(newElements, size, true);
    }

    public void add(int index, Object object) {
        addFloat(index, ((Float) object).floatValue());
    }

    public boolean add(Object object) {
        addFloat(((Float) object).floatValue());
        return true;
    }

    public boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = zzmp.a;
        // getClass() throws NullPointerException for a null collection before any work is done.
        collection.getClass();

        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;

        // An empty FloatArrayList changes nothing and returns false.
        if (otherSize == 0) {
            return false;
        }

        int remaining = Integer.MAX_VALUE - size;

        // Stops when size + otherSize would pass Integer.MAX_VALUE, for example size MAX_VALUE - 1
        // with otherSize 2.
        if (remaining < otherSize) {
            ProviderHelper.throwOutOfMemoryError();
            return false;
        }

        int i = size + otherSize;

        float[] elements = this.elements;

        // Grows to exactly the combined size, with no extra headroom.
        if (i > elements.length) {
            this.elements = Arrays.copyOf(elements, i);
        }

        System.arraycopy(other.elements, 0, this.elements, size, other.size);

        size = i;

        modCount++;

        return true;
    }

    private void addFloat(int index, float element) {
        ensureMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > size) {
            String s = BufferWriterState.buildMessage(size, index, (byte) 13, "Index:", ", Size:");
            FloatHashCombiner.indexOutOfBounds(s);
            return;
        }
        int i = index + 1;
        float[] elements = this.elements;
        int length = elements.length;
        if (size < length) {
            // When there is spare room, the tail shifts right in place; for size 3 and index 1,
            // indices 1 and 2 move to 2 and 3.
            System.arraycopy(elements, index, elements, i, size - index);
        } else {
            // When the array is full, a new one is sized by computeClampedSize from the current
            // length, and the head and tail are copied around a gap at index.
            int i2 = VectorPathHelper.computeClampedSize(length, 3, 2, 1, 10);
            float[] fArr = new float[i2];
            System.arraycopy(this.elements, 0, fArr, 0, index);
            System.arraycopy(this.elements, index, fArr, i, size - index);
            this.elements = fArr;
        }
        this.elements[index] = element;
        size++;
        modCount++;
    }

    public void addFloat(float f10) {
        ensureMutable();
        int i = size;
        float[] elements = this.elements;
        int length = elements.length;
        // Grows only when every slot is in use.
        if (i == length) {
            int i2 = VectorPathHelper.computeClampedSize(length, 3, 2, 1, 10);
            float[] fArr = new float[i2];
            System.arraycopy(elements, 0, fArr, 0, size);
            this.elements = fArr;
        }
        float[] elements2 = this.elements;
        int i3 = size;
        // Post-increment: the value goes into the old size slot, then size grows by one.
        size = i3 + 1;
        elements2[i3] = f10;
    }

    public void checkIndex(int index) {
        // The bound is size, not array length, so spare slots cannot be reached through get, set
        // or remove.
        if (index < 0 || index >= size) {
            String s = BufferWriterState.buildMessage(size, index, (byte) 13, "Index:", ", Size:");
            FloatHashCombiner.indexOutOfBounds(s);
        }
    }
}
