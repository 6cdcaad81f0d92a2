package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.ui.template.types.FilterType

/**
 * Component feed descriptor.
 */
data class ComponentFeed(
    val types: List<ComponentFeedType>,
    val index: Int,
    val size: Int,
    val removeDuplicatesBy: FilterType?,
    val deduplicationBucket: String?,
    val filters: List<ComponentFeedFilter>?
)
