/*
 * Singleton Guava Ordering that ranks Comparables in reverse natural order. compare swaps its
 * arguments before calling compareTo. Each max or min override delegates to the opposite-named
 * method on oc5.c, because the largest element under a reversed order is the smallest under the
 * natural one. reverse() hands back natural order, and deserialisation resolves to the one shared
 * instance.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Iterator;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The only instance that should exist; readResolve maps every deserialised copy back to it.
     */
    public static final ReverseNaturalOrdering instance = new ReverseNaturalOrdering();

    /**
     * Keeps identity checks against instance true after a serialisation round trip.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparable firstComparable = (Comparable) first;
        Comparable secondComparable = (Comparable) second;
        // A null first argument throws NullPointerException here, before the identity shortcut.
        Preconditions.checkNotNull(firstComparable);
        // Identical references return 0 without calling compareTo.
        if (firstComparable == secondComparable) {
            return 0;
        }
        // Arguments are swapped. Comparing 3 with 5 returns a positive value because
        // 5.compareTo(3) > 0, so 3 sorts after 5.
        return secondComparable.compareTo(firstComparable);
    }

    @Override
    public final Object max(Object first, Object second, Object third, Object[] rest) {
        Comparable firstComparable = (Comparable) first;
        Comparable secondComparable = (Comparable) second;
        Comparable thirdComparable = (Comparable) third;
        Comparable[] restComparables = (Comparable[]) rest;
        // Maximum under this order is the element that natural order ranks lowest, hence the min
        // call; the same swap applies to every max and min below.
        return (Comparable) oc5.c.min(firstComparable, secondComparable, thirdComparable, restComparables);
    }

    @Override
    public final Object min(Object first, Object second, Object third, Object[] rest) {
        Comparable firstComparable = (Comparable) first;
        Comparable secondComparable = (Comparable) second;
        Comparable thirdComparable = (Comparable) third;
        Comparable[] restComparables = (Comparable[]) rest;
        return (Comparable) oc5.c.max(firstComparable, secondComparable, thirdComparable, restComparables);
    }

    @Override
    public final Ordering reverse() {
        // Reversing a reversed natural order gives natural order, so no new wrapper is built.
        return Ordering.natural();
    }

    @Override
    public final String toString() {
        // String form matches the Guava expression that builds an equivalent ordering.
        return "Ordering.natural().reverse()";
    }

    @Override
    public final Object max(Object first, Object second) {
        Comparable firstComparable = (Comparable) first;
        Comparable secondComparable = (Comparable) second;
        return (Comparable) oc5.c.min(firstComparable, secondComparable);
    }

    @Override
    public final Object min(Object first, Object second) {
        Comparable firstComparable = (Comparable) first;
        Comparable secondComparable = (Comparable) second;
        return (Comparable) oc5.c.max(firstComparable, secondComparable);
    }

    @Override
    public final Object max(Iterator iterator) {
        return (Comparable) oc5.c.min(iterator);
    }

    @Override
    public final Object min(Iterator iterator) {
        return (Comparable) oc5.c.max(iterator);
    }

    @Override
    public final Object max(Iterable iterable) {
        return (Comparable) oc5.c.min(iterable);
    }

    @Override
    public final Object min(Iterable iterable) {
        return (Comparable) oc5.c.max(iterable);
    }
}
