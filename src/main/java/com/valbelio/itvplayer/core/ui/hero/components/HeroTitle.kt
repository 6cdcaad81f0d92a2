package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy

/**
 * Hero title, start-aligned on tablets and centred otherwise.
 */
@Composable
fun HeroTitle(
    title: String,
    subtitle: String,
    isStartAligned: Boolean,
    info: WindowInfo,
    strategy: HeroStrategy,
    modifier: Modifier = Modifier,
) {
    val isTablet = info.isTablet()
    val boxAlignment = if (isTablet) {
        Alignment.TopStart
    } else {
        Alignment.Center
    }
    // Tablets pin the box to the top-start corner but centre the content vertically on its start
    // edge.
    val contentGravity = if (isTablet) {
        Alignment.CenterStart
    } else {
        Alignment.Center
    }

    // Starts true unless start-aligned. remember has no key, so a later change to isStartAligned
    // does not reset it.
    val hasImageLoaded = remember { mutableStateOf(!isStartAligned) }

    BoxWithConstraints(
        modifier = modifier.semantics(false) {
            contentDescription = title
        },
        contentAlignment = boxAlignment,
    ) {
        HeroTitleContent(
            hasImageLoaded = hasImageLoaded,
            strategy = strategy,
            subtitle = subtitle,
            contentGravity = contentGravity,
            isTablet = isTablet,
            title = title,
        )
    }
}
