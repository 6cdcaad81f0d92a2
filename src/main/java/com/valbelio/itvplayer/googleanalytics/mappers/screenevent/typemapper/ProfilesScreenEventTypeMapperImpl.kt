/*
 * Maps every profile-related screen-opened event one-to-one onto its analytics screen event. This
 * covers onboarding, profile creation, PIN creation and entry, who-is-watching, and editing or
 * deleting adult and kid profiles. Only the who-is-watching event carries data into its result.
 * Every other analytics event is a fixed value that needs no input.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCreatePinConfirmationOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCreatePinOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCreatePinPromptOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCreateProfileOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaDeleteKidProfileOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEditAdultProfileNameOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEditAdultProfileOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEditKidProfileNameOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEditKidProfileOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEnterPinBiometricOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEnterPinOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaProfileOnboardingOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaWhoIsWatchingOpenedEvent

class ProfilesScreenEventTypeMapperImpl : ProfilesScreenEventTypeMapper {
    /**
     * Twelve branches match a subtype by equality rather than by type and return an analytics
     * value built without arguments, so nothing is read from those events.
     * WhoIsWatchingOpenedEvent is the only branch matched with is, because it holds isEditMode,
     * which is copied into the new event. With no else branch, the compiler requires all thirteen
     * subtypes to be listed.
     */
    override fun map(event: ProfilesScreenOpenedEvent): GaScreenEvent =
        when (event) {
            ProfilesScreenOpenedEvent.ProfileOnboardingOpenedEvent -> GaProfileOnboardingOpenedEvent
            ProfilesScreenOpenedEvent.CreateProfileOpenedEvent -> GaCreateProfileOpenedEvent
            ProfilesScreenOpenedEvent.CreatePinPromptOpenedEvent -> GaCreatePinPromptOpenedEvent
            // The create-PIN form screen reports as GaCreatePinOpenedEvent. It is the one branch
            // whose analytics name differs from its source name by more than the Ga prefix.
            ProfilesScreenOpenedEvent.CreatePinFormOpenedEvent -> GaCreatePinOpenedEvent
            ProfilesScreenOpenedEvent.CreatePinConfirmationOpenedEvent -> GaCreatePinConfirmationOpenedEvent
            is ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent -> GaWhoIsWatchingOpenedEvent(isEditMode = event.isEditMode)
            // Plain PIN entry and biometric PIN entry, handled in the last branch, report as
            // separate analytics events.
            ProfilesScreenOpenedEvent.EnterPinOpenedEvent -> GaEnterPinOpenedEvent
            ProfilesScreenOpenedEvent.EditAdultProfileOpenedEvent -> GaEditAdultProfileOpenedEvent
            ProfilesScreenOpenedEvent.EditAdultProfileNameOpenedEvent -> GaEditAdultProfileNameOpenedEvent
            ProfilesScreenOpenedEvent.EditKidProfileOpenedEvent -> GaEditKidProfileOpenedEvent
            ProfilesScreenOpenedEvent.EditKidProfileNameOpenedEvent -> GaEditKidProfileNameOpenedEvent
            ProfilesScreenOpenedEvent.DeleteKidProfileOpenedEvent -> GaDeleteKidProfileOpenedEvent
            ProfilesScreenOpenedEvent.EnterPinBiometricOpenedEvent -> GaEnterPinBiometricOpenedEvent
        }
}
