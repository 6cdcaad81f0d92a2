/*
 * Restartable composable body that calls the navigation rail item's baseline layout again with the
 * captured top content, bottom content and spacing.
 */
package unnamed

import androidx.compose.material.NavigationRailKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

class NavigationRailItemBaselineLambda(
    val topContent: @Composable () -> Unit,
    val bottomContent: @Composable () -> Unit,
    val spacing: Float,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed flags are ORed with 1 and passed through updateChangedFlags, and the
     * composer's own changed argument is not used.
     */
    override fun invoke(composer: Composer, changed: Int) =
        NavigationRailKt.`_access$NavigationRailItemBaselineLayout`(
            topContent,
            bottomContent,
            spacing,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1),
        )
}
