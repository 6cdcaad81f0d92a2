/*
 * Primary button with text, callback and optional icon; enabled and parentPosition are body
 * properties, so equals, hashCode and copy ignore them.
 */
package com.valbelio.itvplayer.ui.atom

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean

data class AtomButtonPrimary(
    val text: String,
    val callback: (atom: AtomButtonPrimary) -> Unit,
    val icon: Drawable? = null
) : Atom {

    val enabled: ObservableBoolean = ObservableBoolean(true)

    var parentPosition = -1
}
