/*
 * A single two-argument function type covers three behaviours, chosen by id. Ids 0 and 1 treat the
 * arguments as a composer and change flags, skip when allowed, trace their body and return Unit.
 * Id 0 draws a Surface around shared content. Id 1 builds a default UI state with two fields
 * replaced and shows PostcodeLandingScreen with the current window info.
 */
package unnamed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.valbelio.itv.feature.postcode.PostcodeLandingScreen
import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.feature.live.expandableCard.`ComposableSingletons$ContentInfoKt`

class PreviewOrProgrammeIdFunction(
    val `$id`: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Any id other than 0 or 1 ignores p0 and returns the programmeId of p1, which is expected to be
   * a MyListItem.
   */
  override fun invoke(p0: Any?, p1: Any?): Any? {
    when (`$id`) {
      0 -> {
        val composer = p0 as Composer
        val changed = p1 as Int
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              1817337590,
              changed,
              -1,
              "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons\$ContentInfoKt.lambda\$1817337590.<anonymous> (ContentInfo.kt:170)",
            )
          }
          // Every optional Surface parameter is null or zero, so only the content from the
          // singleton holder is supplied.
          Surface(
            null,
            null,
            0L,
            0L,
            null,
            0.0F,
            `ComposableSingletons$ContentInfoKt`.surfaceContent,
            composer,
            1572864,
            63,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
      1 -> {
        val composer = p0 as Composer
        val changed = p1 as Int
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              1420622455,
              changed,
              -1,
              "com.valbelio.itv.feature.postcode.ComposableSingletons\$PostcodeLandingScreenKt.lambda\$1420622455.<anonymous> (PostcodeLandingScreen.kt:371)",
            )
          }
          // Window info is read first so it can be passed to the screen along with the state.
          val windowInfo = rememberWindowInfo(composer, 0)
          val initialState = PostcodeLandingViewModel.PostcodeLandingUiState()
          // Only the third and fourth values are replaced, the rest keep their defaults
          val previewState = initialState.copy(
            initialState.component1(),
            initialState.component2(),
            true,
            "ZZ1 1ZZ",
            initialState.component5(),
          )
          // Nulls fill the optional callbacks and modifier, so the preview wires up no actions.
          PostcodeLandingScreen(
            null,
            windowInfo,
            previewState,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            composer,
            WindowInfo.`$stable` shl 3 or 0xc00,
            0,
            2033,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
      else -> return (p1 as MyListItem).programmeId
    }
  }
}
