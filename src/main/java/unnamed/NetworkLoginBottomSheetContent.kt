/*
 * Builds the bottom sheet for network login. A full-width box, filled with the theme's primary
 * colour and aligned to the top start, holds the animated login content, which gets the UI state,
 * the title, a retry action and a dismiss callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.networklogin.UiState
import com.valbelio.itvplayer.networklogin.component.NetworkLoginAnimatedContent

@Composable
fun NetworkLoginBottomSheetContent(
    uiState: UiState,
    title: String,
    action: () -> Unit,
    dismiss: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Wrapped dismiss callback, rebuilt only when the callback changes.
        val onDismiss = remember(dismiss) { { dismiss() } }
        // The action is wired in as the retry handler. The remembered wrapper keeps onDismiss the
        // same instance across recompositions for as long as dismiss is unchanged.
        NetworkLoginAnimatedContent(
            uiState = uiState,
            onRetry = action,
            onDismiss = onDismiss,
            title = title
        )
    }
}
