/*
 * Keeps a growable list of primitive booleans in a backing array plus a separate count, so only
 * the first size slots hold elements and the rest are spare capacity. Every mutator calls
 * ensureMutable first, then shifts or grows the array with System.arraycopy. The structural
 * changes made through add, addAll, remove and removeRange also bump modCount. The
 * Collection-facing methods box values to Boolean, while addBoolean appends a primitive directly.
 * zzg builds a new mutable list over a copy of the array sized to a requested capacity that must
 * not be below size.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmh;
import com.google.android.gms.internal.measurement.zzmp;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements RandomAccess, zzmh, IndexedList {
    /**
     * Shared zero-length starting array; any add sees size equal to its length 0 and swaps in a
     * new array, so nothing is ever written into it.
     */
    public static final boolean[] EMPTY;
    /**
     * Only indices below size are elements; slots from size up to the array length hold leftover
     * values that no method reads.
     */
    public boolean[] values;
    public int size;

    static {
        EMPTY = new boolean[0];
        new BooleanArrayList(EMPTY, 0, false);
    }

    public BooleanArrayList() {
        // Starts mutable over the shared empty array, so the first insertion always allocates.
        this(EMPTY, 0, true);
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before ensureMutable, so a null or non-Boolean argument throws before
        // the mutability check runs.
        boolean z = (boolean) obj;
        ensureMutable();
        // An index equal to size is accepted and appends; anything outside 0..size falls through
        // to the failure below.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                int i3 = i + 1;
                boolean[] zArr = this.values;
                // With spare room, the tail shifts right one slot in place; for example, size 3,
                // length 5 and i 1 move 2 elements from index 1 to index 2.
                if (i2 < zArr.length) {
                    System.arraycopy(zArr, i, zArr, i3, i2 - i);
                } else {
                    // When the array is full, a larger one is allocated from the old length, and
                    // the head and tail are copied around the gap at i in one pass.
                    boolean[] zArr2 = new boolean[VectorPathHelper.computeClampedSize(zArr.length, 3, 2, 1, 10)];
                    System.arraycopy(this.values, 0, zArr2, 0, i);
                    System.arraycopy(this.values, i, zArr2, i3, this.size - i);
                    this.values = zArr2;
                }
                this.values[i] = z;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // The message reports both the bad index and the current size.
        FloatHashCombiner.fail(BufferWriterState.buildMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = zzmp.a;
        // getClass forces a NullPointerException for a null collection before any work.
        collection.getClass();
        // Other collections take the superclass's element-by-element path; only another
        // BooleanArrayList gets the bulk array copy.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int i2 = booleanArrayList.size;
        // An empty source changes nothing and leaves modCount alone.
        if (i2 == 0) {
            return false;
        }
        int i3 = this.size;
        // Guards int overflow of the combined size; for example, size Integer.MAX_VALUE - 1 plus 2
        // elements goes to throwOutOfMemoryError.
        if (Integer.MAX_VALUE - i3 >= i2) {
            int i4 = i3 + i2;
            boolean[] zArr = this.values;
            // Grows to exactly the combined size, leaving no spare capacity.
            if (i4 > zArr.length) {
                this.values = Arrays.copyOf(zArr, i4);
            }
            System.arraycopy(booleanArrayList.values, 0, this.values, this.size, booleanArrayList.size);
            this.size = i4;
            this.modCount++;
            return true;
        }
        ProviderHelper.throwOutOfMemoryError();
        return false;
    }

    /**
     * Appends without boxing, growing the array the same way add does when it is full.
     */
    public final void addBoolean(boolean z) {
        ensureMutable();
        int i = this.size;
        boolean[] zArr = this.values;
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[VectorPathHelper.computeClampedSize(zArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, zArr2, 0, this.size);
            this.values = zArr2;
        }
        boolean[] zArr3 = this.values;
        int i2 = this.size;
        this.size = i2 + 1;
        zArr3[i2] = z;
    }

    /**
     * Valid indices run from 0 to size - 1; get, remove and set rely on this check.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            FloatHashCombiner.fail(BufferWriterState.buildMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists of other types are compared by the superclass.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        if (this.size != booleanArrayList.size) {
            return false;
        }
        boolean[] zArr = booleanArrayList.values;
        // Only the live prefix is compared, so lists with different backing lengths can still be
        // equal.
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier list hashing over the first size elements, with zzmp.zzb giving
        // each element's contribution.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + zzmp.zzb(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null or non-Boolean value is never found, so contains returns false for it.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left, e.g. size 4 and
        // i 1 move 2 elements.
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, (i2 - i) + -1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Elements in [i, i2) are removed; for example, size 5, i 1 and i2 3 move 2 elements from
        // index 3 to 1, leaving size 3.
        if (i2 >= i) {
            boolean[] zArr = this.values;
            System.arraycopy(zArr, i2, zArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        FloatHashCombiner.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing runs before the mutability and index checks, so a bad value fails first.
        boolean z = ((Boolean) obj).booleanValue();
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.values;
        // Replacing a value is not structural, so modCount stays unchanged and the old value is
        // returned.
        boolean z2 = zArr[i];
        zArr[i] = z;
        return Boolean.valueOf(z2);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final zzmh zzg(int i) {
        // Arrays.copyOf pads with false up to i, and since i is at least size, every element is
        // kept; the copy is mutable.
        if (i >= this.size) {
            boolean[] copyOf = i == 0 ? EMPTY : Arrays.copyOf(this.values, i);
            return new BooleanArrayList(copyOf, this.size, true);
        }
        ImmutableGuard.rejectCapacity();
        return null;
    }

    /**
     * The given array is used as is, so the caller must pass a size no larger than its length; the
     * flag goes to AbstractProtoList.
     */
    public BooleanArrayList(boolean[] zArr, int i, boolean z) {
        super(z);
        this.values = zArr;
        this.size = i;
    }

    @Override
    public final boolean add(Object obj) {
        // Always returns true, since appending cannot be refused once ensureMutable passes.
        addBoolean((Boolean) obj);
        return true;
    }
}
