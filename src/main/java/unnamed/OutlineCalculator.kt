/*
 * Builds an outline for the clip owner's current shape and stores it in the shared reference,
 * where the caller reads it after invoking.
 */
package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

class OutlineCalculator(
    private val outlineRef: Ref.ObjectRef<Outline>,
    private val clipOwner: ClipShapeHolder,
    private val drawScope: ContentDrawScope
) : Function0<Unit> {

    override fun invoke() {
        val shape = this.clipOwner.shape
        // The draw scope supplies the size, the layout direction and the density.
        this.outlineRef.element = shape.createOutline(
            this.drawScope.size,
            this.drawScope.layoutDirection,
            this.drawScope
        )
    }

}
