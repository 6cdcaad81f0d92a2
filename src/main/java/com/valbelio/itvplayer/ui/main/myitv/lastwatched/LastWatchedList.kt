/*
 * Groups last-watched items under an id, with value equality from the data class.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LastWatchedList(
    val id: String,
    val items: List<MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem>
)
