/*
 * Immutable programme summary: id, productions URL, title, short synopsis, optional latest
 * production and a production count.
 */
package com.valbelio.itvplayer.features.storedata

data class RxStoreProgramme(
    val programmeId: String,
    val productionsUrl: String,
    val title: String,
    val synopsesShort: String,
    val latestProduction: RxStoreProduction?,
    val productionCount: Int
)
