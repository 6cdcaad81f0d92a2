/*
 * Callable whose kind, fixed at construction, picks one of three behaviours. Kind 0 only casts its
 * two arguments to the date-of-birth field types and returns Unit. Kind 1 ignores the arguments
 * and lays out a column of tablet channel cards from preview data. Any other kind, negatives
 * included, returns a centred h5 text style in neutral300 with normal weight. The arguments are
 * only looked at by kind 0.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.feature.live.expandableCard.Callbacks
import com.valbelio.itvplayer.feature.live.expandableCard.TabletExpandableChannelCardContents
import com.valbelio.itvplayer.feature.live.previewdata.PreviewData
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel

class ComposeScreenLambda2(val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as EnterDOBViewModel.DobFields
        p2 as EnterDOBViewModel.DobFieldType
        return Unit
      }
      1 -> {
        // Every card gets the same preview channel state and fresh default callbacks. Only the two
        // boolean flags in second and fifth position change between cards. The cards are spaced
        // 10dp apart and aligned to the start.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
          TabletExpandableChannelCardContents(PreviewData.channelState, false, false, true, true, Callbacks())
          TabletExpandableChannelCardContents(PreviewData.channelState, true, false, true, true, Callbacks())
          TabletExpandableChannelCardContents(PreviewData.channelState, false, false, true, false, Callbacks())
          TabletExpandableChannelCardContents(PreviewData.channelState, true, false, true, false, Callbacks())
          TabletExpandableChannelCardContents(PreviewData.channelState, false, false, true, true, Callbacks())
          TabletExpandableChannelCardContents(PreviewData.channelState, true, false, true, false, Callbacks())
        }
        return Unit
      }
      else -> {
        return MaterialTheme.typography.h5.copy(color = neutral300, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
      }
    }
  }

}
