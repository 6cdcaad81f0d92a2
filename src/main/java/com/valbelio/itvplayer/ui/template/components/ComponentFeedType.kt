package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.ui.template.types.FeedType

/**
 * Component feed type descriptor.
 */
data class ComponentFeedType(
    val type: FeedType,
    val args: List<String>
)
