/*
 * Category list entry wrapping a single programme, which may be null or replaced later; its item
 * type is always PROGRAMME.
 */
package com.valbelio.itvplayer.ui.main.categories.category.sections

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryItemType.PROGRAMME

class CategorySectionProgramme(override var programme: Programme?) : CategorySection {

    override val itemType: CategoryItemType
        get() = PROGRAMME
}
