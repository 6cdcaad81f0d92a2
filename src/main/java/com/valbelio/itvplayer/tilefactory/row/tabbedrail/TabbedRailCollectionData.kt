/*
 * Holds one collection's id together with the sections it lists.
 */
package com.valbelio.itvplayer.tilefactory.row.tabbedrail

import com.valbelio.itvplayer.tilefactory.SectionType

data class TabbedRailCollectionData(
    val collectionId: String,
    val collection: List<SectionType>,
)
