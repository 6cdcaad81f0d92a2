/*
 * Composable callable that renders its content lambda through TextOnlySnackbar.
 */
package unnamed

import androidx.compose.material.TextOnlySnackbar
import androidx.compose.runtime.Composable

class TextOnlySnackbarLambda(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        TextOnlySnackbar(content)
    }
}
