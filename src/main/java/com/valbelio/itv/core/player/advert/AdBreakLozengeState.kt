/*
 * Immutable display state for an ad-break lozenge: visibility, kind, ad position and total, and
 * timing values.
 */
package com.valbelio.itv.core.player.advert

data class AdBreakLozengeState(
    val isVisible: Boolean = false,
    val type: AdBreakLozengeType = AdBreakLozengeType.AD,
    val adPosition: Int = 0,
    val adTotal: Int = 0,
    val remainingMs: Long = 0,
    val maxPossibleDurationMs: Long = 0,
)
