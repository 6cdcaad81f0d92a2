/*
 * Secondary button with string resource text, a callback that receives the button, and an optional
 * icon.
 */
package com.valbelio.itvplayer.ui.atom

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

data class AtomButtonSecondary(
    @StringRes val textResource: Int,
    val callback: (atom: AtomButtonSecondary) -> Unit,
    val icon: Drawable? = null
) : Atom {

    /**
     * Starts true; as a body property it is left out of equals and copy.
     */
    val enabled: ObservableBoolean = ObservableBoolean(true)
}
