/*
 * Shows a full-screen loading overlay whose spinner visibility follows the Boolean uiState of a
 * LoadingViewModel. LoadingView collects that state and calls show(true) when the model's
 * showOnLaunch flag is set. It fills the screen with a column whose clicks do nothing, which stops
 * taps from reaching content behind it. LottieLoader loops a raw Lottie animation and fades it in
 * over 3000 ms and out over 300 ms.
 */
package com.valbelio.itvplayer.core.ui.common.loading

import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.valbelio.itvplayer.core.ui.R

@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
    model: LoadingViewModel = viewModel(),
    @RawRes rawRes: Int = R.raw.loading_spinner
) {
    // The collected Boolean goes straight to LottieLoader as its visible flag.
    val state by model.uiState.collectAsState()

    if (model.showOnLaunch) {
        // Keyed on the model so the effect runs once per model, not on every recomposition
        LaunchedEffect(key1 = model) {
            model.show(true)
        }
    }

    // Remembered so the same interaction source survives recompositions, and null indication means
    // taps show no ripple.
    val source = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(interactionSource = source, indication = null) { }
            .semantics { contentDescription = "Loading screen" },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieLoader(visible = state, rawRes = rawRes)
    }
}

@Composable
fun LottieLoader(
    visible: Boolean,
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int = R.raw.loading_spinner,
) {
    // The composition is null until the raw resource has loaded.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))

    // The progress loops without end, and the loop does not depend on the visible flag.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // With a 3000 ms fade-in, a load that ends after a fraction of a second shows only a faint
    // spinner before the 300 ms fade-out starts.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(3000)),
        exit = fadeOut(animationSpec = tween(300)),
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier,
        )
    }
}

@Composable
fun Preview() {
    // This model is passed to LoadingView, so LoadingView does not fetch its default model.
    val model: LoadingViewModel = viewModel()
    model.show(true)
    LoadingView(model = model)
}
