/*
 * Button described by string and background drawable resource ids, with a callback that receives
 * the button.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AtomButtonCustom(
    @StringRes val textResource: Int,
    @DrawableRes val backgroundResource: Int,
    val callback: (atom: AtomButtonCustom) -> Unit
) : Atom
