package com.valbelio.itv.core.player.bottombar.state

/**
 * The kind of source a scrub preview is drawn from: the main content's video or a sprite image.
 */
enum class ScrubPreviewAssetType {
    VIDEO,
    IMAGE,
}
