/*
 * Growable array-backed list on top of FreezableList; each mutator calls zza() first and
 * increments modCount after a change. elements holds the items at positions 0 to size-1, with
 * spare capacity after them. A full array grows to size*3/2+1 on append, and zzd returns a copy
 * with a larger capacity. The shared emptyList is built with no storage, and zzb() is called on it
 * once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfp;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends FreezableList implements RandomAccess {
    public static final ObjectArrayList2 emptyList;
    public Object[] elements;
    public int size;

    static {
        // A zero-length array and size 0, so the shared instance holds no storage.
        ObjectArrayList2 objectArrayList2 = new ObjectArrayList2(new Object[0], 0);
        emptyList = objectArrayList2;
        objectArrayList2.zzb();
    }

    public ObjectArrayList2(Object[] objArr, int size) {
        this.elements = objArr;
        this.size = size;
    }

    /**
     * Valid indices run from 0 to size-1; capacity slots past size cannot be reached through get,
     * set or remove.
     */
    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        IndexErrors.outOfBounds(MediaItemsClearer.concatWithStrings(index, "Index:", ", Size:", this.size));
    }

    @Override // java.util.List
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override // java.util.AbstractList
    public final Object remove(int index) {
        zza();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        int i = this.size;
        // Removing the last element needs no shift; otherwise the elements after index move left
        // by one, e.g. size 5 and index 1 copies 3 elements.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, (i - index) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        zza();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        objArr[index] = element;
        modCount++;
        return obj;
    }

    @Override // java.util.List
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean add(Object element) {
        zza();
        int i = this.size;
        Object[] objArr = this.elements;
        // For example, a full array of 4 grows to 4*3/2+1 = 7 slots; the +1 lets a zero-capacity
        // array grow too.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = element;
        modCount++;
        return true;
    }

    @Override // java.util.List, java.util.AbstractList
    public final void add(int index, Object element) {
        zza();
        // Unlike get, index may equal size here, which appends at the end.
        if (index >= 0) {
            int i = this.size;
            if (index <= i) {
                Object[] objArr = this.elements;
                // With spare room the tail shifts right in place; otherwise a new array of scaled
                // capacity is filled around the gap at index with two copies.
                if (i < objArr.length) {
                    System.arraycopy(objArr, index, objArr, index + 1, i - index);
                } else {
                    int capacity = ArrayGrowthCalculator.scaledCapacity(i, 3, 2, 1);
                    Object[] objArr2 = new Object[capacity];
                    System.arraycopy(objArr, 0, objArr2, 0, index);
                    Object[] objArr3 = this.elements;
                    System.arraycopy(objArr3, index, objArr2, index + 1, this.size - index);
                    this.elements = objArr2;
                }
                this.elements[index] = element;
                this.size++;
                modCount++;
                return;
            }
        }
        IndexErrors.outOfBounds(MediaItemsClearer.concatWithStrings(index, "Index:", ", Size:", this.size));
    }

    @Override // com.google.android.gms.internal.gtm.zzbfp
    public final zzbfp zzd(int i) {
        // The new capacity must be at least the current size so that no element is cut off; extra
        // slots are null-padded, and a smaller value goes to ArgumentChecks.fail().
        if (i >= this.size) {
            return new ObjectArrayList2(Arrays.copyOf(this.elements, i), this.size);
        }
        ArgumentChecks.fail();
        return null;
    }
}
