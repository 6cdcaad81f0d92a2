package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewState
import com.valbelio.itv.core.player.bottombar.ui.loadSpriteSheet
import com.valbelio.itvplayer.core.player.scrubbing.SpriteExtractor
import com.valbelio.itvplayer.core.player.scrubbing.SpriteSheetMetadata
import com.valbelio.itvplayer.core.player.scrubbing.SpriteSheetSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Produces the scrub preview thumbnail for the current position.
 *
 * The value is cleared when the preview is hidden or no sprite sheets are available.
 * Otherwise the sprite sheet for the position is loaded and the thumbnail is extracted
 * from it on the default dispatcher. The value is cleared if no thumbnail is ready
 * within 1.5 seconds.
 *
 * @param previewState Current scrub preview state
 * @param spriteSheetMetadata Metadata describing sprite sheet layout
 * @param spriteSheetUrls List of sprite sheet image URLs
 * @param spriteSheetSelector Selector for choosing sprite sheet based on timestamp
 * @param context Android context for loading images
 * @param spriteExtractor Extractor for getting thumbnail from sprite sheet
 */
internal suspend fun ProduceStateScope<ImageBitmap?>.loadScrubThumbnail(
    previewState: ScrubPreviewState,
    spriteSheetMetadata: SpriteSheetMetadata?,
    spriteSheetUrls: List<String>,
    spriteSheetSelector: SpriteSheetSelector,
    context: Context,
    spriteExtractor: SpriteExtractor,
) {
    // Clears at once with no timeout when there is nothing to show or nothing to load from.
    if (!previewState.isVisible || spriteSheetMetadata == null || spriteSheetUrls.isEmpty()) {
        value = null
        return
    }

    // Clears the thumbnail unless it is cancelled by a successful extraction.
    val clearJob = launch {
        delay(1500L)
        value = null
    }

    val sheetIndex = spriteSheetSelector.sheetIndexForTimestamp(previewState.positionMs, spriteSheetMetadata)
    if (sheetIndex == null) {
        // Returns only after the timeout, keeping the previous thumbnail until the timer clears
        // it.
        clearJob.join()
        return
    }

    val url = spriteSheetUrls.getOrNull(sheetIndex)
    if (url == null) {
        clearJob.join()
        return
    }

    val spriteSheet = loadSpriteSheet(context, url)
    if (spriteSheet == null) {
        clearJob.join()
        return
    }

    // The loaded sheet fills every slot up to and including its own index.
    val sheets = List(sheetIndex + 1) { spriteSheet }

    // Extraction runs off the calling dispatcher, and the position picks the thumbnail within the
    // sheets.
    val thumbnail = withContext(Dispatchers.Default) {
        spriteExtractor.extractThumbnail(previewState.positionMs, sheets, spriteSheetMetadata)
    }

    if (thumbnail != null) {
        // Cancel before assigning so that the timer cannot clear the new thumbnail.
        clearJob.cancel()
        value = thumbnail.asImageBitmap()
    } else {
        // With no thumbnail, the old one stays until the 1.5-second timer clears it.
        clearJob.join()
    }
}
