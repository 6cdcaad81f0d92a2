/*
 * Turns two plain conversion functions into a TwoWayConverter for Compose animations. Each
 * property returns its constructor function unchanged, so values only round-trip if the two
 * functions are inverses.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class TwoWayVectorConverter<T, V : AnimationVector>(
    private val toVector: (T) -> V,
    private val fromVector: (V) -> T
) : TwoWayConverter<T, V> {
    override val convertFromVector: (V) -> T
        get() = fromVector
    override val convertToVector: (T) -> V
        get() = toVector
}
