/*
 * Describes an image to show from one source: a ready drawable, a url or a file path, with the
 * loader and placeholder settings needed to load it. Each secondary constructor sets one source,
 * nulls the others, and maps hasPlaceholder to a Landscape or Empty placeholder type.
 */
package com.valbelio.itvplayer.ui.atom

import android.graphics.drawable.Drawable
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader

data class AtomImage(
    val hasPlaceholder: Boolean,
    val image: Drawable?,
    val url: String?,
    val imageLoader: ImageLoader?,
    val filePath: String?,
    val canDownload: Boolean,
    val placeHolderType: PlaceHolderType = PlaceHolderType.Landscape
) : Atom {

    /**
     * Drawable source with no loader, so canDownload is always false here.
     */
    constructor(image: Drawable, hasPlaceholder: Boolean = false) : this(
        hasPlaceholder = hasPlaceholder,
        image = image,
        url = null,
        imageLoader = null,
        filePath = null,
        canDownload = false,
        placeHolderType = if (hasPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty
    )

    /**
     * Of the three secondary constructors, only this url one lets callers set canDownload.
     */
    constructor(
        url: String,
        imageLoader: ImageLoader,
        hasPlaceholder: Boolean = false,
        canDownload: Boolean = false
    ) : this(
        hasPlaceholder = hasPlaceholder,
        image = null,
        url = url,
        imageLoader = imageLoader,
        canDownload = canDownload,
        filePath = null,
        placeHolderType = if (hasPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty
    )

    /**
     * filePath comes after the defaulted hasPlaceholder, so callers who skip hasPlaceholder must
     * pass filePath by name.
     */
    constructor(
        imageLoader: ImageLoader,
        hasPlaceholder: Boolean = false,
        filePath: String
    ) : this(
        hasPlaceholder = hasPlaceholder,
        image = null,
        url = null,
        filePath = filePath,
        imageLoader = imageLoader,
        canDownload = false,
        placeHolderType = if (hasPlaceholder) PlaceHolderType.Landscape else PlaceHolderType.Empty
    )
}
