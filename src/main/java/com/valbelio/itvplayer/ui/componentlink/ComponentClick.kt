/*
 * Bundles the details of one click into an immutable value with generated equality and copy.
 */
package com.valbelio.itvplayer.ui.componentlink

import com.valbelio.itvplayer.ui.template.types.ClickType
import com.valbelio.itvplayer.core.model.feed.FeedResult

/**
 * When omitted, heroDisplayOrder defaults to -1 and linkOverride to null.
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
    val linkOverride: ComponentLink? = null,
)
