/*
 * Bundles a density and font scale into a Compose Density value.
 */
package unnamed

import androidx.compose.ui.unit.Density

data class DensityImpl(
    override val density: Float,
    override val fontScale: Float,
) : Density
