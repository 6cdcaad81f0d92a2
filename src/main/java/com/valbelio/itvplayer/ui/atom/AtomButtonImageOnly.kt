/*
 * Icon-only button whose callback is a var, so it can be replaced after construction.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.DrawableRes

data class AtomButtonImageOnly(
    @DrawableRes val icon: Int,
    var callback: (atom: AtomButtonImageOnly) -> Unit
) : Atom
