/*
 * Memoises the slots built by slotsFactory and rebuilds them only when the constraints or the
 * density value change from the previous call, keeping just the last result.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class CachedLazyGridSlotsProvider(
    private val slotsFactory: (Density, Constraints) -> LazyGridSlots
) : LazyGridSlotsProvider {

    private var lastConstraints = Constraints()
    /**
     * Only density.density is compared, so a Density that differs only in fontScale reuses the
     * cached slots.
     */
    private var lastDensity: Float = 0f
    private var cachedSlots: LazyGridSlots? = null

    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {
        val cached = cachedSlots
        // The null check forces a build on the first call even when the incoming values match the
        // initial defaults.
        if (cached != null && lastConstraints == constraints && lastDensity == density.density) {
            return cached
        } else {
            lastConstraints = constraints
            lastDensity = density.density
            return slotsFactory(density, constraints).also { cachedSlots = it }
        }
    }
}
