/*
 * Draws the metadata line under a hero: accessibility tags, a series count, a genre and a
 * duration, wrapping onto further lines when space runs out. HeroMetaData turns the data and the
 * forced-accessibility flag into show/hide flags and sizes the tags from the strategy. It then
 * hands everything to HeroMetaDataRowContent, which emits the items in one fixed order inside a
 * FlowRow. The two previews build the strategy from the current window's screen layout.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.text.smallDropShadow
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.getHeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.preview.ScaledDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_03

@ScaledDevicePreviews
@DevicePreviews
@Composable
private fun EpisodeMetaDataPreview() {
    val windowInfo = rememberWindowInfo()
    // Keyed on screenLayout so the strategy is looked up again only when the layout changes, not
    // on every recomposition.
    val heroStrategy = remember(windowInfo.screenLayout) { getHeroStrategy(windowInfo.screenLayout) }
    // Series case: accessibility tags, a positive series count, a genre and no duration, so the
    // dot separator appears before the genre.
    val heroMetaData = HeroMetaData(
        hasAudioDescription = true,
        hasSubtitles = true,
        seriesCount = 3,
        genre = "DRAMA • CRIME AND THRILLER • SERIES 999",
        duration = null,
    )

    ItvTheme {
        HeroMetaData(heroStrategy, heroMetaData, forceAccessibilityMetadata = false)
    }
}

@ScaledDevicePreviews
@DevicePreviews
@Composable
private fun EpisodeMetaDataFilmPreview() {
    val windowInfo = rememberWindowInfo()
    val heroStrategy = remember(windowInfo.screenLayout) { getHeroStrategy(windowInfo.screenLayout) }
    // Film case: seriesCount 0 hides the series text, and a non-null duration suppresses the dot,
    // so "FILM" is followed directly by "1H 35M".
    val heroMetaData = HeroMetaData(
        hasAudioDescription = true,
        hasSubtitles = true,
        genre = "FILM",
        duration = "1H 35M",
        seriesCount = 0
    )

    ItvTheme {
        HeroMetaData(heroStrategy, heroMetaData, forceAccessibilityMetadata = false)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeroMetaData(
    heroStrategy: HeroStrategy,
    heroMetaData: HeroMetaData,
    forceAccessibilityMetadata: Boolean,
    modifier: Modifier = Modifier,
    textColor: Color = neutral300
) {
    // Shared fixed size for the audio description and sign language tags; the subtitles tag uses
    // the strategy's own subtitleLogoSize instead.
    val annotationModifier = Modifier
        .width(heroStrategy.tagWidth)
        .height(heroStrategy.tagHeight)
    // Null, zero and negative counts all hide the series text; for example 3 shows it and 0 does
    // not.
    val hasSeries =
        heroMetaData.seriesCount != null && heroMetaData.seriesCount > 0
    val hasGenre = heroMetaData.genre != null
    // The forced flag counts as accessibility because it also switches on the sign language tag,
    // so the divider logic sees that tag as something shown before the genre.
    val hasAccessibility =
        heroMetaData.hasAudioDescription || forceAccessibilityMetadata || heroMetaData.hasSubtitles
    // Items sit spacing_03 apart horizontally, grouped by the strategy's alignment; wrapped lines
    // are spacing_01 apart.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing_03, heroStrategy.contentsAlignment),
        verticalArrangement = Arrangement.spacedBy(spacing_01, Alignment.CenterVertically)
    ) {
        // hasBritishSignLanguage comes straight from forceAccessibilityMetadata, and showDivider
        // is true whenever at least one accessibility tag will be drawn.
        HeroMetaDataRowContent(
            heroMetaData = heroMetaData,
            modifier = annotationModifier,
            hasBritishSignLanguage = forceAccessibilityMetadata,
            heroStrategy = heroStrategy,
            showSeriesCount = hasSeries,
            textColor = textColor,
            showDivider = hasAccessibility,
            showGenre = hasGenre
        )
    }
}

/**
 * Emits children in this order: audio description, sign language, subtitles, series count, dot,
 * genre, duration. It is a FlowRowScope extension because each child's align modifier comes from
 * that scope and centres the child within its own line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.HeroMetaDataRowContent(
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
        // The ?: 0 fallback only satisfies the nullable type; showSeriesCount is true only for a
        // non-null positive count.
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
        // A 3dp square in the text colour, drawn only when a tag or series count comes before a
        // genre and there is no duration. In the series preview it sits between "SERIES 3" and the
        // genre. In the film preview the duration suppresses it.
        Box(
            modifier = Modifier
                .size(3.dp)
                .background(textColor)
                .align(Alignment.CenterVertically)
        )
    }

    // Genre
    if (showGenre) {
        // The empty-string fallback is never shown, because showGenre is true only for a non-null
        // genre.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = heroMetaData.genre ?: "",
            color = textColor,
            style = MaterialTheme.typography.overline.smallDropShadow(),
        )
    }

    // Duration
    if (heroMetaData.duration != null) {
        // The duration is drawn whether or not a genre exists, always as the last item in the row.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = heroMetaData.duration,
            color = textColor,
            style = MaterialTheme.typography.overline.smallDropShadow(),
        )
    }
}
