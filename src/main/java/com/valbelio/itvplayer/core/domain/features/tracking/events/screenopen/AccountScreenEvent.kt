package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The account screen, or its delete-account screen, opened. */
sealed class AccountScreenEvent : ScreenOpenedEvent() {
    object AccountScreenOpenedEvent : AccountScreenEvent()
    object DeleteAccountScreenOpenedEvent : AccountScreenEvent()
}
