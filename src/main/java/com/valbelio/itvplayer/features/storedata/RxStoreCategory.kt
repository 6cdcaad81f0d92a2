/*
 * Immutable pairing of a category name with its programmes URL string.
 */
package com.valbelio.itvplayer.features.storedata

data class RxStoreCategory(
    val name: String,
    val programmesUrl: String
)
