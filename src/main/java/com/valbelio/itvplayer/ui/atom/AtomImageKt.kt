/*
 * Binds image attributes on an ImageView to an ImageLoader. loadImage picks the url or the file
 * path and resolves the placeholder through getPlaceHolderType. Because requireAll is false, a
 * layout may set any subset of the attributes, and each unset one arrives as null.
 */
@file:JvmName("AtomImageKt")

package com.valbelio.itvplayer.ui.atom

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader

/**
 * An explicit true with a type keeps that type, and an explicit false gives Empty. A null
 * hasPlaceholder, or true with a null type, falls back to Landscape.
 */
fun getPlaceHolderType(
    hasPlaceholder: Boolean?,
    placeHolderType: PlaceHolderType?
) = if (hasPlaceholder == true && placeHolderType != null) {
    placeHolderType
} else if (hasPlaceholder == false) PlaceHolderType.Empty
else PlaceHolderType.Landscape

@BindingAdapter(
    value = [
        "url",
        "filePath",
        "loader",
        "hasPlaceholder",
        "canDownload",
        "placeholderType"
    ],
    requireAll = false
)
fun ImageView.loadImage(
    imageUrl: String?,
    filePath: String?,
    imageLoader: ImageLoader?,
    hasPlaceholder: Boolean?,
    canDownload: Boolean?,
    placeHolderType: PlaceHolderType?
) {
    // Nothing loads without a loader or with hasPlaceholder unset. The url wins over filePath.
    if (imageLoader != null) {
        hasPlaceholder?.let {
            imageUrl?.let {
                // An unset canDownload counts as false, and the file path branch takes no such
                // flag.
                imageLoader.load(
                    imageView = this,
                    imageUrl = imageUrl,
                    canDownload = canDownload ?: false,
                    placeHolderType = getPlaceHolderType(hasPlaceholder, placeHolderType)
                )
            } ?: filePath?.let {
                imageLoader.loadFromFile(
                    imageView = this,
                    uri = filePath,
                    placeHolderType = getPlaceHolderType(hasPlaceholder, placeHolderType)
                )
            }
        }
    }
}
