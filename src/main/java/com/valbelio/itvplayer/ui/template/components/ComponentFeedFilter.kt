package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.ui.template.types.FilterType

/**
 * Component feed filter descriptor.
 */
data class ComponentFeedFilter(
    val type: FilterType,
    val value: String,
    val performOn: String?
)
