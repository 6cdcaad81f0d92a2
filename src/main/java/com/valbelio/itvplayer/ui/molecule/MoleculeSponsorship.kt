/*
 * Pairs a sponsorship label and image with a tap callback, and fromData builds both atoms from a
 * raw label, an image URL and a loader.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader

@StabilityInferred(parameters = 0)
data class MoleculeSponsorship(
    val text: AtomText,
    val image: AtomImage,
    val callback: () -> Unit
) : Molecule {

    /**
     * Both keys are null, so this molecule offers no content or identity hash, unlike slider
     * items.
     */
    override val content = null
    override val itemId = null

    companion object {

        fun fromData(
            label: String,
            imageUrl: String,
            imageLoader: ImageLoader,
            callback: () -> Unit
        ) = MoleculeSponsorship(
            text = AtomText(label),
            image = AtomImage(imageUrl, imageLoader),
            callback = callback
        )
    }
}
