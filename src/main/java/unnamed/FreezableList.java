/*
 * A list base class that can be frozen: every mutating method first calls checkMutable, which
 * hands off to ListGuards.rejectModification once zzb has cleared the mutable flag. Equality and
 * hashing walk elements by index, and hashing uses the same 31-based formula as List.hashCode.
 * Subclasses supply get, size and the storage-changing methods that AbstractList leaves open.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfp;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class FreezableList extends AbstractList implements zzbfp {
    /**
     * Starts true; zzb sets it false and nothing in this class sets it back, so freezing is
     * one-way here.
     */
    public boolean mutable = true;

    @Override public boolean add(Object e) {
        checkMutable();
        return super.add(e);
    }

    @Override public void add(int index, Object element) {
        checkMutable();
        super.add(index, element);
    }

    @Override public boolean addAll(Collection c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override public boolean addAll(int index, Collection c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }

        // Lists without RandomAccess fall back to AbstractList.equals, which compares them through
        // iterators.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }

        // Index-based comparison for random-access lists.
        final List that = (List) o;
        final int size = size();
        if (size != that.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(that.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // For element hashes 2 and 3 the result is 31*(31*1+2)+3 = 1026.
            hashCode = (31 * hashCode) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public final boolean remove(Object o) {
        checkMutable();
        // Removes the first element equal to o, found with indexOf, and deletes it through
        // remove(int), so a subclass's index removal is used.
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        checkMutable();
        return super.retainAll(c);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return super.set(index, element);
    }

    public final void checkMutable() {
        if (mutable) {
            return;
        }
        ListGuards.rejectModification();
    }

    @Override
    public final void zzb() {
        mutable = false;
    }

    @Override
    public final boolean zzc() {
        return mutable;
    }
}
