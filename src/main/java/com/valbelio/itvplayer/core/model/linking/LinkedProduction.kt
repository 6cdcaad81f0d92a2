/*
 * Immutable value pairing two required, non-null identifiers for one production.
 */
package com.valbelio.itvplayer.core.model.linking

data class LinkedProduction(
    val productionId: String,
    val productionCCId: String,
)
