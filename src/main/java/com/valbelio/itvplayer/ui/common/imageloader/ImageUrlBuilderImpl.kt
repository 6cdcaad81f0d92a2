/*
 * Fills an image URL template by substituting fixed quality (90), format (jpg), blur (0) and
 * background (false) values plus a width and height. The one-argument form uses 608 by 1080.
 */
package com.valbelio.itvplayer.ui.common.imageloader

class ImageUrlBuilderImpl : ImageUrlBuilder {
    override fun create(templateUrl: String): String {
        return this.create(
            templateUrl, ImageUrlBuilder.ImageSize(
                width = 608,
                height = 1080
            )
        )
    }

    override fun create(templateUrl: String, size: ImageUrlBuilder.ImageSize): String {
        // Matching is case-sensitive and replaces every occurrence. For example,
        // "/{width}x{height}.{image_format}" becomes "/608x1080.jpg". Placeholders other than
        // these six are left as written.
        return templateUrl
            .replace("{quality}", "90", false)
            .replace("{image_format}", "jpg", false)
            .replace("{width}", size.width.toString(), false)
            .replace("{height}", size.height.toString(), false)
            .replace("{blur}", "0", false)
            .replace("{bg}", "false", false)
    }
}
