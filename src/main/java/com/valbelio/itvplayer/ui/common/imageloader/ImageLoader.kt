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
     * ImageLoaderImpl sends this through loadOffline, which takes no cache flag.
     */
    fun loadFromFile(
        imageView: ImageView,
        uri: String,
        withTargetSizeOriginal: Boolean = false,
        placeHolderType: PlaceHolderType = PlaceHolderType.Landscape
    )
}
