/*
 * Exposes downloaded productions as Flowables and announces removals on an Observable of strings.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import io.reactivex.Flowable
import io.reactivex.Observable

interface OfflineProductionRepository {

    /**
     * Both the list and its elements are nullable, so subscribers must handle null at either
     * level.
     */
    fun getSortedProductions(byDownloadDateDesc: Boolean): Flowable<List<OfflineProductionItem?>?>

    fun onOfflineProductionRemoved(): Observable<String>

    fun getOfflineProductionById(productionId: String): Flowable<OfflineProductionItem?>
}
