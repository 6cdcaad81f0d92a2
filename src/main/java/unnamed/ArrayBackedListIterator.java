/*
 * Walks a zzak list in both directions by index with a single cursor, position, which marks the
 * gap before the element next would return. next reads at position and then advances it, and
 * previous first steps back and then reads there. The size is read once at construction, so
 * hasNext compares against that stored count and not the list's current size.
 */
package unnamed;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzao;
import com.google.android.gms.internal.common.zzv;

public final class ArrayBackedListIterator extends zzao {
    public final zzak list;
    public final int size;
    public int position;

    /**
     * The start index and the list size are handed to zzv.zzb with the label "index" before any
     * field is set.
     */
    public ArrayBackedListIterator(zzak list, int index) {
        int size = list.size();
        zzv.zzb(index, size, "index");
        this.list = list;
        this.size = size;
        this.position = index;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            // IteratorErrors.noSuchElement is called when no element remains; the null return is
            // reached only if that call returns normally.
            IteratorErrors.noSuchElement();
            return null;
        }
        // Example: with position 2, next returns element 2 and leaves position at 3, and a
        // following previous moves back to 2 and returns element 2 again.
        int i = this.position;
        this.position = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At the start of the list, where position is 0, this returns -1.
        return this.position - 1;
    }
}
