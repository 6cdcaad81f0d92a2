/*
 * Packs three one-argument callbacks into one function type, with the kind fixed at construction
 * choosing between them. Kind 0 completes a CompletableFuture normally on a null throwable and
 * exceptionally otherwise. Kind 1 draws content and then tints it with a brush. Any other kind
 * tests whether the argument is in the target collection.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import java.util.concurrent.CompletableFuture

class SwitchedCompletionFunction(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val future = target as CompletableFuture<Unit>
                val value = p1 as Throwable?
                if (value == null) {
                    future.complete(Unit)
                } else {
                    future.completeExceptionally(value)
                }
                return Unit
            }
            1 -> {
                val brush = target as Brush
                val drawWithContent = p1 as ContentDrawScope
                drawWithContent.drawContent()
                // SrcAtop keeps the already drawn content's alpha, so the brush shows only where
                // content exists and leaves transparent areas untouched.
                drawWithContent.drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                return Unit
            }
            else -> return (target as Collection<*>).contains(p1)
        }
    }
}
