/*
 * Carries the collection id that the collection page lookup takes as input.
 */
package com.valbelio.itvplayer.domain.collection

data class CollectionPageParameters(val collectionId: String)
