/*
 * Creates AtomButtonSecondary values from a string resource id instead of literal text. One
 * companion factory leaves the icon to the constructor's default, and the other supplies a
 * Drawable.
 */
package com.valbelio.itvplayer.ui.builder.atom

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import com.valbelio.itvplayer.ui.atom.AtomButtonSecondary

class AtomButtonSecondaryBuilder {

    companion object {

        fun fromStringRes(
            @StringRes textResource: Int,
            callback: (AtomButtonSecondary) -> Unit,
        ): AtomButtonSecondary {
            return AtomButtonSecondary(
                textResource = textResource,
                callback = callback
            )
        }

        /**
         * Works like fromStringRes but also sets icon; the resource id and callback pass through
         * unchanged.
         */
        fun fromStringResAndIcon(
            @StringRes textResource: Int,
            icon: Drawable,
            callback: (AtomButtonSecondary) -> Unit,
        ): AtomButtonSecondary {
            return AtomButtonSecondary(
                textResource = textResource,
                callback = callback,
                icon = icon
            )
        }
    }

}
