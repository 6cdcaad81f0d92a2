/*
 * Wraps a vectorized animation spec so that it starts after delayNanos. During the delay it holds
 * the initial value and velocity. Afterwards it shifts play time back by the delay before asking
 * the wrapped spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

class DelayedAnimationSpec<V : AnimationVector>(
    val spec: VectorizedAnimationSpec<V>,
    val delayNanos: Long
) : VectorizedAnimationSpec<V> {

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Example: a 100ms delay at 150ms play time gives the wrapped spec 50ms; at 80ms the
        // result stays initialValue.
        val playTime = playTimeNanos - delayNanos
        return if (playTime < 0) initialValue else spec.getValueFromNanos(
            playTime, initialValue, targetValue, initialVelocity
        )
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val playTime = playTimeNanos - delayNanos
        return if (playTime < 0) initialVelocity else spec.getVelocityFromNanos(
            playTime, initialValue, targetValue, initialVelocity
        )
    }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // The total duration includes the delay, so a finite wrapped spec ends delayNanos later.
        return delayNanos + spec.getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override val isInfinite: Boolean
        get() = spec.isInfinite

    override fun equals(other: Any?): Boolean {
        // Equality and hash use only delayNanos and the wrapped spec, so wrappers with equal parts
        // compare equal.
        if (other !is DelayedAnimationSpec<*>) return false

        return other.delayNanos == delayNanos &&
            other.spec == spec
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + delayNanos.hashCode()
        return result
    }
}
