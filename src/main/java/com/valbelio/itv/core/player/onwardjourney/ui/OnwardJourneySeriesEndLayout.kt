/*
 * Draws the series-end version of the onward journey from a NextEpisodeState. It stacks the
 * programme title above the content info in a column whose width is fixed to the text container's
 * maximum width. Dimensions default to the selected onward-journey set.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itv.core.player.controls.ui.PlayerMetaText
import com.valbelio.itv.core.player.controls.ui.PlayerProgrammeTitle
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.selectOnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_03

/**
 * The onward journey in the case of series end.
 */
@Composable
fun OnwardJourneySeriesEndLayout(
    dimensions: OnwardJourneyDimensions = selectOnwardJourneyDimensions(),
    state: NextEpisodeState,
) {
    // width rather than widthIn is used, so the column always takes exactly maxWidth, even for
    // short text.
    Column(
        modifier = Modifier.width(dimensions.textContainerDimensions.maxWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is shown here on its own, above the content info.
        PlayerProgrammeTitle(title = state.title, isCompact = false)
        // Puts a fixed spacing_03 gap between the title and the meta line.
        Spacer(modifier = Modifier.height(spacing_03))
        PlayerMetaText(meta = state.contentInfo)
    }
}

/**
 * Shows the series-end layout inside the app theme using the preview next-episode state.
 */
@PlayerDevicePreviews
@Composable
fun SeriesEndPreviews() {
    ItvTheme {
        OnwardJourneySeriesEndLayout(
            state = NextEpisodeState.Preview(),
        )
    }
}
