/*
 * Programme-list screen event whose name is upcoming- followed by the category name passed through
 * encodeCategoryName.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.encodeCategoryName

class CptUpcomingScreenLoadEvent(categoryName: String) : CptScreenEvent(
    type = "programme-list",
    name = "upcoming-${encodeCategoryName(categoryName)}"
)
