/*
 * Ordering under which every pair of values compares equal, shared as one serializable instance.
 * Since nothing is ever out of order, its sorted copies keep the input's iteration order and
 * reversing changes nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.List;

import javax.annotation.CheckForNull;

public final class AllEqualOrdering extends Ordering<Object> implements Serializable {
    private static final long serialVersionUID = 0;
    public static final AllEqualOrdering INSTANCE = new AllEqualOrdering();

    /**
     * Deserialization hands back the shared instance, so only one instance of this ordering exists
     * per process.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    public int compare(@CheckForNull Object obj, @CheckForNull Object obj2) {
        return 0;
    }

    public <E> ImmutableList<E> immutableSortedCopy(Iterable<E> iterable) {
        return ImmutableList.copyOf(iterable);
    }

    /**
     * The reverse of an all-equal ordering is itself, so the same instance is returned under an
     * unchecked cast.
     */
    public <S> Ordering<S> reverse() {
        return (Ordering<S>) this;
    }

    public <E> List<E> sortedCopy(Iterable<E> iterable) {
        return Lists.newArrayList(iterable);
    }

    public String toString() {
        return "Ordering.allEqual()";
    }
}
