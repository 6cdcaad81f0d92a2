/*
 * Turns the notification prompt's events into tracking calls. Loading the dialog sends one
 * screen-opened event, and each button press sends one click event. Both go straight to the user
 * journey tracker, and no state is kept.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NotificationPermissionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptButtonClickEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.RemindMeAnalyticsEvents

/**
 * Tracks the remind-me notifications soft prompt: its opening and its buttons.
 */
@HiltViewModel
class RemindMeNotificationDialogViewModel @Inject constructor(
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    /**
     * Sends the event on every call; nothing here stops a repeat.
     */
    fun onDialogScreenLoaded() {
        userJourneyTracker.sendScreenOpenedEvent(NotificationPermissionScreenOpenedEvent)
    }

    fun handleAnalyticEvent(label: RemindMeAnalyticsEvents.AnalyticsLabels) {
        // The click event carries only the label's button name.
        userJourneyTracker.sendUserJourneyEvent(NotificationPermissionPromptButtonClickEvent(label.buttonName))
    }
}
