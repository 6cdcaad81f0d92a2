package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

/**
 * Thumbnail URL configuration: a base URL, a file template and the named thumbnail collections.
 */
data class Thumbnails(
    val baseUrl: String,
    val fileTemplate: String,
    val collections: Map<String, ThumbnailCollection>
) : Serializable
