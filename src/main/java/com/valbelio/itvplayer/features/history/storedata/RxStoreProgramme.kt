/*
 * Programme summary whose optional latestProduction is an RxStoreProduction, which in turn holds a
 * programme, so the two types nest.
 */
package com.valbelio.itvplayer.features.history.storedata

data class RxStoreProgramme(
        val programmeId: String?,
        val productionsUrl: String,
        val title: String,
        val synopsesShort: String,
        val latestProduction: RxStoreProduction?,
        val productionCount: Int
)
