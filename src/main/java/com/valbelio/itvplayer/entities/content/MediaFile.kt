/*
 * Pairs a media href with its key service URL, and unlike its neighbours it is not Serializable.
 */
package com.valbelio.itvplayer.entities.content

data class MediaFile(
   val href: String,
   val keyServiceUrl: String
)
