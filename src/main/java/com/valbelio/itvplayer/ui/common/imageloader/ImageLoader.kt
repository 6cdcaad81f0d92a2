package com.valbelio.itvplayer.ui.common.imageloader

import android.widget.ImageView
import com.valbelio.itvplayer.ui.atom.PlaceHolderType

interface ImageLoader {
    /**
     * ImageLoaderImpl passes canDownload as the wrapper's shouldCache flag, so caching must be
     * turned on by the caller.
     */
    fun load(
        imageView: ImageView,
        imageUrl: String,
        withTargetSizeOriginal: Boolean = false,
        canDownload: Boolean = false,
        placeHolderType: PlaceHolderType = PlaceHolderType.Landscape
    )

    /**
     * Loads an image meant to cover [estimatedWidthPercentage] of the screen width; the loader
     * sizes the request to the view it fills.
     */
    fun loadWithSize(
        imageView: ImageView,
        imageUrl: String,
        estimatedWidthPercentage: Float,
        shouldAddPlaceholder: Boolean = true,
        targetSizeOriginal: Boolean = false
    )

    /**
     * ImageLoaderImpl sends this through loadOffline, which takes no cache flag.
     */
    fun loadFromFile(
        imageView: ImageView,
        uri: String,
        withTargetSizeOriginal: Boolean = false,
        placeHolderType: PlaceHolderType = PlaceHolderType.Landscape
    )
}
