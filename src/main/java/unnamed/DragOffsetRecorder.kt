/*
 * Touch-slop callback that consumes the change and stores the offset in a shared holder.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragOffsetRecorder(
    private val dragOffset: Ref.LongRef
) : ((PointerInputChange, Offset) -> Unit) {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        change.consume()
        // Kept packed so a LongRef can hold it.
        dragOffset.element = offset.packedValue
    }
}
