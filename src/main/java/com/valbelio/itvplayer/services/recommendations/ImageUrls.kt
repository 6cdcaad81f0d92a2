/*
 * Holds the image URL for an attribution, taken from the appsRoku field.
 */
package com.valbelio.itvplayer.services.recommendations

data class ImageUrls(
    val appsRoku: String
)
