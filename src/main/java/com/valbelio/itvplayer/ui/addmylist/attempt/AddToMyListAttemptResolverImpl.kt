/*
 * Carries out a request to add an item to My List or remove it, away from the caller's thread, and
 * reports the outcome through the status notifier and snackbars. resolveAttempt launches one
 * coroutine in appScope on ioDispatcher, signals the start, then branches to performAdd or
 * performDelete. Each of those calls the repository and, on success, shows a confirming snackbar
 * when the attempt's source allows it. On failure the resolver shows an error snackbar under the
 * same source check, signals the failure and calls syncMyListApiToDatabase. The undo action on the
 * removal snackbar reuses performAdd with the same attempt.
 */
package com.valbelio.itvplayer.ui.addmylist.attempt

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddToMyListAttemptResolverImpl(
    private val myListRepository: MyListRepository,
    private val mainScreenNavigator: MainScreenNavigator,
    private val snackbarDisplayManager: SnackbarDisplayManager,
    private val resourceProvider: ResourceProvider,
    private val addToMyListAttemptStatusNotifier: AddToMyListAttemptStatusNotifier,
    private val appScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : AttemptResolver<AddToMyListAttempt> {

    override fun resolveAttempt(attempt: AddToMyListAttempt) {
        // Returns at once, since the work runs in appScope and so is not tied to the caller's
        // lifetime; onStarted is sent before any repository call.
        appScope.launch(ioDispatcher) {
            addToMyListAttemptStatusNotifier.onStarted(attempt)
            // When the user was prompted to sign in, syncMyListApiToDatabase runs first, so the
            // add or delete comes after it.
            if (attempt.promptedForSignIn) {
                myListRepository.syncMyListApiToDatabase()
            }

            val result: Result<Unit> = if (attempt.shouldAddToMyList) {
                performAdd(attempt)
            } else {
                performDelete(attempt)
            }

            // Nothing more to do if the attempt was successful
            result.exceptionOrNull()?.let {
                if (attempt.source.shouldShowSnackbar) {
                    snackbarDisplayManager.displaySnackbar(
                        SnackbarData(
                            title = resourceProvider.getString(
                                R.string.my_list_snackbar_unknown_error,
                            ),
                        ),
                    )
                }
                // onFailed is sent whether or not the error snackbar was shown, and
                // syncMyListApiToDatabase is called after it.
                addToMyListAttemptStatusNotifier.onFailed(attempt)
                myListRepository.syncMyListApiToDatabase()
            }
        }
    }

    private suspend fun performAdd(attempt: AddToMyListAttempt): Result<Unit> {
        val ccid = attempt.ccid
        val result = myListRepository.addItemToMyList(ccid)

        // Show a confirmation snackbar if the attempt was successful
        return result.onSuccess {
            if (attempt.source.shouldShowSnackbar) {
                snackbarDisplayManager.displaySnackbar(
                    SnackbarData(
                        title = resourceProvider.getString(R.string.my_list_snackbar_added),
                        iconType = SnackbarIconType.SUCCESS,
                        actionText = resourceProvider.getString(R.string.view_my_list),
                        action = {
                            mainScreenNavigator.openMyItvMyListPage()
                        },
                    ),
                )
            }
        }
    }

    private suspend fun performDelete(attempt: AddToMyListAttempt): Result<Unit> {
        val ccid = attempt.ccid
        val result = myListRepository.deleteItemFromMyList(ccid)

        // Show a snackbar offering undo if the attempt was successful
        return result.onSuccess {
            if (attempt.source.shouldShowSnackbar) {
                snackbarDisplayManager.displaySnackbar(
                    SnackbarData(
                        title = resourceProvider.getString(R.string.my_list_snackbar_removed),
                        iconType = SnackbarIconType.SUCCESS,
                        actionText = resourceProvider.getString(R.string.undo),
                        action = {
                            appScope.launch(ioDispatcher) {
                                // Undo runs in its own coroutine on appScope and its result is
                                // dropped, so a failed undo shows no error snackbar and sends no
                                // onFailed.
                                performAdd(attempt)
                            }
                        },
                    ),
                )
            }
        }
    }
}
