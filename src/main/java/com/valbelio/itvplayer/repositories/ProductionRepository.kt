/*
 * Looks up one production by id, emitted as an RxJava Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.feed.Production
import io.reactivex.Single

interface ProductionRepository {
    fun getProductionById(productionId: String): Single<Production>
}
