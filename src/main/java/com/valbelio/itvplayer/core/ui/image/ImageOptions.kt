/*
 * Groups the choices that ItvxImageBuilder.addParameters substitutes into an image URL
 * placeholder.
 */
package com.valbelio.itvplayer.core.ui.image

data class ImageOptions(
    val imageSize: ImageSize,
    val imageClass: ImageClass,
    val aspectRatio: AspectRatio,
    val treatment: ImageTreatment,
    var fallback: ImageFallback
)
