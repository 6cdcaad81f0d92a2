package com.valbelio.itvplayer.core.player.scrubbing

/**
 * A collection of sprite sheet URLs for a specific scrub resolution.
 *
 * @property name The collection name (e.g., "MEDIUM").
 * @property metadata The metadata for this collection.
 * @property urls The list of sprite sheet URLs for this collection.
 */
data class SpriteSheetCollection(
    val name: String,
    val metadata: SpriteSheetMetadata,
    val urls: List<String>,
)
