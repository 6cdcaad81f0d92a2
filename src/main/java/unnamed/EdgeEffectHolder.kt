package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.foundation.EdgeEffectCompat
import androidx.compose.ui.unit.IntSize

/**
 * Manages edge effects. These are created lazily and configured with the color
 * and size when they are created.
 */
internal class EdgeEffectHolder(
    private val context: Context,
    private val color: Int
) {
    /**
     * Top edge effect.
     */
    private var topEffect: EdgeEffect? = null

    /**
     * Bottom edge effect.
     */
    private var bottomEffect: EdgeEffect? = null

    /**
     * Left edge effect.
     */
    private var leftEffect: EdgeEffect? = null

    /**
     * Right edge effect.
     */
    private var rightEffect: EdgeEffect? = null

    var pendingTopEffect: EdgeEffect? = null

    var pendingBottomEffect: EdgeEffect? = null

    var pendingLeftEffect: EdgeEffect? = null

    var pendingRightEffect: EdgeEffect? = null

    /**
     * Size applied to newly created edge effects, unless it is zero.
     */
    var size: IntSize = IntSize.Zero

    private fun createEdgeEffect(): EdgeEffect {
        return EdgeEffectCompat.create(context).also {
            it.setColor(color)
            // Size is applied only when non-zero and only at creation, so effects created earlier
            // keep their old size.
            if (size != IntSize.Zero) it.setSize(size.width, size.height)
        }
    }

    /**
     * Each effect is created on first request and reused afterwards, so its color and size are
     * fixed at that moment.
     */
    fun getTopEffect() = topEffect ?: createEdgeEffect().also { topEffect = it }

    fun getBottomEffect() = bottomEffect ?: createEdgeEffect().also { bottomEffect = it }
    fun getLeftEffect() = leftEffect ?: createEdgeEffect().also { leftEffect = it }

    fun getRightEffect() = rightEffect ?: createEdgeEffect().also { rightEffect = it }
    companion object {
        internal fun isEdgeEffectActive(edgeEffect: EdgeEffect?): Boolean {
            // Null counts as inactive; an effect stays active until it reports finished.
            return edgeEffect ?.isFinished == false
        }

        internal fun hasEdgeDistance(edgeEffect: EdgeEffect?): Boolean {
            // Null, or an effect with zero distance, counts as having no distance.
            return edgeEffect?.let { EdgeEffectCompat.getDistanceCompat(edgeEffect) != 0f } ?: false
        }
    }
}
