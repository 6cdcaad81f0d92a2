/*
 * Keeps the My List database in step with the API by calling the repository's sync, in two ways.
 * legacyRefresh cancels any earlier callback-style refresh through dispose, starts one on a
 * main-dispatcher scope, runs the sync on the IO dispatcher and then invokes the callback. refresh
 * instead suspends the caller while the sync runs on the IO dispatcher.
 */
package com.valbelio.itvplayer.services.mylist

import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyListRefresherImpl(
    private val myListRepository: MyListRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : MyListRefresher {

    private var currentJob: Job? = null
    /**
     * A SupervisorJob keeps one failed child from cancelling the whole scope; the scope is built
     * on the first legacyRefresh.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + mainDispatcher) }

    override fun dispose() {
        currentJob?.cancel()
        currentJob = null
    }

    override fun legacyRefresh(onComplete: () -> Unit) {
        dispose()
        currentJob = scope.launch {
            try {
                withContext(ioDispatcher) {
                    fetchMyList()
                }
            } finally {
                // Because this is in finally, onComplete runs after success, failure or
                // cancellation.
                onComplete()
            }
        }
    }

    override suspend fun refresh() {
        withContext(ioDispatcher) {
            myListRepository.syncMyListApiToDatabase()
        }
    }

    private suspend fun fetchMyList() {
        val result = myListRepository.syncMyListApiToDatabase()
        // A failed sync is only logged at info level and not rethrown.
        result.exceptionOrNull()?.let {
            logger.i("MyList", "Error fetching MyList: ${it.localizedMessage}")
        }
    }
}
