/*
 * Lays out a list of short hero info strings as a wrapping row with small dots between them.
 * HeroContentInfo sets up a FlowRow that is spaced and aligned by the strategy and capped at two
 * lines. HeroContentInfoItems emits each string and each separator into that row as separate
 * children.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.text.smallDropShadow
import com.valbelio.itvplayer.core.ui.theme.spacing_03

import androidx.compose.runtime.Composable

@OptIn(ExperimentalLayoutApi::class)
@Suppress("ModifierMissing")
@Composable
fun HeroContentInfo(
    list: List<String>,
    strategy: HeroStrategy,
    modifier: Modifier = Modifier,
) {
    // Children that do not fit within two lines are not shown, and spacing_03 is placed between
    // every pair of children, so it appears on both sides of each dot.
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

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.HeroContentInfoItems(
    items: List<String>,
    heroStrategy: HeroStrategy,
) = items.forEachIndexed { index, item ->
    Text(
        text = item,
        color = heroStrategy.contentInfoTextColor,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.overline.smallDropShadow(),
    )

    // A dot follows every item except the last: with three items, indices 0 and 1 get a dot and
    // index 2 does not. An empty list emits nothing. Because each dot is its own child, a line
    // break can leave a dot at the end of a line.
    if (index < items.size - 1) {
        Box(
            modifier = Modifier
                .size(2.dp)
                .background(heroStrategy.contentInfoTextColor)
                .align(Alignment.CenterVertically)
        )
    }
}
