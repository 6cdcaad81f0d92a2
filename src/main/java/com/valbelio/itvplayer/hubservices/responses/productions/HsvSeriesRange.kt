package com.valbelio.itvplayer.hubservices.responses.productions

/**
 * A from/to pair; no ordering between the two is enforced.
 */
data class HsvSeriesRange(val from: Int, val to: Int)
