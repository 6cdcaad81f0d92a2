/*
 * Converts postcode user-journey events into GaEvents: the back, add, change and "this is correct"
 * taps become clicks, and the two form-submit outcomes share one form-submission branch. Each
 * branch starts from mapUtils.addInitialParameters() and puts a screen, the journey string from
 * toUserJourneyString() and either a button name or a form result. The add, change and confirm
 * taps take their screen_name from the event's PostcodeScreenName via toScreenNameString, while
 * the back tap and form submission hardcode the enter-postcode screen. The when returns its value
 * with no else, so each event subtype needs a branch.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.postcode.toUserJourneyString
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent.PostcodeAddClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent.PostcodeBackClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent.PostcodeChangeClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent.PostcodeSubmitFormError
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent.PostcodeSubmitFormSuccess
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent.PostcodeThisIsCorrectClick
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

class PostcodeEventTypeMapper @Inject constructor(
    private val mapUtils: GaMapUtils
) : EventTypeMapper<PostcodeUserJourneyEvent> {

    override fun mapEvent(event: PostcodeUserJourneyEvent): GaEvent {

        return when (event) {
            is PostcodeBackClick -> {
                // Back is always reported on the enter-postcode screen, even though the event
                // carries a journey; no screen_variant is sent for it.
                val parameters = mapUtils.addInitialParameters().apply {
                    put(
                        "screen_name",
                        GaMap.TrackableType.STRING("hub.settings.location-enter-postcode")
                    )
                    put("screen_type", GaMap.TrackableType.STRING("settings"))
                    val userJourney = event.postcodeUserJourney.toUserJourneyString()
                    put(
                        "user_journey",
                        GaMap.TrackableType.STRING(userJourney)
                    )
                    put("button_name", GaMap.TrackableType.STRING("back"))
                }

                GaEvent(EventType.CLICK_EVENT, parameters)
            }
            is PostcodeAddClick -> {
                // The journey string is computed once and sent twice, as both screen_variant and
                // user_journey, so the two keys always match for this tap.
                val postcodeUserJourney = event.postcodeUserJourney.toUserJourneyString()

                val parameters = mapUtils.addInitialParameters().apply {
                    // screen_name depends on which postcode screen the user was on; for example
                    // INCORRECT_EXISTING gives "hub.settings.update-postcode-incorrect-existing".
                    put("screen_name", GaMap.TrackableType.STRING(event.postcodeScreenName.toScreenNameString()))
                    put("screen_type", GaMap.TrackableType.STRING("settings"))
                    put("screen_variant", GaMap.TrackableType.STRING(postcodeUserJourney))
                    put("user_journey", GaMap.TrackableType.STRING(postcodeUserJourney))
                    put("button_name", GaMap.TrackableType.STRING("add postcode"))
                }

                GaEvent(EventType.CLICK_EVENT, parameters)
            }
            is PostcodeChangeClick -> {
                val postcodeUserJourney = event.postcodeUserJourney.toUserJourneyString()

                val parameters = mapUtils.addInitialParameters().apply {
                    // Same keys as the add branch; only button_name differs.
                    put("screen_name", GaMap.TrackableType.STRING(event.postcodeScreenName.toScreenNameString()))
                    put("screen_type", GaMap.TrackableType.STRING("settings"))
                    put("screen_variant", GaMap.TrackableType.STRING(postcodeUserJourney))
                    put("user_journey", GaMap.TrackableType.STRING(postcodeUserJourney))
                    put("button_name", GaMap.TrackableType.STRING("change postcode"))
                }

                GaEvent(EventType.CLICK_EVENT, parameters)
            }
            is PostcodeThisIsCorrectClick -> {
                val postcodeUserJourney = event.postcodeUserJourney.toUserJourneyString()

                val parameters = mapUtils.addInitialParameters().apply {
                    put("screen_name", GaMap.TrackableType.STRING(event.postcodeScreenName.toScreenNameString()))
                    put("screen_type", GaMap.TrackableType.STRING("settings"))
                    put("screen_variant", GaMap.TrackableType.STRING(postcodeUserJourney))
                    put("user_journey", GaMap.TrackableType.STRING(postcodeUserJourney))
                    put("button_name", GaMap.TrackableType.STRING("this is correct"))
                }

                GaEvent(EventType.CLICK_EVENT, parameters)
            }
            is PostcodeSubmitFormError,
            is PostcodeSubmitFormSuccess -> {
                // A branch listing two is-checks gives no smart cast to either type, so the
                // journey is read after an explicit check; the cast on the else path holds because
                // this branch is entered only for the error or success events.
                val postcodeUserJourney: String
                // postcodeUserJourney is declared without a value and assigned exactly once on
                // each path, which Kotlin's definite-assignment check requires before it is read
                // below.
                if (event is PostcodeSubmitFormError) {
                    postcodeUserJourney = event.postcodeUserJourney.toUserJourneyString()
                } else {
                    postcodeUserJourney = (event as PostcodeSubmitFormSuccess).postcodeUserJourney.toUserJourneyString()
                }

                val parameters = mapUtils.addInitialParameters().apply {
                    put("screen_name", GaMap.TrackableType.STRING("hub.settings.location-enter-postcode"))
                    put("screen_type", GaMap.TrackableType.STRING("settings"))
                    put("form_type", GaMap.TrackableType.STRING("enter_postcode"))
                    put("user_journey", GaMap.TrackableType.STRING(postcodeUserJourney))
                    // response is "success" for PostcodeSubmitFormSuccess and "failure" otherwise,
                    // that is for PostcodeSubmitFormError.
                    put("response", GaMap.TrackableType.STRING(if (event is PostcodeSubmitFormSuccess) {
                        "success"
                    } else {
                        "failure"
                    }))
                    // Only the error outcome adds error_code, taken from the event's error; a
                    // successful submission has no such key.
                    if (event is PostcodeSubmitFormError) {
                        put("error_code", GaMap.TrackableType.STRING(event.error))
                    }
                }

                // Both outcomes are reported as FORM_SUBMISSION_EVENT, not CLICK_EVENT; they
                // differ only by response and error_code.
                GaEvent(EventType.FORM_SUBMISSION_EVENT, parameters)
            }
        }
    }
}
