/*
 * Renders one of two composable previews, chosen by a case number fixed at construction. Each case
 * casts its composable lambda to (Composer, Int), calls it with the two arguments as the composer
 * and the changed flags, and returns Unit. Case 0 draws an empty themed background. Every other
 * case draws the who-is-watching screen filled with fixed sample data.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.feature.programme.ui.UpsellState
import com.valbelio.itvplayer.ui.profile.previewdata.mainProfilePreview
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingContent
import com.valbelio.itvplayer.ui.profile.whoiswatching.whoIsWatchingDimensionDecider

/**
 * A classId of 0 selects the background preview; any other value, including a negative one,
 * selects the profile screen.
 */
internal class PreviewContentLambda(
  private val classId: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? {
    when (classId) {
      0 -> {
        // The background uses the theme's primary colour and has an empty content block.
        val content: @Composable () -> Unit = {
          ITVXBackground(
            backgroundColor = MaterialTheme.colors.primary,
          ) {
          }
        }
        // A composable lambda runs as (Composer, changed flags) -> Unit
        @Suppress("UNCHECKED_CAST")
        val composable = content as (Composer, Int) -> Unit
        composable(first as Composer, second as Int)
        return Unit
      }
      else -> {
        // The sample state is: not loading, online, downloads off, the default upsell banner, no
        // castable collections and the main preview profile active. Every callback does nothing,
        // and every lookup returns false or null.
        val content: @Composable () -> Unit = {
          Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
          ) {
            // The window size class is derived from the current screen width, so the layout
            // follows the size of the preview window.
            WhoIsWatchingContent(
              uiState = UpsellState(downloadsEnabled = false, upsellBannerType = UpsellBannerType.DEFAULT),
              isLoading = false,
              hasViewedUpsell = { false },
              rememberCastMiniController = { null },
              onUpdateProfile = {},
              activeProfile = mainProfilePreview,
              sportsBettingConfig = { null },
              onClickUpgradeNow = {},
              windowSizeClass = whoIsWatchingDimensionDecider(rememberWindowInfo().screenWidthInfo),
              isInternetConnected = true,
              castableCollections = emptyList(),
              castActionButtonOrNull = { _, _ -> },
              onSetOpenPinEntryScreen = {},
              onSwitchProfile = {},
              onClickAction = {},
              onTrackConsentChanged = {},
            )
          }
        }
        // A composable lambda runs as (Composer, changed flags) -> Unit
        @Suppress("UNCHECKED_CAST")
        val composable = content as (Composer, Int) -> Unit
        composable(first as Composer, second as Int)
        return Unit
      }
    }
  }
}
