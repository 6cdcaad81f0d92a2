package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Arrangement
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
import com.valbelio.itvplayer.core.ui.preview.entity.heroDataPreview
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_03

@ScaledDevicePreviews
@DevicePreviews
@Composable
private fun EpisodeMetaDataPreview() {
    val windowInfo = rememberWindowInfo()
    // Keyed on the screen layout, so the strategy is recomputed only when the layout changes, not
    // on every recomposition.
    val heroStrategy = remember(windowInfo.screenLayout) { windowInfo.screenLayout.getHeroStrategy() }
    // A long genre string gives the FlowRow enough items to wrap onto a second line.
    val heroMetaData = heroDataPreview.heroMetaData.copy(
        genre = "DRAMA • CRIME AND THRILLER • SERIES 999"
    )

    ItvTheme {
        EpisodeMetaDataPreviewContent(heroStrategy, heroMetaData)
    }
}

@ScaledDevicePreviews
@DevicePreviews
@Composable
private fun EpisodeMetaDataFilmPreview() {
    val windowInfo = rememberWindowInfo()
    val heroStrategy = remember(windowInfo.screenLayout) { windowInfo.screenLayout.getHeroStrategy() }
    // A seriesCount of 0 makes hasSeries false, so this preview shows the film layout with no
    // series count.
    val heroMetaData = heroDataPreview.heroMetaData.copy(
        genre = "FILM",
        duration = "1H 35M",
        seriesCount = 0
    )

    ItvTheme {
        HeroEpisodePreviewContent(heroStrategy, heroMetaData)
    }
}

@Composable
fun HeroMetaData(
    heroStrategy: HeroStrategy,
    heroMetaData: HeroMetaData,
    forceAccessibilityMetadata: Boolean,
    modifier: Modifier = Modifier,
    textColor: Color = neutral300
) {
    // Every annotation tag gets the same fixed size from the strategy, whatever its content.
    val annotationModifier = Modifier
        .width(heroStrategy.tagWidth)
        .height(heroStrategy.tagHeight)
    // Null, 0 and negative counts all mean no series.
    val hasSeries =
        heroMetaData.seriesCount != null && heroMetaData.seriesCount > 0
    // Only null hides the genre. An empty string still counts as present.
    val hasGenre = heroMetaData.genre != null
    // Forcing accessibility metadata sets this true even when the item has neither audio
    // description nor subtitles.
    val hasAccessibility =
        heroMetaData.hasAudioDescription || forceAccessibilityMetadata || heroMetaData.hasSubtitles
    // Items wrap onto new lines when the width runs out, with spacing_03 between items and
    // spacing_01 between lines.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing_03, heroStrategy.contentsAlignment),
        verticalArrangement = Arrangement.spacedBy(spacing_01, Alignment.CenterVertically)
    ) {
        HeroMetaDataRowContent(
            heroMetaData = heroMetaData,
            annotationModifier = annotationModifier,
            forceAccessibilityMetadata = forceAccessibilityMetadata,
            heroStrategy = heroStrategy,
            hasSeries = hasSeries,
            textColor = textColor,
            hasAccessibility = hasAccessibility,
            hasGenre = hasGenre
        )
    }
}
