/*
 * Rounded button with string resource text and a callback that receives the button.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.StringRes

data class AtomButtonRounded(
    @StringRes val textResource: Int,
    val callback: (atom: AtomButtonRounded) -> Unit
) : Atom
