/*
 * Draws one row with a live progress bar on the left and bold minutes-left text on the right. The
 * spoken description comes from remainingTimeText, not from the text shown on screen.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.ChannelState.NowProgrammeState.ProgressAndTimeState

@Composable
private fun AnimatedVisibilityScope.ProgressBarAndTimeLeft(
    progressState: ProgressAndTimeState,
    remainingTimeText: String
) {
    // Top padding spaces the row from the content above, and vertical centering lines the bar up
    // with the text.
    Row(
        modifier = Modifier.padding(top = spacing_03),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 lets the bar take all the width the text does not use.
        ProgressBar(
            modifier = Modifier.weight(weight = 1F),
            progress = progressState.progress,
            type = ProgressBarType.Live
        )

        // The shown text is the mins_left string resource formatted with
        // progressState.remainingTime.
        val mins_left = stringResource(R.string.mins_left, progressState.remainingTime)
        // The semantics block sets the content description to remainingTimeText, so accessibility
        // services read that value, which can differ from mins_left.
        Text(
            modifier = Modifier
                .padding(start = spacing_04)
                .semantics { contentDescription = remainingTimeText },
            text = mins_left,
            color = accentTertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2
        )
    }
}
