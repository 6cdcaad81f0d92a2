/*
 * hasSameComparator reports whether a collection is sorted by a comparator equal to the given one;
 * zza forwards its int to zzbjt.zzc.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfh;
import com.google.android.gms.internal.gtm.zzbfi;
import com.google.android.gms.internal.gtm.zzbjt;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public final class SortedCollectionUtils implements zzbfi {
    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        // Null arguments throw a NullPointerException here.
        comparator.getClass();
        collection.getClass();
        Comparator other;
        if (collection instanceof SortedSet) {
            other = ((SortedSet) collection).comparator();
            // A sorted set without a comparator uses natural ordering.
            if (other == null) {
                other = NaturalComparator.INSTANCE;
            }
        } else {
            if (!(collection instanceof SortedCollection)) {
                // A collection that is neither a SortedSet nor a SortedCollection never matches,
                // whatever its element order.
                return false;
            }
            other = ((SortedCollection) collection).comparator();
        }
        // For example, a SortedSet built without a comparator, tested against
        // NaturalComparator.INSTANCE, returns true through the natural-order substitution above.
        return comparator.equals(other);
    }

    @Override
    public zzbfh zza(int i) {
        return zzbjt.zzc(i);
    }
}
