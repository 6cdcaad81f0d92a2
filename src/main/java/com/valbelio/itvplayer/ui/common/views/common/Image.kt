package com.valbelio.itvplayer.ui.common.views.common

import android.graphics.drawable.Drawable

import com.valbelio.itvplayer.ui.atom.PlaceHolderType
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader

/**
 * The primary constructor defaults to a Landscape placeholder even when hasPlaceholder is false,
 * while the secondary ones pick Empty then. Each secondary constructor sets exactly one of image,
 * url or filePath, and only the url one can allow downloading.
 */
data class Image(
    val hasPlaceholder: Boolean,
    val image: Drawable?,
    val url: String?,
    val imageLoader: ImageLoader?,
    val filePath: String?,
    val canDownload: Boolean,
    val placeHolderType: PlaceHolderType = PlaceHolderType.Landscape
) {
    /**
     * Constructor for when loading an image from a url with a pre defined [ImageLoader] where we have the chance
     * of downloading it.
     */
    constructor(
        url: String,
        imageLoader: ImageLoader,
        hasPlaceholder: Boolean = false,
        canDownload: Boolean = false
    ) : this(
        hasPlaceholder,
        null,
        url,
        imageLoader,
        null,
        canDownload,
        if (hasPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty
    )

    /**
     * Constructor for loading an existent Drawable
     */
    constructor(
        image: Drawable,
        hasPlaceholder: Boolean = false
    ) : this(
        hasPlaceholder,
        image,
        null,
        null,
        null,
        false,
        if (hasPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty
    )

    /**
     * Constructor for loading an image from a pre defined [ImageLoader] with a filePath as a location for loading the image.
     */
    constructor(
        imageLoader: ImageLoader,
        hasPlaceholder: Boolean = false,
        filePath: String
    ) : this(
        hasPlaceholder,
        null,
        null,
        imageLoader,
        filePath,
        false,
        if (hasPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty
    )


}
