/*
 * Holds a fixed array of three lambdas typed as Any, so a caller must cast each one by its
 * position. The first is composable content that draws an ad-break lozenge inside a black 360 by
 * 200 dp box, using hard-coded state. The second is composable content that wraps a spinner lambda
 * in the app theme. The third takes two values and returns them as a Pair.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.advert.AdBreakLozenge
import com.valbelio.itv.core.player.advert.AdBreakLozengeState
import com.valbelio.itv.core.player.advert.AdBreakLozengeType
import com.valbelio.itv.core.player.controls.ui.selectPlayerControlsDimensions
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.dialogs.loadingspinner.spinnerLambdaOne

public val COMPOSABLE_LAMBDA_ARRAY: Array<Any> =
  arrayOf(
    @Composable {
      // Displays [AdBreakLozenge] on a [Box] with a black background.
      Box(
        Modifier
          .size(width = 360.dp, height = 200.dp)
          .background(
            Color.Black,
          ),
        contentAlignment = Alignment.TopStart,
      ) {
        // The lozenge shows break 2 of 3 with 60_000 ms, one minute, remaining; the three unnamed
        // booleans are passed by position and are all false.
        AdBreakLozenge(
          state =
            AdBreakLozengeState(
              isVisible = true,
              type = AdBreakLozengeType.AD,
              currentAdBreakIndex = 2,
              totalAdBreakCount = 3,
              remainingDurationMillis = 60_000L,
            ),
          false,
          false,
          false,
          dimensions = selectPlayerControlsDimensions(),
        )
      }
    },
    @Composable { ItvTheme(spinnerLambdaOne) },
    { previousItem: Any?, currentItem: Any? -> previousItem to currentItem },
  )
