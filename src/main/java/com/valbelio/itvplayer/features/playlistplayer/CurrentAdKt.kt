@file:JvmName("CurrentAdKt")

package com.valbelio.itvplayer.features.playlistplayer

/**
 * True for the first ad of an ident.
 */
fun CurrentAd.isFirstIdent(): Boolean = type == "ident" && currentAdIndex == 0
