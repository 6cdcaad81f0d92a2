/*
 * Immutable scrub-preview state; the defaults describe an unavailable, hidden preview with no
 * sprite-sheet metadata or URLs.
 */
package com.valbelio.itv.core.player.bottombar.state

import com.valbelio.itvplayer.core.player.scrubbing.SpriteSheetMetadata

data class ScrubPreviewState(
    val isAvailable: Boolean = false,
    val isVisible: Boolean = false,
    val positionMs: Long = 0L,

    val spriteSheetMetadata: SpriteSheetMetadata? = null,
    val spriteSheetUrls: List<String> = emptyList()
)
