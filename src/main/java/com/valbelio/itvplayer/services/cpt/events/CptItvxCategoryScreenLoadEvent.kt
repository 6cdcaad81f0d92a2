/*
 * Category page screen event of type programme-list, named "category-" followed by the encoded
 * categoryName parameter. Its list load events are attached as the screen's elements.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.encodeCategoryName

class CptItvxCategoryScreenLoadEvent(
    cptListLoadEvents: List<CptListLoadEvent>,
    params: Map<String?, String?>,
) :
    CptScreenEvent(
        type = "programme-list",
        name = "category-" + encodeCategoryName(params["categoryName"].toString()),
        elements = cptListLoadEvents,
    )
