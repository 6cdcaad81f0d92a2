/*
 * Implements ImageLoader by handing each call to CoilImageLoaderWrapper and turning placeholder
 * types into drawable ids. Online requests go to the wrapper's load, and canDownload is passed on
 * as its shouldCache flag. File requests go to loadOffline, which takes no caching flag. The class
 * holds no state beyond the wrapper, so its calls need no set order.
 */
package com.valbelio.itvplayer.ui.common.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.PlaceHolderType

/**
 * A class with a quick handy access to Coil image loading.
 */
class ImageLoaderImpl(
    private val coilWrapper: CoilImageLoaderWrapper
) : ImageLoader {

    companion object {
        /**
         * Maps a placeholder type to its drawable; [PlaceHolderType.Empty] has no placeholder (0).
         */
        @DrawableRes
        private fun placeholderResourceFor(type: PlaceHolderType) = when (type) {
            PlaceHolderType.Empty -> 0
            // Landscape is also the default placeholder type that ImageLoader declares for load
            // and loadFromFile.
            PlaceHolderType.Landscape -> R.drawable.itvx_image_placeholder_landscape
            // Only load and loadFromFile can reach Portrait, because loadWithSize picks between
            // Landscape and Empty.
            PlaceHolderType.Portrait -> R.drawable.itvx_image_placeholder_portrait
        }
    }

    // ---------------- //
    // ONLINE IMAGES
    // ---------------- //

    override fun load(
        imageView: ImageView,
        imageUrl: String,
        withTargetSizeOriginal: Boolean,
        canDownload: Boolean,
        placeHolderType: PlaceHolderType
    ) =
        coilWrapper.load(
            imageUrl,
            imageView,
            placeholderResourceFor(placeHolderType),
            withTargetSizeOriginal,
            canDownload
        )

    /**
     * The placeholder here is either the landscape drawable or none (0). This call leaves
     * shouldCache at the wrapper's default of false, so caching stays off.
     */
    override fun loadWithSize(
        imageView: ImageView,
        imageUrl: String,
        estimatedWidthPercentage: Float,
        shouldAddPlaceholder: Boolean,
        targetSizeOriginal: Boolean
    ) =
        coilWrapper.load(
            imageUrl,
            imageView,
            placeholderResourceFor(if (shouldAddPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty),
            targetSizeOriginal
        )

    // ---------------- //
    // OFFLINE IMAGES
    // ---------------- //

    /**
     * Loads an image from a local file.
     *
     * Used for offline images.
     */
    override fun loadFromFile(
        imageView: ImageView,
        uri: String,
        withTargetSizeOriginal: Boolean,
        placeHolderType: PlaceHolderType,
    ) =
        coilWrapper.loadOffline(
            uri,
            imageView,
            placeholderResourceFor(placeHolderType),
            withTargetSizeOriginal
        )
}
