/*
 * Header entry of a category list: holds a title, starts with no programme, and always reports the
 * HEADER item type.
 */
package com.valbelio.itvplayer.ui.main.categories.category.sections

import com.valbelio.itvplayer.entities.feed.Programme

class CategoryHeader(val title: String) : CategorySection {

    override var programme: Programme? = null

    override val itemType: CategoryItemType
        get() = CategoryItemType.HEADER
}
