/*
 * Each call runs the function and overwrites the shared BooleanRef with its result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BooleanRefSetter(
    private val ref: Ref.BooleanRef,
    private val function: () -> Boolean
) : () -> Unit {
    override fun invoke() {
        ref.element = function()
    }
}
