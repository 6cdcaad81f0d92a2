/*
 * Pairs a colour resource and a string resource with an optional parameter string and an
 * AtomLiveText callback, both null by default.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class LiveTextWrapper(
    @ColorRes
    val textColorResource: Int,
    @StringRes
    val stringResource: Int,
    val resourceParams: String? = null,
    val callback: ((AtomLiveText) -> Unit)? = null
)
