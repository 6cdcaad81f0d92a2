package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

/**
 * Calls [EdgeEffect] methods that may be missing on some platform versions, falling back
 * to an older behaviour when the call fails.
 *
 */
internal object EdgeEffectCompat2 {

    /**
     * Creates an [EdgeEffect] instance with the given attributes, or without them if that fails.
     *
     * @param context The context associated with this EdgeEffect
     * @param attrs The attributes associated with this EdgeEffect
     * @return A newly created EdgeEffect instance.
     */
    fun createEdgeEffect(context: Context, attrs: AttributeSet): EdgeEffect {
        return try {
            EdgeEffect(context, attrs)
        } catch (th: Throwable) {
            // The fallback drops attrs, so any styling they carried is lost.
            EdgeEffect(context)
        }
    }

    /**
     * Pulls the edge effect using [EdgeEffect.onPullDistance], falling back to
     * [EdgeEffect.onPull] if that fails.
     *
     * @param deltaDistance Change in distance since the last call
     * @param displacement The displacement from the starting side of the effect of the point
     * initiating the pull
     * @return The amount of <code>deltaDistance</code> that was consumed, or 0 when falling back.
     */
    fun onPullSafe(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return try {
            // onPullDistance reports how much of deltaDistance it consumed.
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (th: Throwable) {
            // onPull returns nothing, so the fallback reports 0 consumed even though the pull is
            // still applied.
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
    }

    /**
     * Returns the pull distance of the edge effect, or 0 if it can't be read.
     */
    fun getDistanceSafe(edgeEffect: EdgeEffect): Float {
        return try {
            // Where reading distance throws, 0 is returned and treated as no pull.
            edgeEffect.distance
        } catch (th: Throwable) {
            0f
        }
    }
}
