/*
 * A notification permission prompt tracking event that records the clicked button's name.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class NotificationPermissionPromptButtonClickEvent(val buttonName: String) :
    NotificationPermissionPromptUserJourneyEvent()
