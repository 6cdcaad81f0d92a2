package com.valbelio.itvplayer.ui.common.imageloader

interface ImageUrlBuilder {
    /**
     * @param templateUrl   API url template
     * @return the url with the template variables replaced for default sizes
     */
    fun create(templateUrl: String): String

    /**
     * @param templateUrl   API url template
     * @param size          the size of the image to return
     * @return the url with the template variables replaced
     */
    fun create(templateUrl: String, size: ImageSize): String

    /**
     * Pixel dimensions substituted into the width and height placeholders of a template url.
     */
    data class ImageSize(val width: Int, val height: Int)
}
