/*
 * Places each match in a flow row with an equal weight of 1. A weighted spacer can follow to take
 * up the remaining share.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleMatch

@Composable
fun FlowRowScope.ScheduleMatchesContent(
    matches: List<WorldCupMatchData>,
    spacerWeight: Float,
    windowInfo: WindowInfo,
    onMatchClick: (WorldCupMatchData) -> Unit
) {
    matches.forEach { matchData ->
        ScheduleMatch(
            matchData,
            windowInfo,
            onMatchClick,
            Modifier
                .weight(
                    weight = 1f
                )
                .semantics {  }
        )
    }
    // A weight of zero or less adds no spacer. For example, a weight of 2 beside three matches on
    // one line gives the spacer 2 of the 5 shares.
    if (spacerWeight > 0) {
        Spacer(
            Modifier.weight(
                weight = spacerWeight
            )
        )
    }
}
