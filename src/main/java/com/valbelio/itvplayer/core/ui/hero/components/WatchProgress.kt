/*
 * Draws a brand-styled progress bar filled to the hero item's watch percentage and sized to a
 * fraction of the available width.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroWatchProgress

@Composable
internal fun WatchProgress(
    progress: HeroWatchProgress,
    strategy: HeroStrategy,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then fillMaxWidth treats compactWidthPercentage as a
    // fraction of the width, so 0.5 gives half the width.
    ProgressBar(
        modifier = modifier.fillMaxWidth(strategy.compactWidthPercentage),
        type = ProgressBarType.Brand,
        progress = progress.percentage,
    )
}
