/*
 * Each call returns the next string from a fixed table, wrapping by cycle: with cycle 3, counter
 * values 0, 1, 2, 3 select indices 0, 1, 2, 0.
 */
package unnamed

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt
import kotlin.jvm.internal.Ref

class LoremIpsumCyclingLambda(
    @JvmField val counter: Ref.IntRef,
    @JvmField val cycle: Int,
) : Function0<String> {
    override fun invoke(): String {
        return LoremIpsum_androidKt.a[counter.element++ % cycle] as String
    }
}
