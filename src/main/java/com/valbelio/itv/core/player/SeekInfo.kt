/*
 * Holds a seek's target position and source; seekButtonClicks defaults to 0.
 */
package com.valbelio.itv.core.player

data class SeekInfo(
    val newPosition: Long,
    val source: SeekSource,
    val seekButtonClicks: Int = 0,
)
