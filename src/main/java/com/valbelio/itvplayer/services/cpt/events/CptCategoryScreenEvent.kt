/*
 * Builds a programme-list screen event whose second value is "category-" followed by the encoded
 * category name.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.encodeCategoryName

class CptCategoryScreenEvent(categoryName: String) :
    CptScreenEvent("programme-list", "category-" + encodeCategoryName(categoryName))
