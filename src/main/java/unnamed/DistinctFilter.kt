/*
 * Rejects only the first item equal to target and sets the shared found flag; later equal items
 * pass.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DistinctFilter(
    val found: Ref.BooleanRef,
    val target: Any?,
) : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        if (!found.element && item == target) {
            found.element = true
            return false
        }

        return true
    }
}
