/*
 * Lays out the splash screen as one box of stacked layers: an optional intro animation, a loading
 * view and a sponsorship area. Both lower layers align to the bottom, with the loading view
 * filling half the height and sponsorship a fifth.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel
import com.valbelio.itvplayer.feature.splash.PlayIntro
import com.valbelio.itvplayer.feature.splash.Sponsorship
import com.valbelio.itvplayer.feature.splash.SplashUiState
import com.valbelio.itvplayer.feature.splash.SplashViewModel

@Composable
fun SplashScreenContent(
    uiState: SplashUiState,
    windowInfo: WindowInfo,
    loadingViewModel: LoadingViewModel,
    splashViewModel: SplashViewModel,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the intro's finish callback calls onDismiss, passing the loading view model.
        // Without the animation, nothing here dismisses the splash.
        if (uiState.shouldPlayAnimation) {
            PlayIntro(
                windowInfo = windowInfo,
                onIntroAnimationFinished = { splashViewModel.onDismiss(loadingViewModel) },
            )
        }
        LoadingView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.5f),
            model = loadingViewModel,
        )
        // Declared last, so it draws over the loading view where they overlap.
        Sponsorship(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.2f),
            state = uiState.sponsorshipViewState,
        )
    }
}
