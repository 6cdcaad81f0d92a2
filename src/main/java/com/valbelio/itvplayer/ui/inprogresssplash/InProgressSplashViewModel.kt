/*
 * Holds the splash screen's UI state and starts one startup job on the IO dispatcher when created.
 * That job loads content and then, depending on the user's subscription, calls l1_2.k with 1500L.
 * The constructor takes concrete implementations and keeps most of them as interface-typed fields.
 */
package com.valbelio.itvplayer.ui.inprogresssplash

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import appinfo.AppInfoProvider

import com.google.android.gms.internal.cast.l0_2
import com.google.android.gms.internal.cast.l1_2

import consent.ConsentManager

import content.ContentRepository

import data.DefaultContentRepository

import downloads.DownloadsPurger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mylist.MyListRefresher

import notifications.NotificationSettings

import prefs.Preferences

import repository.SponsorshipRepository
import repository.UserRepository

import session.SessionTimer

import settings.Settings
import settings.SettingsImpl

import splashactions.SplashScreenActionsProvider

import splashstate.InProgressSplashState

import startup.Analytics
import startup.AnalyticsImpl
import startup.ConfigRepository
import startup.ConfigRepositoryImpl
import startup.LaunchTracker
import startup.UtcClock
import startup.UtcClockImpl
import startup.WatchlistItems
import startup.WatchlistItemsImpl

import storage.PreferencesImpl

import timer.SessionTimerImpl

import userprefs.UserPreferences

class InProgressSplashViewModel(
    private val sponsorshipRepository: SponsorshipRepository,
    castComponent: l0_2,
    private val userRepository: UserRepository,
    contentRepository: DefaultContentRepository,
    settings: SettingsImpl,
    watchlistItems: WatchlistItemsImpl,
    analytics: AnalyticsImpl,
    launchTracker: LaunchTracker,
    configRepository: ConfigRepositoryImpl,
    clock: UtcClockImpl,
    consentManager: ConsentManager,
    appInfoProvider: AppInfoProvider,
    preferences: PreferencesImpl,
    private val downloadsPurger: DownloadsPurger,
    private val myListRefresher: MyListRefresher,
    sessionTimer: SessionTimerImpl,
    private val userPreferences: UserPreferences,
    splashScreenActionsProvider: SplashScreenActionsProvider,
    notificationSettings: NotificationSettings
) : ViewModel() {

    /**
     * Stored under interface types, so the rest of the class sees only the interface API of these
     * implementations.
     */
    private val contentRepository: ContentRepository = contentRepository
    private val settings: Settings = settings
    private val watchlistItems: WatchlistItems = watchlistItems
    private val analytics: Analytics = analytics
    private val configRepository: ConfigRepository = configRepository
    private val clock: UtcClock = clock
    private val preferences: Preferences = preferences
    private val sessionTimer: SessionTimer = sessionTimer

    /**
     * Starts from InProgressSplashState(0), built through l0_2.U.
     */
    val uiState: MutableState<InProgressSplashState> = l0_2.U(InProgressSplashState(0))

    init {
        // Tied to viewModelScope, so the job is cancelled when the ViewModel is cleared, and it
        // runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            waitForSubscriptionCheck()
        }
    }

    /**
     * Content loads before the user is read. A null user, a null flag or false all take the
     * branch; only hasPaidSubscription == true skips it. The method is public, so calling it again
     * repeats both steps.
     */
    suspend fun waitForSubscriptionCheck() {
        contentRepository.load()
        // Users without a paid subscription wait a moment longer on the splash
        if (userRepository.getUser()?.hasPaidSubscription != true) {
            l1_2.k(1500L)
        }
    }
}
