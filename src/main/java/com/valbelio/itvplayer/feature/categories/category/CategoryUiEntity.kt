/*
 * Holds the two things a category screen can show: its A-Z listing or its page of tile sections.
 */
package com.valbelio.itvplayer.feature.categories.category

import com.valbelio.itvplayer.tilefactory.SectionType

sealed class CategoryUiEntity {

    data class CategoryAToZ(val categoryAToZUiEntity: CategoryAToZEntity) : CategoryUiEntity()

    data class CategoryPage(val sections: List<SectionType>) : CategoryUiEntity()
}
