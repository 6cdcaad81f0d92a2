/*
 * Gives the pixel width and height to request for a size in a given orientation.
 */
package com.valbelio.itvplayer.core.ui.image

/**
 * Pixel size requested from the image service, by orientation.
 */
enum class ImageSize(
    private val landscapeWidth: Int,
    private val landscapeHeight: Int,
    private val portraitWidth: Int,
    private val portraitHeight: Int,
) {
    /**
     * Landscape sizes are 16:9 and portrait sizes 3:4, and Big doubles Medium in both.
     */
    Medium(960, 540, 540, 720),
    Big(1920, 1080, 1080, 1440);

    fun getWidth(isLandscape: Boolean): Int = if (isLandscape) landscapeWidth else portraitWidth

    fun getHeight(isLandscape: Boolean): Int = if (isLandscape) landscapeHeight else portraitHeight
}
