package com.valbelio.itvplayer.ui.atom

/**
 * Atom Text
 */
data class AtomText(val text: String) : Atom
