/*
 * Screen-opened events for profile and PIN screens. Only the who-is-watching event holds data, an
 * edit-mode flag; the others are singleton objects with no state. Because the type is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

sealed class ProfilesScreenOpenedEvent : ScreenOpenedEvent() {
    data class WhoIsWatchingOpenedEvent(val isEditMode: Boolean) : ProfilesScreenOpenedEvent()
    object CreateProfileOpenedEvent : ProfilesScreenOpenedEvent()
    object EditAdultProfileOpenedEvent : ProfilesScreenOpenedEvent()
    object EditKidProfileOpenedEvent : ProfilesScreenOpenedEvent()
    object EditAdultProfileNameOpenedEvent : ProfilesScreenOpenedEvent()
    object EditKidProfileNameOpenedEvent : ProfilesScreenOpenedEvent()
    object DeleteKidProfileOpenedEvent : ProfilesScreenOpenedEvent()
    object ProfileOnboardingOpenedEvent : ProfilesScreenOpenedEvent()
    object CreatePinPromptOpenedEvent : ProfilesScreenOpenedEvent()
    object CreatePinFormOpenedEvent : ProfilesScreenOpenedEvent()
    object CreatePinConfirmationOpenedEvent : ProfilesScreenOpenedEvent()
    object EnterPinOpenedEvent : ProfilesScreenOpenedEvent()
    object EnterPinBiometricOpenedEvent : ProfilesScreenOpenedEvent()

    /**
     * Empty companion that extension members can be declared on.
     */
    companion object
}
