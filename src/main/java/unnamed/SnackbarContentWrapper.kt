package unnamed

import androidx.compose.material.NewLineButtonSnackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the snackbar layout when its recompose scope restarts.
class SnackbarContentWrapper(
    val content: @Composable () -> Unit,
    val contentTrailing: @Composable () -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The snackbar receives the stored flags, with bit 0 forced on and passed through
     * updateChangedFlags. The changed argument given to invoke is not passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        NewLineButtonSnackbar(
            content,
            contentTrailing,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
