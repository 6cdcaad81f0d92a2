/*
 * Click-through target: a URL, optional display text, and an optional callback that defaults to
 * null.
 */
package com.valbelio.itvplayer.core.model.ad

data class AdClickThrough constructor(
    val url: String,
    val displayText: String?,
    val onClickThrough: (() -> Unit)? = null
)
