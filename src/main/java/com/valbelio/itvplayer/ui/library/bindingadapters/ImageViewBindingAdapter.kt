/*
 * Data binding adapters that load remote images through an ImageLoader, and set scale type,
 * background colour and padding on an ImageView from resource IDs.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.atom.PlaceHolderType
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.extensions.clearImage
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.library.extensions.setPadding

@BindingAdapter(
    "imageUrl",
    "imageLoader",
    "withoutPlaceholder",
    "estimatedWidthPercentage",
    "withTargetSizeOriginal",
    requireAll = false
)
fun ImageView.loadImage(
    imageUrl: String?,
    imageLoader: ImageLoader?,
    withoutPlaceholder: Boolean,
    estimatedWidthPercentage: Float,
    withTargetSizeOriginal: Boolean
) {
    // Because requireAll is false, unbound attributes arrive as null, false or 0f. A null
    // imageLoader means nothing is loaded and the current image is kept.
    if (imageUrl == null) {
        clearImage()
    } else if (estimatedWidthPercentage > 0f) {
        imageLoader?.loadWithSize(
            imageView = this,
            imageUrl = imageUrl,
            estimatedWidthPercentage = estimatedWidthPercentage,
            shouldAddPlaceholder = withoutPlaceholder.not(),
            targetSizeOriginal = withTargetSizeOriginal
        )
    } else {
        // withoutPlaceholder is mapped to an Empty placeholder here, whereas the sized load
        // receives it as a negated shouldAddPlaceholder flag.
        imageLoader?.load(
            imageView = this,
            imageUrl = imageUrl,
            withTargetSizeOriginal = withTargetSizeOriginal,
            placeHolderType = if (withoutPlaceholder) PlaceHolderType.Empty else PlaceHolderType.Landscape
        )
    }
}

@BindingAdapter("imageResource")
fun ImageView.loadImageResource(@DrawableRes imageResource: Int) {
    setImageResource(imageResource)
}

/* Defaults to center crop if the parameter is null */
@BindingAdapter("scaleType")
fun ImageView.scaleType(scaleType: ImageView.ScaleType?) {
    this.scaleType = scaleType ?: ImageView.ScaleType.CENTER_CROP
}

@BindingAdapter("android:background")
fun ImageView.setBackgroundColorRes(@ColorRes backgroundColorResource: Int) {
    // The colour resource is resolved to an actual colour int before being applied.
    setBackgroundColor(this.context.getColorCompat(backgroundColorResource))
}

@BindingAdapter("android:padding")
fun ImageView.setPadding(@DimenRes paddingResource: Int) {
    // The dimension resource is resolved to an integer and passed to the library setPadding
    // extension.
    setPadding(this.context.getIntDimension(paddingResource))
}
