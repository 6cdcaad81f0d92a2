/*
 * Adds or removes one item on the user's list and reports progress as a flow: Loading first, then
 * Success or Failed. The repository calls run on the injected dispatcher through flowOn. A sync of
 * the list from the API into the database is tried before the change when the user was prompted to
 * sign in, and again after any failure.
 */
package com.valbelio.itvplayer.core.domain.addmylist

import com.valbelio.itvplayer.core.domain.DataError
import com.valbelio.itvplayer.core.domain.UseCaseFlowResult
import com.valbelio.itvplayer.core.domain.UseCaseFlowResult.Failed
import com.valbelio.itvplayer.core.domain.UseCaseFlowResult.Loading
import com.valbelio.itvplayer.core.domain.UseCaseFlowResult.Success
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddToMyListUseCase(
    private val repository: MyListRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Catches every exception, so a failed sync never changes the result the collector sees.
     */
    private suspend fun syncDB() {
        try {
            repository.syncMyListApiToDatabase()
        } catch (e: Exception) {
            // this is best effort only
        }
    }

    operator fun invoke(attempt: AddToMyListAttempt): Flow<UseCaseFlowResult<Unit, DataError>> =
        flow {
            emit(Loading)
            try {

                if (attempt.promptedForSignIn) {
                    syncDB()
                }

                val ccid = attempt.ccid
                if (attempt.shouldAddToMyList) {
                    repository.addItemToMyList(ccid)
                } else {
                    repository.deleteItemFromMyList(ccid)
                }

                emit(Success(Unit))
            } catch (e: Exception) {
                // Failed is emitted before the sync runs, so the collector gets the error without
                // waiting for the network.
                emit(Failed(DataError(e.toString())))
                // sync the local database with the backend even though the request failed
                syncDB()
            }
        }.flowOn(dispatcher)
}
