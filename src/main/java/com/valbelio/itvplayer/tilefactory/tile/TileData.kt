/*
 * Holds everything needed to draw one feed tile: the source FeedResult, its image and optional
 * treatment, progress, text lines, tags, accessibility text and impression parameters. Defaults
 * let callers set only the fields that apply.
 */
package com.valbelio.itvplayer.tilefactory.tile

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import java.util.UUID

data class TileData(
    val item: FeedResult,
    val imageUrl: String,
    val imageTreatment: ImageTreatment? = null,
    val progress: TileProgress? = null,
    val contentInfo: String? = null,
    val description: String? = null,
    val timeRange: String? = null,
    val fallbackTitle: String? = null,
    val tags: List<TagType> = emptyList(),
    val contentDescription: String = "",
    val minLines: Int = 1,
    val maxLines: Int = 2,
    val impressionDataParams: Map<String, String> = emptyMap(),
    val isLiveTile: Boolean = false,
    val duration: String? = null,
) {
    // Unique per instance; not part of equals/hashCode/copy.
    val id = UUID.randomUUID().toString()
}
