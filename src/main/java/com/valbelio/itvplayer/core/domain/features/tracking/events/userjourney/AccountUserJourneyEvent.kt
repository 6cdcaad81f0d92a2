/*
 * Gathers account events under one sealed parent, so an exhaustive when must handle each subtype.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class AccountUserJourneyEvent : UserJourneyEvent() {

    data object AccountRemoveAccountClick : AccountUserJourneyEvent()

    data object AccountSignOutClick : AccountUserJourneyEvent()

    /**
     * A null errorCode is allowed when no error applies.
     */
    data class DeleteAccountClick(val errorCode: String?) : AccountUserJourneyEvent()
}
