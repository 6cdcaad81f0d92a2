package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WhoIsWatchingCheck @Inject constructor(
    private val showWhoIsWatchingUseCase: ShowWhoIsWatchingUseCase,
    private val activateMainProfileUseCase: ActivateMainProfileUseCase,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
    private val logger: Logger,
    private val appScope: CoroutineScope
) {

    private var job: Job? = null

    /**
     * @param onComplete Called with the result of the check whether to show who is watching or not
     */
    fun legacyShowWhoIsWatching(onComplete: (Boolean) -> Unit) {
        // Cancelling the previous job means only the latest call reports back; an earlier
        // onComplete may never run.
        job?.cancel()
        job = appScope.launch {
            try {
                val showWhoIsWatching = showWhoIsWatchingUseCase()
                if (!showWhoIsWatching) {
                    // Activation finishes before onComplete, so the caller sees the main profile
                    // active.
                    activateMainProfileUseCase.activateMainProfile(true)
                }
                onComplete.invoke(showWhoIsWatching)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Any failure, including a failed activation, is treated as not showing the
                // screen.
                onComplete.invoke(false)
            }
        }
    }

    /**
     * @param waitForProfilesToLoad `true` to wait for account manager to have profiles ready if they are not.
     * If `false`, will do the check immediately based on what account manager has.
     *
     * @param refreshProfiles Force reloading of the profiles, see [ShowWhoIsWatchingUseCase]
     *
     * @return `true` if we should show the `Who is watching screen`, otherwise `false`.
     */
    suspend fun shouldShowWhoIsWatching(
        waitForProfilesToLoad: Boolean,
        refreshProfiles: Boolean
    ): Boolean {
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            val profiles: List<Profile>? = if (waitForProfilesToLoad) {
                try {
                    // Suspends until the account manager emits a non-null list; it throws
                    // NoSuchElementException only if the flow completes without one.
                    accountManager.profiles.first { it != null }
                } catch (e: NoSuchElementException) {
                    logger.d(
                        WhoIsWatchingCheck::class.java.name,
                        "We don't have profiles, account = ${accountManager.account.value}"
                    )
                    null
                }
            } else {
                // refreshProfiles is ignored when waiting for profiles to load.
                if (refreshProfiles) {
                    accountManager.forceRefreshProfiles()
                }
                accountManager.profiles.value
            }

            if (profiles == null) {
                return false
            }

            // An account without a main profile never shows the screen.
            val mainProfile = profiles.find { it is MainProfile } ?: return false
            val isMainProfilePinProtected = mainProfile.isPinProtected

            // The main profile is activated automatically only when it is the only profile and has
            // no PIN; the screen is skipped then.
            return if (profiles.size == 1 && !isMainProfilePinProtected) {
                accountManager.activateProfile(mainProfile, null)
                false
            } else {
                true
            }
        } else {
            val showWhoIsWatching = try {
                showWhoIsWatchingUseCase(refreshProfiles)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                return false
            }

            if (!showWhoIsWatching) {
                // An activation failure still returns false, so the screen stays hidden.
                try {
                    activateMainProfileUseCase.activateMainProfile(true)
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException) throw throwable
                    // A failure to activate the main profile is ignored
                }
            }
            return showWhoIsWatching
        }
    }
}
