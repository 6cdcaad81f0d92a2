/*
 * Delays a call to the owner's onDraw with the captured CacheDrawScope until the action is
 * invoked.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope

class DrawCacheAction(
    private val drawCacheOwner: DrawCacheOwner,
    private val cacheDrawScope: CacheDrawScope
): () -> Unit {
    override fun invoke() {
        drawCacheOwner.onDraw(cacheDrawScope)
    }
}
