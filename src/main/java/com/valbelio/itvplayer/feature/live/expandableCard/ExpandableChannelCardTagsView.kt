/*
 * Lays out a channel card's accessibility tags in one row, spaced by spacing_02: a British Sign
 * Language tag, then a subtitles tag, each shown only when its flag is true.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.tag.TagType
import com.valbelio.itvplayer.core.ui.theme.spacing_02

@Composable
fun ExpandableChannelCardTagsView(
    modifier: Modifier = Modifier,
    hasBritishSignLanguage: Boolean,
    hasSubtitles: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing_02),
        verticalAlignment = Alignment.Top,
    ) {
        // With both flags false the Row has no children but still applies the caller's modifier.
        if (hasBritishSignLanguage) {
            ITVXTag(tagType = TagType.BritishSignLanguage)
        }
        if (hasSubtitles) {
            ITVXTag(tagType = TagType.Subtitles)
        }
    }
}
