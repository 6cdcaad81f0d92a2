package com.valbelio.itvplayer.core.ui.image

/**
 * Builds the image query string parameters according to the provided [ImageOptions] object.
 */
object ItvxImageBuilder {

    /**
     * Takes an URL placeholder, that contains parameters surrounded by curly braces and replaces them
     * according to the options provided
     */
    fun addParameters(urlPlaceholder: String, imageOptions: ImageOptions): String {
        // Only Portrait and PortraitTile count as portrait. Every other ratio, including any added
        // later, is treated as landscape.
        val isLandscape =
            when (imageOptions.aspectRatio) {
                AspectRatio.Portrait,
                AspectRatio.PortraitTile -> false

                else -> true
            }

        val width = imageOptions.imageSize.getWidth(isLandscape)
        val height = imageOptions.imageSize.getHeight(isLandscape)

        // replace changes every occurrence, and placeholders missing from the template are
        // skipped. Quality, blur, bg and distributionPartner are always fixed values.
        return urlPlaceholder
            .replace("{class}", imageOptions.imageClass.value)
            .replace("{aspect_ratio}", imageOptions.aspectRatio.value)
            .replace("{treatment}", imageOptions.treatment.value)
            .replace("{fallback}", imageOptions.fallback.value)
            .replace("{distributionPartner}", "none")
            .replace("{width}", width.toString())
            .replace("{height}", height.toString())
            .replace("{quality}", "100")
            .replace("{blur}", "0")
            .replace("{bg}", "false")
    }

    /**
     * Takes an URL placeholder, that contains parameters surrounded by curly braces and replaces them
     * according to the options provided. This is the case for partner banners.
     */
    fun addPartnerBannerParameters(
        urlPlaceholder: String,
        imageClass: ImageClass,
        aspectRatio: AspectRatio,
        treatment: ImageTreatment
    ): String {
        return urlPlaceholder
            .replace("promotional-artpack", "content-partner-banner")
            .replace("{class}", imageClass.value)
            .replace("{aspect_ratio}", aspectRatio.value)
            .replace("{treatment}", treatment.value)
            .replace("{height}", "")
            .replace("{width}", "")
            .replace("{fallback}", "")
            .replace("{distributionPartner}", "")
            .replace("{quality}", "")
            .replace("{blur}", "")
            .replace("{bg}", "")
    }

    /**
     * Without explicit arguments, this uses ImageFallback.Standard and ImageSize.Big.
     */
    fun addParameters(
        urlPlaceholder: String,
        imageClass: ImageClass,
        aspectRatio: AspectRatio,
        treatment: ImageTreatment,
        fallback: ImageFallback = ImageFallback.Standard,
        size: ImageSize = ImageSize.Big
    ): String {
        val imageOptions = ImageOptions(size, imageClass, aspectRatio, treatment, fallback)
        return addParameters(urlPlaceholder, imageOptions)
    }
}
