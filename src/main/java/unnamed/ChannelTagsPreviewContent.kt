/*
 * Shows three ChannelTags rows in a start-aligned column with 10 dp between them, each built from
 * the subtitle and BSL flags of one PreviewData entry, so the three variants can be compared
 * together.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.feature.live.expandableCard.ChannelTags
import com.valbelio.itvplayer.feature.live.previewdata.PreviewData

@Composable
fun ChannelTagsPreviewContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the two flags of each entry reach ChannelTags, in the order thirtyLeft, twentyLeft,
        // nothingLeft.
        ChannelTags(
            PreviewData.thirtyLeft.hasSubtitles,
            PreviewData.thirtyLeft.hasBSL
        )
        ChannelTags(
            PreviewData.twentyLeft.hasSubtitles,
            PreviewData.twentyLeft.hasBSL
        )
        ChannelTags(
            PreviewData.nothingLeft.hasSubtitles,
            PreviewData.nothingLeft.hasBSL
        )
    }
}
