/*
 * Handles app-wide startup: one config refresh without feedback and a refresh timer, tracking of
 * the currently started activity (served through ActivityProvider, which also allows or disallows
 * config refreshing), and two coroutines that feed the current user into the config client context
 * and persist a device-context flag. Both coroutines live in coroutineScope. Calling onCreate more
 * than once would register a second set of lifecycle callbacks and launch duplicate collectors.
 */
package com.valbelio.itvplayer.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.common.ActivityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class AppPresenter(
    private val appConfigRefresher: AppConfigRefresher,
    private val application: Application,
    private val accountManager: ItvAccountManager,
    private val userRepository: UserRepository,
    private val appConfigProvider: AppConfigProvider,
    private val appConfigFlagObserver: AppConfigFlagObserver,
    private val devFlagsProvider: DevFlagsProvider,
    private val coroutineScope: CoroutineScope,
    private val storageWriter: PersistentStorageWriter
) : ActivityProvider {
    /**
     * Kept as a Context, so current() casts it back to Activity. It is null whenever no tracked
     * activity is started.
     */
    private var currentActivity: Context? = null
    val currentActivityContext: Context?
        get() = currentActivity

    override fun current(): Activity? = currentActivity as? Activity

    /**
     * Computed on first access and then fixed, so later changes to the dev flags don't switch the
     * user source for the rest of the process.
     */
    private val accountManagerEnabled: Boolean by lazy {
        accountManager.isAccountManagerEnabled(
            devFlagsProvider.isDevelopmentOrStagingBuild(),
            devFlagsProvider.isAccountManagerForcedEnabled()
        )
    }

    fun onCreate() {
        appConfigRefresher.refreshWithoutFeedback()
        appConfigRefresher.startTimer()
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
                appConfigRefresher.allowRefreshing()
            }
            override fun onActivityStopped(activity: Activity) {
                // When moving between activities, the new one starts before the old one stops.
                // Without this check, the old activity's stop would clear the new current activity
                // and disallow refreshing.
                if (currentActivityContext == activity) {
                    currentActivity = null
                    appConfigRefresher.disallowRefreshing()
                }
            }
        })
        // The user source is chosen once. Either branch yields a user or null, and collectLatest
        // cancels an unfinished context update when a newer value arrives.
        coroutineScope.launch {
            (if (accountManagerEnabled) {
                accountManager.user
            } else {
                // Any status other than SignedIn maps to null, so signed-out states pass null to
                // updateClientContext.
                userRepository.userStatus.map {
                    when (it) {
                        is UserStatus.SignedIn -> it.user
                        else -> null
                    }
                }
            }).collectLatest {
                appConfigProvider.updateClientContext(it)
            }
        }
        observeLaunchDarklyContextFlag()
        // Clear pre-roll "last watched" entry on app launch.
        storageWriter.setLastPreRollWatchedProgrammeId(null)
    }

    /**
     * Writes each emitted flag value to persistent storage for as long as coroutineScope is
     * active.
     */
    fun observeLaunchDarklyContextFlag() {
        coroutineScope.launch {
            appConfigFlagObserver.observeLaunchDarklyDeviceContext().collectLatest { launchDarklyExtendedContextEnabled ->
                storageWriter.setLaunchDarklyExtendedContextEnabled(launchDarklyExtendedContextEnabled)
            }
        }
    }
}
