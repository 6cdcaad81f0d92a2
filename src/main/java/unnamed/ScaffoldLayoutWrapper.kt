/*
 * Exposes Material's ScaffoldLayout through an internal function and passes every slot and setting
 * straight through.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldLayout
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@Composable
internal fun ScaffoldLayoutWrapper(
    isFabDocked: Boolean,
    fabPosition: FabPosition,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    snackbar: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    contentWindowInsets: WindowInsets,
    bottomBar: @Composable () -> Unit,
) {
    // Arguments are passed by position, so this order must match ScaffoldLayout's own. Swapping
    // the slots that share the same composable type would still compile but would put content in
    // the wrong place.
    ScaffoldLayout(
        isFabDocked,
        fabPosition,
        topBar,
        content,
        snackbar,
        fab,
        contentWindowInsets,
        bottomBar
    )
}
