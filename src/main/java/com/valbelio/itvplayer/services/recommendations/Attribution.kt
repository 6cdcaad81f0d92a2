package com.valbelio.itvplayer.services.recommendations

/**
 * An attribution source with its name and image URLs.
 */
data class Attribution(val name: String, val imageUrls: ImageUrls)
