/*
 * Runs splash startup by refreshing the app config alongside a second task chosen by a dev flag:
 * either waiting on the account status or refreshing the user session. It then updates
 * notification opt-in and calls back. Work runs on a scope built from the injected dispatcher, and
 * clear cancels that scope for good.
 */
package com.valbelio.itvplayer.ui.splash.initialization

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

import java.util.NoSuchElementException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashInitializationPresenterImpl @Inject constructor(
    private val appConfigRefresher: AppConfigRefresher,
    private val userSession: UserSession,
    private val accountManager: ItvAccountManager,
    private val notificationOptInManager: NotificationOptInManager,
    private val devFlagsProvider: DevFlagsProvider,
    main: CoroutineDispatcher
) : MotherPresenter(), SplashInitializationPresenter {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; once clear cancels it, any
     * later launch starts already cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + main)

    private var job: Job? = null

    override fun clear() {
        scope.cancel()
        job = null
    }

    override fun initialize(callback: () -> Unit) {
        // Cancelling a previous run keeps only the latest; the cancelled job still runs its own
        // completion handler, so its callback fires too.
        job?.cancel()
        job = scope.launch {
            // Waits until the app config is refreshed and either the account status or the user session is ready
            coroutineScope {
                val refreshAppConfig = async { appConfigRefresher.refresh() }

                if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
                    // Returns once the account is no longer loading
                    val awaitAccountStatus = async {
                        try {
                            // first throws NoSuchElementException if the flow ends with no
                            // non-loading status; catching it lets startup carry on.
                            accountManager.status.first { status: Status -> status != Status.LOADING }
                        } catch (ignore: NoSuchElementException) {
                        }
                    }
                    refreshAppConfig.await()
                    awaitAccountStatus.await()
                } else {
                    val refreshUserSession = async { userSession.refreshUser() }
                    refreshAppConfig.await()
                    refreshUserSession.await()
                }
            }
            // Runs only after both parallel tasks finish, since coroutineScope waits for all its
            // children.
            notificationOptInManager.update()
        }
        // Fires on success, failure or cancellation, including after clear, so the caller moves on
        // in every case.
        job?.invokeOnCompletion {
            callback()
        }
    }
}
