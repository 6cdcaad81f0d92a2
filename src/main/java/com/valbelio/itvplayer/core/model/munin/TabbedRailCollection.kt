/*
 * Pairs a collection id and its item count with the journey that follows it.
 */
package com.valbelio.itvplayer.core.model.munin

data class TabbedRailCollection(
    val collectionId: String,
    val itemCount: Int,
    val subsequentJourney: SubsequentJourney
)
