/*
 * Creates AtomButtonPrimary values through companion factory functions. One factory takes only
 * text and the other also takes a Drawable icon; both pass the text and callback straight to the
 * constructor.
 */
package com.valbelio.itvplayer.ui.builder.atom

import android.graphics.drawable.Drawable
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary

class AtomButtonPrimaryBuilder {

    companion object {

        /**
         * Leaves out icon, so the constructor's default for it applies.
         */
        fun fromString(
            text: String,
            callback: (AtomButtonPrimary) -> Unit,
        ): AtomButtonPrimary {
            return AtomButtonPrimary(
                text = text,
                callback = callback
            )
        }

        fun fromStringAndIcon(
            text: String,
            icon: Drawable,
            callback: (AtomButtonPrimary) -> Unit,
        ): AtomButtonPrimary {
            return AtomButtonPrimary(
                text = text,
                callback = callback,
                icon = icon
            )
        }
    }

}
