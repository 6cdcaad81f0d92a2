/*
 * Wraps a call to BottomNavigationItemBaselineLayout as a (Composer, Int) function that holds the
 * icon, text, progress and flags it needs, so the layout can be run again later. The file-level
 * suppression lets this code call library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.BottomNavigationItemBaselineLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs BottomNavigationItemBaselineLayout when its recompose scope is invalidated.
class BottomNavigationItemLambda(
    private val icon: @Composable () -> Unit,
    private val text: @Composable () -> Unit,
    private val animationProgress: Float,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The captured flags get bit 0 set before updateChangedFlags passes them on, so each
        // re-run uses the same adjusted flags.
        BottomNavigationItemBaselineLayout(
            icon,
            text,
            animationProgress,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
