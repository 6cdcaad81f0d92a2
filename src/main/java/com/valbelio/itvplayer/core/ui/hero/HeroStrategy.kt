/*
 * Gathers the sizes, ratios, paddings, alignments, colour lists and line limit for a hero layout
 * into one immutable value, so a caller can choose one set per screen layout and pass it around as
 * a unit.
 */
package com.valbelio.itvplayer.core.ui.hero

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04

/**
 * Most fields have no default and must be given. Only the two colour-stop lists, the two common
 * paddings and the action button size have defaults. Each stop is a position paired with a colour.
 * The default vertical stops run from transparent at 0.7021 to backgroundPrimary at 1.0. The
 * default horizontal stops run from backgroundPrimary at 0 to transparent at 0.3593.
 */
data class HeroStrategy(
    val imageAspectRatio: Float,
    val imageWidthPercentage: Float,
    val verticalColourStops: List<Pair<Float, Color>> = listOf(
        0.7021f to Color.Transparent,
        1.0f to backgroundPrimary
    ),
    val horizontalColourStops: List<Pair<Float, Color>> = listOf(
        0f to backgroundPrimary,
        0.3593f to Color.Transparent
    ),
    val topPaddingPercentage: Float,
    val horizontalPadding: Dp,
    val maxWidthPercentage: Float,
    val compactWidthPercentage: Float,
    val partnerLogoAlignment: Alignment.Vertical,
    val partnerLogoImageScale: Float,
    val titleImageWidthPercentage: Float,
    val titleImageAspectRatio: Float,
    val titleBottomPadding: Dp,
    val titleTextWidthPercentage: Float,
    val contentCommonPadding1: Dp = spacing_03,
    val contentCommonPadding2: Dp = spacing_04,
    val tagWidth: Dp,
    val tagHeight: Dp,
    val subtitleLogoSize: Dp,
    val contentInfoTextColor: Color,
    val contentsAlignment: Alignment.Horizontal,
    val actionVerticalPadding: Dp,
    val heroActionContainerSize: Dp,
    val actionButtonSize: Dp = 24.dp,
    val synopsisMaxLines: Int
)
