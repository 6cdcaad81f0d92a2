/*
 * Response wrapper holding the list of embedded collection entries.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.collections

data class HsvCollectionsResponse(
    val collection: List<HsvEmbeddedInCollection>,
)
