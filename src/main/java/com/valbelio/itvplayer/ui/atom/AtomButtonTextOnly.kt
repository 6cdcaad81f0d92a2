/*
 * Text-only button with literal text and a callback that receives the button.
 */
package com.valbelio.itvplayer.ui.atom

data class AtomButtonTextOnly(
    val text: String,
    val callback: (atom: AtomButtonTextOnly) -> Unit
) : Atom
