package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.theme.spacing_03

import androidx.compose.runtime.Composable

/**
 * FlowRow with maxLines needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("ModifierMissing")
@Composable
fun HeroContentInfo(
    list: List<String>,
    strategy: HeroStrategy,
    modifier: Modifier = Modifier,
) {
    // Items wrap onto at most two lines, spaced by spacing_03. Anything past the second line is
    // not shown.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = spacing_03,
            alignment = strategy.contentsAlignment,
        ),
        maxLines = 2,
    ) {
        HeroContentInfoItems(list, strategy)
    }
}
