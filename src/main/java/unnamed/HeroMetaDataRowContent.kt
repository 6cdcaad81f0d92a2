/*
 * Emits the hero metadata items as children of the enclosing flow row in a fixed order: access
 * tags, series count, a dot, genre, then duration. Each item appears only when its flag or data
 * calls for it, and every item is centred vertically in the row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.text.smallDropShadow

@Composable
internal fun FlowRowScope.HeroMetaDataRowContent(
    heroMetaData: HeroMetaData,
    modifier: Modifier,
    hasBritishSignLanguage: Boolean,
    heroStrategy: HeroStrategy,
    showSeriesCount: Boolean,
    textColor: Color,
    showDivider: Boolean,
    showGenre: Boolean,
) {
    // Audio Description tag
    if (heroMetaData.hasAudioDescription) {
        // The audio description and sign language tags reuse the caller's modifier; the subtitle
        // tag and the text items start from a fresh Modifier instead.
        ITVXTag(
            modifier.align(Alignment.CenterVertically),
            TagType.AudioDescription,
            true
        )
    }

    // BSL tag
    if (hasBritishSignLanguage) {
        ITVXTag(
            modifier.align(Alignment.CenterVertically),
            TagType.BritishSignLanguage,
            true
        )
    }

    // Subtitles tag
    if (heroMetaData.hasSubtitles) {
        // Sized by the hero strategy rather than by the caller's modifier.
        ITVXTag(
            Modifier
                .size(heroStrategy.subtitleLogoSize)
                .align(Alignment.CenterVertically),
            TagType.Subtitles,
            true
        )
    }

    // Series count
    if (showSeriesCount) {
        // A missing series count is formatted as 0, and the whole label is uppercased.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = stringResource(
                id = R.string.word_series_suffix,
                heroMetaData.seriesCount ?: 0
            ).uppercase(),
            color = textColor,
            style = MaterialTheme.typography.overline.smallDropShadow(),
        )
    }

    // Dot
    if ((showDivider || showSeriesCount) && showGenre && heroMetaData.duration == null) {
        // The dot needs genre shown, something before it (divider asked for or series count shown)
        // and no duration; e.g. series count and genre with duration null give count, dot, genre,
        // but any duration removes the dot.
        Box(
            modifier = Modifier
                .size(3.dp)
                .background(textColor)
                .align(Alignment.CenterVertically)
        )
    }

    // Genre
    if (showGenre) {
        // A null genre still takes a slot as empty text.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = heroMetaData.genre ?: "",
            color = textColor,
            style = MaterialTheme.typography.overline.smallDropShadow(),
        )
    }

    // Duration
    if (heroMetaData.duration != null) {
        // Shown whenever present, independent of showGenre or showDivider.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = heroMetaData.duration,
            color = textColor,
            style = MaterialTheme.typography.overline.smallDropShadow(),
        )
    }
}
