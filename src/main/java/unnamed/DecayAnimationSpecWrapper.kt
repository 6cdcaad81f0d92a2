/*
 * Adapts a float decay spec into a typed DecayAnimationSpec, so one float-based decay can be
 * offered wherever a typed spec is expected.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec

class DecayAnimationSpecWrapper<T>(
    private val floatDecaySpec: FloatDecayAnimationSpec
) : DecayAnimationSpec<T> {

    /**
     * The converter is not used: every vector type gets the same spec, built only from
     * floatDecaySpec.
     */
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedDecayAnimationSpec<V> {
        return VectorizedFloatDecayAnimationSpec(floatDecaySpec)
    }
}
