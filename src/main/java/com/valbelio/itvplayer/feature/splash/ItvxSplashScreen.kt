/*
 * Draws the splash screen. SplashScreen reads the UI state from SplashViewModel and passes it,
 * with window info, to SplashScreenContent inside a full-size Surface. It then forwards any
 * pending dialog from the view model's showDialog flow to the host. PlayIntro plays a Lottie intro
 * suited to the device and reports when it ends, and Sponsorship shows a sponsor image and label
 * as one accessible item.
 */
package com.valbelio.itvplayer.feature.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.offWhite
import unnamed.SplashScreenContent

/**
 * Asset names for the intro: phones get the full-width animation and every other window type gets
 * the plain one, as chosen in PlayIntro.
 */
const val SPLASH_ANIMATION_PHONE = "itv_app_splash_lottie_full_width.json"
const val SPLASH_ANIMATION_TABLET_FOLDABLE = "itv_app_splash_lottie.json"

@Composable
fun SplashScreen(
    onDialog: (DialogType) -> Unit,
    splashViewModel: SplashViewModel,
    loadingViewModel: LoadingViewModel = hiltViewModel()
) {
    val windowInfo = rememberWindowInfo()
    loadingViewModel.setShowOnLaunch(false)

    val uiState = splashViewModel.getUiState()
    Surface(modifier = Modifier.fillMaxSize()) {
        SplashScreenContent(uiState, windowInfo, loadingViewModel, splashViewModel)
    }

    val dialogType by splashViewModel.showDialog.collectAsState()
    // This runs during composition, so onDialog is called again on every recomposition while
    // showDialog holds a non-null value; null triggers nothing.
    dialogType?.let { onDialog(it) }
}

@Composable
fun PlayIntro(windowInfo: WindowInfo, onIntroAnimationFinished: () -> Unit) {
    val animationPath =
        if (windowInfo.isSmartphone)
            SPLASH_ANIMATION_PHONE
        else
            SPLASH_ANIMATION_TABLET_FOLDABLE

    // The composition is null until the asset loads, and progress stays at zero until then; by
    // default the animation plays once and ends at 1.0.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animationPath))
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition = composition,
        progress = { progress },
    )

    // The effect is only entered once progress reaches exactly 1.0; because it is keyed on Unit,
    // it calls the callback once while it stays in composition.
    if (progress == 1.0f) LaunchedEffect(Unit) { onIntroAnimationFinished() }
}

@Composable
fun Sponsorship(
    modifier: Modifier,
    state: SponsorshipViewState
) {
    // The string is read here because the semantics block is not composable and cannot call
    // stringResource.
    val sponsoredByDescription = stringResource(R.string.talkback_sponsored_by)
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = sponsoredByDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image's own description is null because the merged column already describes it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.imageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = state.label,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = offWhite,
            fontFamily = ITVXFontFamily.displaySans,
            style = MaterialTheme.typography.body2
        )
    }
}
