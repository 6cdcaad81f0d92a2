/*
 * Contract for category list entries: each holds an optional programme and an item type that tells
 * entry kinds apart.
 */
package com.valbelio.itvplayer.ui.main.categories.category.sections

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.Section

interface CategorySection : Section {

    var programme: Programme?

    val itemType: CategoryItemType
}
