package com.valbelio.itvplayer.core.player.scrubbing

/** Picks the sprite sheet holding the thumbnail for a position. */
class SpriteSheetSelectorImpl {

    /** The sheet's URL, or null when the position is past the last sheet or there is none. */
    fun selectSpriteSheetUrl(urls: List<String>, metadata: SpriteSheetMetadata, positionMs: Long): String? {
        if (!metadata.isValid) return null
        val imageIndex = positionMs.coerceAtLeast(0L) / metadata.intervalMs
        return urls.getOrNull((imageIndex / metadata.numberOfImagesPerSheet).toInt())
    }
}
