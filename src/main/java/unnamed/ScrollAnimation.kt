/*
 * Declares a suspend hook for an animated scroll in a given ScrollScope; every other argument may
 * be null.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.ScrollScope

interface ScrollAnimation<T, V : AnimationVector> {

    suspend fun scrollAnimated(
        scrollScope: ScrollScope,
        value: Float?,
        animationSpec: Float?,
        consume: Function1<*, *>?,
    ): Unit?
}
