/*
 * Same shape as ContentOwner: an id and a nullable image URL, and Serializable.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class ContentPartnership(
    val id: String,
    val imageUrl: String?
) : Serializable
