/*
 * Renders a horizontal row holding zero, one or two tags chosen by two independent flags, with
 * each tag drawn by ITVXTag from a TagType.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03

/**
 * A row of tags for a channel.
 *
 * The [hasBritishSignLanguage] tag is shown before the [hasSubtitles] tag.
 */
@Composable
fun ChannelTags(
    hasSubtitles: Boolean,
    hasBritishSignLanguage: Boolean
) {
    // spacedBy puts the spacing_02 gap only between children, so a single tag gets no extra gap,
    // and with both flags false the row stays empty apart from its start padding.
    Row(
        modifier = Modifier.padding(start = spacing_03),
        horizontalArrangement = Arrangement.spacedBy(spacing_02),
        verticalAlignment = Alignment.Top
    ) {
        if (hasBritishSignLanguage) {
            ITVXTag(type = TagType.BritishSignLanguage)
        }
        // The two checks are separate, so both tags can appear at once, and the order of these
        // blocks sets their left-to-right order.
        if (hasSubtitles) {
            ITVXTag(type = TagType.Subtitles)
        }
    }
}
