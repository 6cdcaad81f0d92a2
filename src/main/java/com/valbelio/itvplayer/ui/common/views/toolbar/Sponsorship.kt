/*
 * Bundles a sponsor label, image and tap callback into one value that the toolbar shows.
 */
package com.valbelio.itvplayer.ui.common.views.toolbar

import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.views.common.Image
import com.valbelio.itvplayer.ui.common.views.common.Text

/**
 * Sponsorship submodel. Contains a Text and an image
 *
 */

data class Sponsorship(val text: Text, val image: Image, val callback: () -> Unit) {

    companion object {
        fun fromData(
            label: String,
            imageUrl: String,
            imageLoader: ImageLoader,
            callback: () -> Unit
        ): Sponsorship {
            // The label is wrapped in a Text, the URL is paired with the loader in an Image, and
            // the callback is passed through unchanged.
            return Sponsorship(Text(label), Image(imageUrl, imageLoader), callback)
        }
    }
}
