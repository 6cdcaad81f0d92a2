/*
 * Shared function values: a seek callback that ignores both arguments, and a Surface around shared
 * banner content.
 */
package unnamed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.banner.guidance.ui.`ComposableSingletons$GuidanceBannerKt`

val noOpSeekHandler: (Long, SeekSource) -> Unit = { _, _ -> }

val guidanceBannerSurface: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$GuidanceBannerKt`.surfaceContent)
}

/**
 * Uses ==, so two nulls count as equal.
 */
val areEqual: (Any?, Any?) -> Boolean = { first, second -> first == second }
