/*
 * Loads images into an ImageView with a drawable placeholder. Network loads, which may opt into
 * caching (off by default), are kept apart from offline loads.
 */
package com.valbelio.itvplayer.ui.common.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes

interface CoilImageLoaderWrapper {
    fun load(
        imageUrl: String,
        imageView: ImageView,
        @DrawableRes placeholderResource: Int,
        withTargetSizeOriginal: Boolean,
        shouldCache: Boolean = false
    )

    fun loadOffline(
        imageUrl: String,
        imageView: ImageView,
        @DrawableRes placeholderResource: Int,
        withTargetSizeOriginal: Boolean
    )
}
