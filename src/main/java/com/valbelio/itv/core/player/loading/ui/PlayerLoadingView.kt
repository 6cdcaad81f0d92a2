/*
 * Shows the player's loading overlay and raises a timeout action. The LaunchedEffect is keyed on
 * isLoading, so loading starting or stopping cancels any pending delay and relaunches it. Leaving
 * composition also cancels the delay before LoadingViewTimeoutFired is sent. The background colour
 * animates toward playerOverlayBackground while loading and toward transparent otherwise. The box
 * holding LoadingView appears only while loading and while visible is false.
 */
package com.valbelio.itv.core.player.loading.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valbelio.itv.core.player.loading.state.LoadingState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.playerOverlayBackground
import kotlinx.coroutines.delay

@Composable
internal fun PlayerLoadingView(
  loadingState: LoadingState = LoadingState(),
  visible: Boolean,
  timeoutInMs: Long = 20000,
  onAction: (PlayerControlsAction) -> Unit,
): Unit {
  // Reports a timeout if loading lasts longer than the given time and no dialog was shown yet
  LaunchedEffect(loadingState.isLoading) {
    // hasShownDialog is read from the state captured when the effect launched. A change to it
    // alone does not restart the effect, so a delay already running still fires.
    if (loadingState.isLoading && loadingState.hasShownDialog.not()) {
      delay(timeoutInMs)
      onAction.invoke(PlayerControlsAction.LoadingViewTimeoutFired)
    }
  }
  val color: Color by animateColorAsState(
    targetValue = if (loadingState.isLoading) playerOverlayBackground else Color.Companion.Transparent,
    label = ""
  )
  if (loadingState.isLoading && visible.not()) Box(
    modifier = Modifier.Companion.fillMaxSize().background(color = color),
    contentAlignment = Alignment.Companion.TopStart
  ) {
    LoadingView()
  }
}

/**
 * Renders only the spinner inside the theme, without the overlay box or the timeout.
 */
@PlayerDevicePreviews
@Composable
internal fun LoadingSpinnerPreview() {
  ItvTheme {
    LoadingView()
  }
}
