/*
 * Composes up to three list item slots in order, an optional slot, the main slot, then the
 * trailing slot, or skips the whole group when the flags allow.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

class ListItemSlotsLambda(
    val optionalSlot: Function2<Composer, Int, Unit>?,
    val mainSlot: Function2<Composer, Int, Unit>,
    val trailingSlot: ComposableLambda,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Runs unless the low two bits equal 0b10 and the composer can skip.
        if (!(changed and 0b0011 == 0b0010 && composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-318094245, changed, -1,
                    "androidx.compose.material.ThreeLine.ListItem.<anonymous>.<anonymous> (ListItem.kt:328)")
            }
            val opt = optionalSlot
            // Each branch opens a replace group with its own key, so switching between a present
            // and an absent optional slot replaces that group's contents.
            if (opt != null) {
                composer.startReplaceGroup(-1959307137)
                opt(composer, 0)
            } else {
                composer.startReplaceGroup(-608965647)
            }
            composer.endReplaceGroup()
            mainSlot(composer, 0)
            trailingSlot(composer, 0)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
