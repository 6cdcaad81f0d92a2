/*
 * Renders one of two composable previews, chosen by kind. Kind 0 stacks one ITVXTag for each of
 * nine listed tag types in a full-width box. Any other kind shows the logo icon with
 * Color.Unspecified as tint, so the drawable keeps its own colours. invoke must run in a
 * composition because it looks up painter and string resources.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.ui.R

/**
 * Any kind other than 0, including negative values, falls to the logo branch.
 */
class PreviewContent(val kind: Int) {
    @Composable
    operator fun invoke() {
            // 0: all tag types in a column, otherwise the app bar logo
            when (kind) {
                // The box fills the width and pins the column to its top-start corner. The tags
                // therefore line up on the left edge whatever their widths.
                0 -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Tags appear top to bottom in this written order. A tag type shows here
                        // only if a line is added for it.
                        ITVXTag(tagType = TagType.Exclusive)
                        ITVXTag(tagType = TagType.Live)
                        ITVXTag(tagType = TagType.Premium)
                        ITVXTag(tagType = TagType.BritishSignLanguage)
                        ITVXTag(tagType = TagType.Subtitles)
                        ITVXTag(tagType = TagType.AudioDescription)
                        ITVXTag(tagType = TagType.Guidance)
                        ITVXTag(tagType = TagType.NowWatching)
                        ITVXTag(tagType = TagType.ComingSoon)
                    }
                }

                else -> Icon(
                    painter = painterResource(R.drawable.ic_itvx_logo),
                    contentDescription = stringResource(R.string.talkback_itvx),
                    modifier = Modifier.padding(start = 16.dp),
                    tint = Color.Unspecified,
                )
            }
        }
}
