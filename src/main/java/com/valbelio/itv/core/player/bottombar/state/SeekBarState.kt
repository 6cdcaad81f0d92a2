/*
 * Immutable seek bar snapshot; the defaults give an unavailable but enabled bar at zero, with no
 * breaks or preview assets.
 */
package com.valbelio.itv.core.player.bottombar.state

import com.valbelio.itvplayer.core.model.content.ContentBreak

data class SeekBarState(
    val isAvailable: Boolean = false,
    val isEnabled: Boolean = true,
    val playhead: Long = 0L,
    val loaded: Long = 0L,
    val duration: Long = 0L,
    val breaks: List<ContentBreak> = emptyList(),
    val previewAssets: Map<ScrubPreviewAssetType, String> = emptyMap(),
    val scrubPreviewState: ScrubPreviewState = ScrubPreviewState()
)
