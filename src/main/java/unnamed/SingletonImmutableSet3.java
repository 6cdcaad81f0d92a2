/*
 * Immutable set holding exactly one non-null element. Membership, hashing, iteration, the list
 * view and the string form all come from that element alone.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import javax.annotation.CheckForNull;

public final class SingletonImmutableSet3<E> extends ImmutableSet<E>
{
    public final transient E element;

    public SingletonImmutableSet3(final E element) {
        // A null element throws NullPointerException here, so the other methods can dereference it
        // without checks.
        this.element = Preconditions.checkNotNull(element);
    }

    @Override
    public final int a(int n, final Object[] array) {
        array[n] = this.element;
        return n + 1;
    }

    @Override
    public final ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    @Override
    public final boolean contains(@CheckForNull final Object o) {
        // contains(null) is false, because equals on a non-null object returns false for null.
        return this.element.equals(o);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, which for a single element is that
        // element's own hash.
        return this.element.hashCode();
    }

    @Override
    public final UnmodifiableIterator<E> iterator() {
        return Iterators.singletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        final String string = this.element.toString();
        // The builder is presized from the text plus 2 extra characters for the brackets; for
        // example, element a yields "[a]".
        final int offsetByLength = AssertionHelper.offsetByLength(2, string);
        final StringBuilder sb = new StringBuilder(offsetByLength);
        sb.append('[');
        sb.append(string);
        sb.append(']');
        return sb.toString();
    }
}
