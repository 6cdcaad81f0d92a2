package com.valbelio.itvplayer.ui.profile.main

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.TermsOfUseOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.profile.ActivateProfileUseCase
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userJourneyTracker: UserJourneyTracker,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val activateProfileUseCase: ActivateProfileUseCase,
) : ViewModel() {

    /**
     * Each missing extra falls back to a default: the Profile destination, not launched from
     * splash, and back disabled (true).
     */
    private val uiStateHolder: MutableState<ProfileState> =
        mutableStateOf(
            value = ProfileState(
                startDestination = savedStateHandle.get<ProfileDestination>("PROFILE_ACTIVITY_EXTRA_DESTINATION")
                    ?: ProfileDestination.Profile(),
                isFromSplashScreen = savedStateHandle.get<Boolean>("PROFILE_ACTIVITY_EXTRA_IS_FROM_SPLASH")
                    ?: false,
                isBackButtonDisabled = savedStateHandle.get<Boolean>("PROFILE_ACTIVITY_EXTRA_IS_BACK_DISABLED")
                    ?: true,
            )
        )
    val uiState: ProfileState
        get() = uiStateHolder.value

    /**
     * With no replay, an action emitted while nothing is collecting is lost. With one buffer slot
     * and DROP_OLDEST, tryEmit never fails, and a slow collector sees only the newest pending
     * action.
     */
    private val navigationActions =
        MutableSharedFlow<Int>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val settingsNavigationActions: SharedFlow<Int>
        get() = navigationActions

    private val settingsMenuItems = MutableStateFlow<List<ProfileSettingsMenuItem>>(emptyList())
    val settingsMenuList: StateFlow<List<ProfileSettingsMenuItem>>
        get() = settingsMenuItems.asStateFlow()

    /**
     * Rebuilds the whole menu from the full list in three passes: kids exclusions, then premium
     * adjustments, then the downloads flag. The result replaces the published list.
     */
    fun initializeSettingsMenuList(
        allSettingsMenuList: List<ProfileSettingsMenuItem>,
        isKidsProfileActive: Boolean
    ) {
        @SuppressLint("MutableCollectionMutableState")
        val newMenuList: MutableList<ProfileSettingsMenuItem> = allSettingsMenuList
            .filter {
                // determine what items can be presented based on whether we are in kids mode
                !(isKidsProfileActive &&
                    (it.resourceId == R.id.action_my_itv_account ||
                        it.resourceId == R.id.action_free_trial_premium ||
                        it.resourceId == R.id.action_downloads ||
                        it.resourceId == R.id.action_upgrade_premium ||
                        it.resourceId == R.id.action_manage_premium ||
                        it.resourceId == R.id.action_manage_cookies ||
                        it.resourceId == R.id.action_settings))
            }
            .toMutableList()

        // not in kids profile - so we can work out our premium status
        val settingsToRemove = mutableListOf<Int>()
        // Kids profiles already lost every premium item in the filter, so the premium rules run
        // only for non-kids profiles.
        if (premiumInfoProvider.isFeatureEnabled() && !isKidsProfileActive) {
            // compute cleared items based on premium status
            val status = premiumInfoProvider.subscriptionStatus
            // There is no else branch. Other statuses, or Unsubscribed with shouldUpsell false,
            // remove nothing here.
            when {
                // need to remove free trial (if current) and trial upgrade
                status is SubscriptionStatus.Subscribed -> {
                    settingsMenuList
                    // we're already subscribed so need to remove the option to subscribe
                    settingsToRemove.apply {
                        add(R.id.action_free_trial_premium)
                        add(R.id.action_upgrade_premium)
                    }
                }
                // need to remove manage premium
                // we're not subscribed so we need to determine what subscription status should be removed
                premiumInfoProvider.shouldUpsell && status is SubscriptionStatus.Unsubscribed -> {
                    settingsToRemove.add(R.id.action_manage_premium)

                    // Unsubscribed with a TRIAL offer keeps only the free trial entry, because
                    // manage and upgrade are removed. DEVELOPER_DETERMINED and null both keep only
                    // upgrade.
                    when (status.offer) {
                        // we need to remove the upgrade to premium
                        SubscriptionStatus.Offer.TRIAL, SubscriptionStatus.Offer.DEVELOPER_DETERMINED_TRIAL -> {
                            settingsToRemove.add(R.id.action_upgrade_premium)
                        }
                        // we need to remove the free trial
                        SubscriptionStatus.Offer.DEVELOPER_DETERMINED -> {
                            settingsToRemove.add(R.id.action_free_trial_premium)
                        }
                        // no offer, so the free trial is removed as well
                        null -> {
                            settingsToRemove.add(R.id.action_free_trial_premium)
                        }
                    }
                }
            }
        }

        // remove any menu options we no longer need
        newMenuList.removeIf { it.resourceId in settingsToRemove.toList() }

        // If the FF is disabled, we should remove downloads from profile menu.
        if (!premiumInfoProvider.isDownloadsFeatureEnabled()) {
            // This applies to every profile type and subscription status.
            newMenuList.removeIf { it.resourceId == R.id.action_downloads }
        }

        // StateFlow skips values equal to the current one, so an unchanged menu does not re-emit.
        settingsMenuItems.value = newMenuList.toList()
    }

    /**
     * Tracks the selected settings menu item and emits it as a settings navigation action.
     *
     * @param menuItemId the selected menu option
     * @param profile the profile to activate for premium and downloads navigation, if any
     */
    fun onSettingsMenuItemSelected(menuItemId: Int, profile: Profile? = null) {
        // Ids not listed here are not tracked, but they are still emitted below.
        when (menuItemId) {
            R.id.action_my_itv_account -> {
                userJourneyTracker.sendUserJourneyEvent(userJourneyEvent = TopBarClickEvent.SettingsMenuAccountClick)
            }
            R.id.action_manage_premium -> {
                // Activation is launched and not awaited, so the navigation action can be emitted
                // before it completes.
                profile?.let { viewModelScope.launch { activateProfileUseCase(it, null) } }
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuManageSubscriptionClick
                )
            }
            R.id.action_free_trial_premium -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuPremiumFreeTrialClick
                )
            }
            R.id.action_upgrade_premium -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuUpgradeToPremiumClick
                )
            }
            R.id.action_downloads -> {
                // For unsubscribed users with premium enabled, downloads is redirected to the
                // manage premium action. The return skips the downloads tracking event and the
                // emit of the downloads id.
                val isUnsubscribed = premiumInfoProvider.subscriptionStatus is SubscriptionStatus.Unsubscribed
                profile?.let { viewModelScope.launch { activateProfileUseCase(it, null) } }
                if (premiumInfoProvider.isFeatureEnabled() && isUnsubscribed) {
                    navigationActions.tryEmit(R.id.action_manage_premium)
                    return
                }
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuDownloadsClick
                )
            }
            R.id.action_help -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuHelpClick
                )
            }
            R.id.action_terms_of_use -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuTermsClick
                )
                // Terms of use is the only item that also records a screen-opened event.
                userJourneyTracker.sendScreenOpenedEvent(screenOpenedEvent = TermsOfUseOpenedEvent)
            }
            R.id.action_privacy_and_cookie_policy -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuPrivacyPolicyClick
                )
            }
            R.id.action_manage_cookies -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuCookieSettingsClick
                )
            }
            R.id.action_settings -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TopBarClickEvent.SettingsMenuSettingsClick
                )
            }
        }
        // Emitted after tracking, so the journey event is sent before any collector navigates.
        navigationActions.tryEmit(menuItemId)
    }

    /**
     * State class to manage the UI state of the ProfileScreen.
     *
     * @param startDestination where the nav host controller should navigate to at start up
     * @param isFromSplashScreen determines if the application was launched through the SplashActivity
     * @param isBackButtonDisabled determines if the back button is disabled on the UI
     */
    data class ProfileState(
        val startDestination: ProfileDestination,
        val isFromSplashScreen: Boolean,
        val isBackButtonDisabled: Boolean
    )
}
