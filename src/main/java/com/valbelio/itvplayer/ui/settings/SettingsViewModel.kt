/*
 * Backs the settings list: the fragment calls it for navigation, dialogs and current values, and
 * forwards lifecycle callbacks to it. When the SHOW_DEVICE_ID dev flag is on, init reads the
 * stored unique app id into deviceIdState. That state is exposed read-only as deviceId for the
 * fragment to collect and for copying. Reset spans two calls. showResetAppDataDialog opens a
 * dialog. Then the subscription made in onResume clears the app data when that dialog answers OK
 * and parental controls are off.
 */
package com.valbelio.itvplayer.ui.settings

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.ClipboardService
import com.valbelio.itvplayer.core.domain.device.storage.AppData
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SettingsScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.livepreview.LiveChannelPreviewPreference
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.settings.livechannelpreview.getDescription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(
    private val notificationOptInManager: NotificationOptInManager,
    private val userJourneyTracker: UserJourneyTracker,
    private val navigator: Navigator,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val appData: AppData,
    private val persistentStorageReader: PersistentStorageReader,
    private val appInfoProvider: AppInfoProvider,
    private val userRepository: UserRepository,
    private val viewModelScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val clipboardService: ClipboardService,
    private val devFlagsProvider: DevFlagsProvider
) : MotherViewModel() {

    /**
     * Starts empty and is set once by the init load; with the flag off it stays empty.
     */
    private val deviceIdState = MutableStateFlow("")
    val deviceId: StateFlow<String> = deviceIdState.asStateFlow()

    init {
        if (isDeviceIdOptionEnabled()) {
            viewModelScope.launch {
                // The stored ID (the installation's unique app id) is read on the IO dispatcher, off
                // the main thread.
                withContext(ioDispatcher) {
                    // orEmpty turns a missing stored id into an empty string, so the flow never
                    // holds null.
                    deviceIdState.value = persistentStorageReader.getUniqueAppId().orEmpty()
                }
            }
        }
    }

    fun arePushNotificationsEnabled() =
        notificationOptInManager.isEnabled()

    fun copyDeviceIdToClipboard() {
        // The flag is checked again, so nothing is copied while the device ID option is off.
        if (isDeviceIdOptionEnabled()) {
            val deviceId = deviceIdState.value
            clipboardService.copyText(deviceId)
        }
    }

    fun getLiveChannelPreviewSelectedOption(): Int =
        LiveChannelPreviewPreference.map(persistentStorageReader.getLiveChannelPreviewSelectedOption())
            .getDescription()

    fun goToAppNotificationSettings() {
        navigator.goToAppNotificationSettings()
    }

    fun goToLivePreviewChannelSettingsPage() {
        navigator.goToLiveChannelPreviewSettingsActivity()
    }

    /**
     * The flag is read on every call, so init, the fragment and copyDeviceIdToClipboard each see
     * its value at that moment.
     */
    fun isDeviceIdOptionEnabled() =
        devFlagsProvider.isDevFlagEnabled(DevFlags.SHOW_DEVICE_ID)

    fun isDownloadSettingEnabled(): Boolean {
        // Comparing with true makes a missing user and a null subscription flag both count as
        // false.
        return userRepository.user?.hasVerifiedSubscription == true
    }

    fun navigateToPostcodeCapture() {
        navigator.goToPostcodeActivity(true)
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on each resume and is registered through addToDisposables.
        dialogMessenger.dialogNotifier.subscribe { response ->
            // Confirming the reset dialog clears the app data; with parental controls on, the
            // dialog shown was the OK-only notice instead.
            if (response == DialogMessenger.DialogResponse.OK && !persistentStorageReader.isParentalControlsEnabled()) {
                appData.clearAllAppDataAndCloseApp()
            }
        }.addToDisposables()
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, so coming back from another activity logs the screen as opened
        // again.
        userJourneyTracker.sendScreenOpenedEvent(SettingsScreenOpenedEvent)
    }

    fun shouldShowNotificationsOptIn(): Boolean {
        // False for Amazon installs, which makes the fragment hide the notification switch.
        return !appInfoProvider.appInstalledViaAmazon
    }

    fun showDownloadSettingsDialog() {
        navigator.goToDownloadSettingActivity()
    }

    fun showPlaybackSettingsDialog() {
        navigator.goToPlaybackSettingsActivity()
    }

    fun showResetAppDataDialog() {
        // With parental controls on, the dialog is only an OK notice with no title and no second
        // button. Otherwise the user gets a confirmation with reset and cancel buttons, and the
        // onResume subscription turns its OK into a full data clear.
        if (persistentStorageReader.isParentalControlsEnabled()) {
            dialogNavigator.displayAlertDialog(
                title = null,
                message = R.string.settings_reset_app_parental_control_first,
                primaryText = R.string.word_ok,
                secondaryText = null
            )
        } else {
            dialogNavigator.displayAlertDialog(
                title = R.string.settings_reset_app_dialog_title,
                message = R.string.settings_reset_app_dialog_message,
                primaryText = R.string.button_label_reset,
                secondaryText = R.string.button_label_cancel
            )
        }
    }
}
