/*
 * Guava Equivalence over iterables that compares them position by position with a given element
 * equivalence. Two iterables are equivalent only when they have the same length and each aligned
 * pair is equivalent. The hash folds the element hashes in order, in line with that rule. Two
 * instances are equal when their element equivalences are equal.
 */
package unnamed;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class PairwiseEquivalence<E, T extends E> extends Equivalence<Iterable<T>> implements Serializable {
    private static final long serialVersionUID = 1;
    public final Equivalence<E> elementEquivalence;

    public PairwiseEquivalence(Equivalence<E> elementEquivalence2) {
        this.elementEquivalence = (Equivalence) Preconditions.checkNotNull(elementEquivalence2);
    }

    @Override // com.google.common.base.Equivalence
    public final boolean doEquivalent(Iterable<T> iterableA, Iterable<T> iterableB) {
        Iterator<T> iteratorA = iterableA.iterator();
        Iterator<T> iteratorB = iterableB.iterator();
        // Both iterators advance in step and the loop stops at the first mismatch; [1,2,3] against
        // [1,5] returns false at 2 versus 5.
        while (iteratorA.hasNext() && iteratorB.hasNext()) {
            if (!this.elementEquivalence.equivalent(iteratorA.next(), iteratorB.next())) {
                return false;
            }
        }
        // A leftover element means the lengths differ: [1,2] against [1,2,3] passes the loop but
        // fails here.
        if (iteratorA.hasNext() || iteratorB.hasNext()) {
            return false;
        }
        return true;
    }

    @Override // com.google.common.base.Equivalence
    public final int doHash(Iterable<T> iterable) {
        // An empty iterable hashes to 78721. Each element multiplies the running value by 24943
        // and adds its element hash, so order matters and overflow simply wraps.
        int hash = 78721;
        Iterator<T> it = iterable.iterator();
        while (it.hasNext()) {
            hash = (hash * 24943) + this.elementEquivalence.hash(it.next());
        }
        return hash;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof PairwiseEquivalence) {
            return this.elementEquivalence.equals(((PairwiseEquivalence) obj).elementEquivalence);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on elementEquivalence, matching equals.
        return this.elementEquivalence.hashCode() ^ 0x46a3eb07;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.elementEquivalence);
        // The capacity is the element text plus 11, the length of ".pairwise()".
        StringBuilder sb = new StringBuilder(strValueOf.length() + 11);
        sb.append(strValueOf);
        sb.append(".pairwise()");
        return sb.toString();
    }
}
