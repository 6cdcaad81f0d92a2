/*
 * Start-destination screen that shows a loading view, coloured with the theme's primary colour
 * only while loadingVisible, and navigates once on first composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.thenIf

@Composable
fun StartDestinationRouteContent(
    currentRoute: String,
    loadingVisible: Boolean,
    navigateOnLoad: (String) -> Unit,
    innerPadding: PaddingValues
) {
    LoadingView(
        modifier = Modifier
            .padding(innerPadding)
            .thenIf(
                loadingVisible,
                Modifier.background(MaterialTheme.colors.primary)
            )
    )

    // Keyed on Unit, so it runs once per entry into composition with the route current then; later
    // route changes do not rerun it.
    LaunchedEffect(Unit) {
        navigateOnLoad(currentRoute)
    }
}
