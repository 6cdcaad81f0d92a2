/*
 * Makes the given FAB placement readable through LocalFabPlacement for everything composed inside
 * content. Outside this call, reads see the outer value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.google.accompanist.insets.ui.FabPlacement
import com.google.accompanist.insets.ui.LocalFabPlacement

@Composable
internal fun ScaffoldFabPlacementContent(
    fabPlacement: FabPlacement,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalFabPlacement provides fabPlacement,
        content = content
    )
}
