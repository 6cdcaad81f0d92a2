package com.valbelio.itvplayer.ui.atom

import androidx.annotation.StringRes

/**
 * Atom TextRounded (Pill)
 */
data class AtomTextRounded(
    @StringRes
    val textResource: Int,
) : Atom
