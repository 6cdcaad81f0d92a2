/*
 * Holds one composable lambda that draws a centered toolbar with a transparent background. The
 * toolbar is padded only by the top safe-drawing inset, so side and bottom insets are left to the
 * surrounding layout.
 */
package com.valbelio.itvplayer.subscription.start

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

/**
 * The lambda is stored in a field of an object, so it is created once and the same instance is
 * reused on every composition instead of being rebuilt each time.
 */
object `ComposableSingletons$StartDestinationRouteKt` {
  /**
   * Transparent centered toolbar padded only by the top safe-drawing inset.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val insets = WindowInsets.Companion.safeDrawing
    ITVXCenteredToolbar(
      modifier = Modifier.Companion.windowInsetsPadding(
        insets = insets.only(WindowInsetsSides.Companion.Top)
      ),
      backgroundColor = Color.Companion.Transparent
    )
  }
}
