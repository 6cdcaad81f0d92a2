/*
 * Screen event of type programme-list. Its name is "category-" followed by the category name as
 * returned by encodeCategoryName.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.encodeCategoryName

class CptCategoryScreenLoadEvent(categoryName: String) : CptScreenEvent(
    type = "programme-list",
    name = "category-${encodeCategoryName(categoryName)}"
)
