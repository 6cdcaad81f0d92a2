/*
 * Tab title with an optional content description that defaults to null.
 */
package com.valbelio.itvplayer.ui.atom

data class AtomTab(
    val title: String,
    val contentDescription: String? = null
) : Atom
