/*
 * Emits a series drop-down followed by an episode count inside a flow row, from the stored window
 * info, series data, dimensions, title, callback and count. invoke is composable, so it must run
 * during composition with the FlowRowScope it lays out into.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodeCount
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodeDropDown
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.EpisodeTabDimensions

class SeriesAndEpisodeCountContent(
    private val windowInfo: WindowInfo,
    private val episodesTabState: SeriesData,
    private val tabDimensions: EpisodeTabDimensions,
    private val seriesTitle: String,
    private val onDropDownSelected: (SeriesItem) -> Unit,
    private val episodeCount: Int,
) {

    @Composable
    fun invoke(flowRowScope: FlowRowScope){
        with(flowRowScope) {
            // The drop-down gets its minimum intrinsic width, then widthIn with dropDownMinWidth.
            // remember, keyed on onDropDownSelected, keeps the same wrapper lambda across
            // recompositions until the callback changes, so the drop-down gets a stable parameter.
            EpisodeDropDown(
                windowInfo = windowInfo,
                episodesTabState = episodesTabState,
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .widthIn(min = tabDimensions.dropDownMinWidth),
                seriesTitle = seriesTitle,
                onDropDownSelected = remember(onDropDownSelected) {
                    { series: SeriesItem -> onDropDownSelected(series) }
                },

                )

            // align comes from the row scope and centers the count vertically within its line of
            // the flow.
            EpisodeCount(
                episodeCount = episodeCount,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
