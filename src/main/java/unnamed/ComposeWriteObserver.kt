/*
 * Forwards each written object to the composition's write record, then adds it to the shared
 * written set when one was supplied, so one callback serves both tracking targets.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import kotlin.jvm.internal.Lambda

class ComposeWriteObserver(
    val writtenObjects: MutableScatterSet<Any>?,
    val composition: ControlledComposition,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {
        this.composition.recordWriteOf(value)
        val mutableScatterSet = this.writtenObjects
        // A null set means the caller only wants the composition notified; the write is still
        // recorded first.
        if (mutableScatterSet != null) {
            mutableScatterSet.add(value)
        }
    }
}
