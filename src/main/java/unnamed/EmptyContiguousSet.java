/*
 * Represents an empty ContiguousSet over a given DiscreteDomain. Queries answer as for a set with
 * no elements: size 0, contains false, an empty list and empty iterators. first, last and both
 * range methods throw NoSuchElementException because there is no element to bound. Intersection
 * and the subset-style overrides return this same instance, since any part of an empty set is
 * empty. For serialization the set is replaced by a SerializedForm that keeps only the domain, and
 * reading it back builds a fresh empty set over that domain.
 */
package unnamed;

import com.google.common.collect.BoundType;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.collect.UnmodifiableIterator;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class EmptyContiguousSet<C extends Comparable> extends ContiguousSet {

    public static final class SerializedForm<C extends Comparable> implements Serializable {
        private static final long serialVersionUID = 0;
        public final DiscreteDomain<C> domain;

        public SerializedForm(DiscreteDomain<C> discreteDomain) {
            this.domain = discreteDomain;
        }

        /**
         * Deserialization gives a new instance, not the object that was written. Equality still
         * holds because equals accepts any empty Set.
         */
        private Object readResolve() {
            return new EmptyContiguousSet(this.domain);
        }
    }

    public EmptyContiguousSet(DiscreteDomain<C> discreteDomain) {
        super(discreteDomain);
    }

    @Override
    public ContiguousSet intersection(ContiguousSet contiguousSet) {
        return this;
    }

    @Override
    public ImmutableSortedSet<C> l() {
        return ImmutableSortedSet.m(Ordering.natural().reverse());
    }

    @Override
    public Object last() {
        throw new NoSuchElementException();
    }

    @Override
    public Range<C> range() {
        throw new NoSuchElementException();
    }

    @Override
    public Range<C> range(BoundType boundType, BoundType boundType2) {
        throw new NoSuchElementException();
    }

    @Override
    public ImmutableSortedSet q(Object obj, boolean z) {
        return this;
    }

    @Override
    public ImmutableSortedSet o(Object obj, boolean z) {
        return this;
    }

    @Override
    public ContiguousSet o(Comparable c, boolean z) {
        return this;
    }

    @Override
    public Object first() {
        throw new NoSuchElementException();
    }

    @Override
    public ContiguousSet q(Comparable c, boolean z) {
        return this;
    }

    @Override
    public ImmutableSortedSet p(Object obj, boolean z, Object obj2, boolean z2) {
        return this;
    }

    @Override
    public ContiguousSet p(Comparable c, boolean z, Comparable c2, boolean z2) {
        return this;
    }

    @Override
    public ImmutableList<C> asList() {
        return ImmutableList.of();
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return false;
    }

    @Override
    public UnmodifiableIterator<C> descendingIterator() {
        // iterator and descendingIterator return the same shared object, since with no elements
        // both directions yield nothing.
        return Iterators.j.d;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public UnmodifiableIterator<C> iterator() {
        return Iterators.j.d;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public int hashCode() {
        // Zero is the hash of any empty Set, which keeps hashCode consistent with equals below.
        return 0;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        // Any empty Set compares equal, whatever its type or domain. A non-Set, or a Set with
        // elements, does not.
        if (obj instanceof Set) {
            return ((Set) obj).isEmpty();
        }
        return false;
    }

    @Override
    public String toString() {
        return "[]";
    }

    @Override
    public Object writeReplace() {
        // The inherited e field is what SerializedForm stores as its domain, so the domain
        // survives a round trip.
        return new SerializedForm(this.e);
    }
}
