/*
 * Tracking snapshot of one feed component, optionally nesting the tracked child entries.
 */
package com.valbelio.itvplayer.features.tracking

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.feed.ComponentType

/**
 * feedResults keeps insertion order and drops duplicates that are equal in every field.
 */
data class TrackingData(
    val title: String? = null,
    val type: ComponentType,
    val feedType: String,
    val position: Int,
    val itemResult: ItemResult? = null,
    val feedResults: MutableSet<TrackingData> = LinkedHashSet()
)
