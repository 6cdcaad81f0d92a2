package com.valbelio.itvplayer.ui.common.views.taggroup

import androidx.databinding.ObservableBoolean
import com.valbelio.itvplayer.ui.common.views.common.Tag

/**
 * ViewModel for a group of tags
 *
 */

data class TagGroup(val tags: List<Tag> = emptyList()) {
    // One visibility flag per tag, all visible initially
    val visibleTags: List<ObservableBoolean> = List(tags.size) { ObservableBoolean(true) }

    /**
     * The vararg form builds the list, and one visibility flag is created per tag.
     */
    constructor(vararg tags: Tag) : this(tags.toList())
}
