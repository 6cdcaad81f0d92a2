/*
 * Lays out three RecommendationMyListButton instances side by side, spaced by spacing_06 and
 * aligned to the top. Each button gets a fixed combination of flags and a no-op click handler, so
 * the different states can be seen together.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.feature.live.ui.player.controls.RecommendationMyListButton

@Composable
private fun BoxScope.RecommendationButtonsRow() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing_06),
        verticalAlignment = Alignment.Top,
    ) {
        // Live and signed in, not selected, with no playable video.
        RecommendationMyListButton(
            isSelected = false,
            hasPlayableVideo = false,
            isLive = true,
            isSignedIn = true,
            onClick = {},
        )
        // The same as the first button except that it is selected.
        RecommendationMyListButton(
            isSelected = true,
            hasPlayableVideo = false,
            isLive = true,
            isSignedIn = true,
            onClick = {},
        )
        // The opposite case: not live and signed out, with a playable video.
        RecommendationMyListButton(
            isSelected = false,
            hasPlayableVideo = true,
            isLive = false,
            isSignedIn = false,
            onClick = {},
        )
    }
}
