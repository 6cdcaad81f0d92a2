/*
 * Implements SizeTransform by pure delegation: createAnimationSpec hands each initial and target
 * size pair to the supplied provider and returns its spec as is, while clip reports the flag fixed
 * at construction.
 */
package unnamed

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

class AnimatedSizeTransform(clipEnabled: Boolean, sizeSpecProvider: Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>>) : SizeTransform {
    public override val clip: Boolean

    val sizeSpecProvider: Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>>;

    init {
        this.clip = clipEnabled
        this.sizeSpecProvider = sizeSpecProvider
    }

    public override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        return sizeSpecProvider.invoke(initialSize, targetSize)
    }
}
