/*
 * Pairs a production id with its productionCCId counterpart.
 */
package com.valbelio.itvplayer.entities.linking

data class LinkedProduction(val productionId: String, val productionCCId: String)
