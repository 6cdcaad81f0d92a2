/*
 * Pairs a from and a to integer that bound a series range, with no check that from is at most to.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

data class HsvSeriesRange(
    val from: Int,
    val to: Int
)
