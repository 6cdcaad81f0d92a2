/*
 * Loads the episode page's data: the programme behind a production id, and that programme's
 * productions, each paired with its history item when one exists. Both public calls end with the
 * schedulers applier's io-to-main transformer for a Single.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository

import io.reactivex.Observable
import io.reactivex.Single

class EpisodePageModelImpl(
    private val feedRepository: FeedRepository,
    private val historyController: HistoryController,
    private val schedulersApplier: SchedulersApplier
) : EpisodePageModel {

    override fun fetchProgramme(productionId: String): Single<Programme> {
        // The looked-up production is reduced to the programme it belongs to.
        return feedRepository.getProductionById(productionId)
            .toSingle()
            .map { it.programme }
            .compose(schedulersApplier.applyIoToMainOnSingle())
    }

    override fun fetchProductions(programme: Programme): Single<List<ProductionAndHistory>> {
        // Flattening with flatMapSingle runs each lookup as its own Single, so the list follows
        // completion order, not necessarily feed order. An empty production list yields an empty
        // list.
        return feedRepository.getProgrammeProductions(programme)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapSingle(::combineProductionWithHistoryItem)
            .toList()
            .compose(schedulersApplier.applyIoToMainOnSingle())
    }


    private fun combineProductionWithHistoryItem(production: Production): Single<ProductionAndHistory> {
        // With no history item, the default wrapper holding null is used, so the production is
        // still emitted rather than dropped.
        return historyController.getHistoryItem(production.productionId)
            .map { WrappedHistoryItem(it) }
            .toSingle(WrappedHistoryItem(null))
            .map { ProductionAndHistory(production, it.historyItem) }
    }

    /**
     * A wrapper for a nullable HistoryItem so that we can use an Optional type to model
     * an empty Maybe stream, instead of returning null.
     */
    internal class WrappedHistoryItem(val historyItem: HistoryItem?)
}
