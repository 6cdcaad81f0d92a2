package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.template.types.ClickType

/**
 * Models a click event on a component organism.
 *
 * @param type The click event type
 * @param feedResult The feed result
 * @param position The position of the clicked element
 * @param feedTitle The feed title
 * @param componentTitle The component title
 * @param isFeatured Whether the component is featured
 * @param isTagged Whether the component is tagged
 * @param heroDisplayOrder The hero display order, -1 by default
 * @param linkOverride An optional link to use instead of the default one
 */
data class ComponentClick(
    val type: ClickType,
    val feedResult: FeedResult,
    val position: Int,
    val feedTitle: String,
    val componentTitle: String,
    val isFeatured: Boolean,
    val isTagged: Boolean,
    val heroDisplayOrder: Int = -1,
    val linkOverride: ComponentLink? = null
)
