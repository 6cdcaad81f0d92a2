package com.valbelio.itvplayer.dependencies

import android.widget.ImageView

/**
 * Custom GlideWrapper which wraps all the glide features ITV App needs
 *
 */
interface GlideWrapper {

    /**
     * Loads the provided image Url into the provided ImageView
     *
     * @param imageUrl the image Url to download
     * @param imageView the target ImageView
     * @param placeholderResource placeholder resource
     * @param withTargetSizeOriginal [Boolean] Use the image original dimensions or not
     * @param shouldCache [Boolean] Store the loaded image on disk or not
     */
    fun load(
        imageUrl: String,
        imageView: ImageView,
        placeholderResource: Int,
        withTargetSizeOriginal: Boolean,
        shouldCache: Boolean = false
    )

    /**
     *
     * Loads the provided offline image Url into the provided ImageView
     *
     * @param imageUrl the image Url to download
     * @param imageView the target ImageView
     * @param placeholderResource placeholder resource
     * @param withTargetSizeOriginal [Boolean] Use the image original dimensions or not
     */
    fun loadOffline(
        imageUrl: String,
        imageView: ImageView,
        placeholderResource: Int,
        withTargetSizeOriginal: Boolean
    )
}
