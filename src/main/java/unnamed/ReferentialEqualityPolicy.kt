/*
 * Snapshot mutation policy that treats two values as equivalent only when they are the same
 * instance; it also carries a helper that tells whether a collection is ordered by a given
 * comparator.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import com.google.common.base.Preconditions
import com.google.common.collect.Ordering
import java.util.Comparator
import java.util.SortedSet

object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    val kind: Int = 0

    @JvmStatic
    fun hasComparator(coll: Iterable<*>, c: Comparator<*>): Boolean {
        val comparator: Comparator<*>?
        Preconditions.checkNotNull(c)
        Preconditions.checkNotNull(coll)
        if (coll is SortedSet<*>) {
            // A sorted set without a comparator uses natural ordering
            comparator = coll.comparator() ?: Ordering.natural<Comparable<Any>>()
        } 
        else if (coll is SortedIterable<*>) {
            comparator = coll.comparator()
        } 
        else {
            // Any other iterable has no comparator to report, so it never matches.
            return false
        }
        return c == comparator
    }

    override fun equivalent(a: Any?, b: Any?): Boolean { return a === b }

    override fun toString(): String {
        // kind is fixed at 0, so this always returns the policy name.
        return when (kind) {
            0 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }
}
