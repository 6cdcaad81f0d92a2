/*
 * Abstract immutable set whose elements are reached by index through get(int). Iteration, array
 * copying and the list view all depend on that index access together with size(). Subclasses
 * supply get.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;

public abstract class ListBackedImmutableSet<E> extends ImmutableSet<E> {

    @Override
    public final int a(int offset, Object[] array) {
        return asList().a(offset, array);
    }

    @Override
    public final ImmutableList<E> i() {
        // The returned list reads straight through to this set's get and size, so it holds no copy
        // and keeps the set's index order.
        return new ImmutableList<E>() {
            @Override
            public final boolean f() {
                return ListBackedImmutableSet.this.f();
            }

            @Override
            public final E get(int index) {
                return ListBackedImmutableSet.this.get(index);
            }

            @Override
            public final int size() {
                return ListBackedImmutableSet.this.size();
            }
        };
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        // Iteration goes through asList(), so it follows that list's order.
        return asList().iterator();
    }

    /**
     * Must return the element at index for 0 <= index < size(); the list view and iteration rely
     * on it.
     */
    public abstract E get(int index);
}
