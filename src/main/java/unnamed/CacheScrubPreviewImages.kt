/*
 * Starts caching for the preview URLs through one shared flag, which keeps the work to at most one
 * start per flag.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewState
import com.valbelio.itvplayer.core.ui.image.cacheImages

// Caches the scrub preview images once, as soon as they are available.
class CacheScrubPreviewImages(
    val scrubPreviewState: ScrubPreviewState,
    val imageUrls: List<String>,
    val cachedFlag: MutableState<Boolean>,
    val context: Context
) {
    operator fun invoke() {
        if (scrubPreviewState.isAvailable && imageUrls.isNotEmpty() && !cachedFlag.value) {
            // The flag is set before cacheImages runs, so a repeat call made while caching is
            // still under way skips it; nothing here resets the flag.
            cachedFlag.value = true
            cacheImages(imageUrls, context, ImageCacheCallback(2))
        }
    }
}
