package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.encodeCollectionName

/**
 * A collection page, in the form of the category and upcoming pages: "collection-" followed by the
 * encoded collection name.
 */
class CptCollectionScreenLoadEvent(collectionName: String) : CptScreenEvent(
    type = "programme-list",
    name = "collection-${encodeCollectionName(collectionName)}"
)
