/*
 * Holds two composable lambdas. The first stacks one ITVXTag for each of nine TagTypes in a Column
 * aligned to the top and start. The second is an empty slot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.tag.ITVXTag

internal val TagRowContent: (@Composable () -> Unit) =
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tags appear top to bottom in call order.
            ITVXTag(tagType = TagType.Exclusive)
            ITVXTag(tagType = TagType.Live)
            ITVXTag(tagType = TagType.Premium)
            ITVXTag(tagType = TagType.BritishSignLanguage)
            ITVXTag(tagType = TagType.Subtitles)
            ITVXTag(tagType = TagType.AudioDescription)
            ITVXTag(tagType = TagType.Guidance)
            ITVXTag(tagType = TagType.NowWatching)
            ITVXTag(tagType = TagType.BestValue)
        }
    }

/**
 * Empty content slot used by the profile app bar.
 */
internal val ProfileAppBarEmptyContent: (@Composable () -> Unit) = { }
