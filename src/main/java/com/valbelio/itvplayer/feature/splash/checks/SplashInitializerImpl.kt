package com.valbelio.itvplayer.feature.splash.checks

import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SplashInitializerImpl @Inject constructor(
    private val appConfigRefresher: AppConfigRefresher,
    private val userSession: UserSession,
    private val notificationOptInManager: NotificationOptInManager
) : SplashInitializer {

    /**
     * Refreshes the app's core configuration and the user session in parallel, and once both
     * have completed updates whether or not the associated user is opted in to push notifications.
     */
    override suspend fun initialize() {
        // coroutineScope makes initialize() wait for both tasks; a failure in either cancels the
        // other and is rethrown here.
        coroutineScope {
            val configTask = async { appConfigRefresher.refresh() }
            val userSessionRefreshTask = async { userSession.refreshUser() }

            // Both tasks already run concurrently, so awaiting them in this order does not
            // serialise them.
            configTask.await()
            userSessionRefreshTask.await()

            // Reached only if both awaits return, so a failed refresh skips the opt-in update.
            notificationOptInManager.update()
        }
    }
}
