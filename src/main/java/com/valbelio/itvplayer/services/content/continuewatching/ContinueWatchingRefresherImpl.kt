/*
 * Runs a sync of continue-watching data from the API into the database, keeping only the latest
 * sync's subscription. It calls the given callback when the sync ends, and logs failures at info
 * level instead of passing them on.
 */
package com.valbelio.itvplayer.services.content.continuewatching

import com.valbelio.itvplayer.features.continuewatching.ContinueWatchingRefresher
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import io.reactivex.disposables.Disposable

/**
 * Implementation of [ContinueWatchingRefresher]. It uses a standard
 * [com.valbelio.itvplayer.repositories.ContinueWatchingRepository]
 */
class ContinueWatchingRefresherImpl(
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val schedulersApplier: SchedulersApplier,
    private val logger: Logger
) : ContinueWatchingRefresher {

    private var fetchContinueWatchingDisposable: Disposable? = null

    override fun refresh(callback: () -> Unit) {
        // Cancels any sync still running, so the field only ever holds the newest subscription.
        // RxJava's doFinally also runs on dispose, so a cancelled earlier sync still fires its own
        // callback.
        dispose()
        fetchContinueWatchingDisposable =
            continueWatchingRepository.syncContinueWatchingApiToDatabase()
                .doFinally(callback)
                .compose(schedulersApplier.applyIoToMainOnCompletable())
                .subscribe({ }, { error ->
                    logger.i(
                        "ContinueWatching",
                        "Error fetching ContinueWatching: ${error.localizedMessage}"
                    )
                })
    }

    /**
     * Does nothing before the first refresh, because the field is still null. The field is not
     * cleared afterwards, and disposing it again has no further effect.
     */
    override fun dispose() {
        fetchContinueWatchingDisposable?.dispose()
    }
}
