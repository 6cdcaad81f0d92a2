/*
 * Builds Google Analytics events for the manage-account journey. Every branch starts from
 * gaMapUtils.addInitialParameters(), adds its own keys and tags them with user_journey
 * manage-account. The two button clicks become click events. The delete confirmation becomes a
 * form submission, and its outcome depends on whether an error code is present.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

class AccountEventTypeMapper(private val gaMapUtils: GaMapUtils) : EventTypeMapper<AccountUserJourneyEvent> {

    override fun mapEvent(event: AccountUserJourneyEvent): GaEvent {
        return when (event) {

            is AccountUserJourneyEvent.AccountSignOutClick -> {
                val eventType = EventType.CLICK_EVENT
                // apply mutates the map returned by addInitialParameters, so the initial
                // parameters stay in place and these keys are added to them.
                val params = gaMapUtils.addInitialParameters().apply {
                    put("button_name", GaMap.TrackableType.STRING("sign out"))
                    put("user_journey", GaMap.TrackableType.STRING("manage-account"))
                }
                GaEvent(eventType, params)

            }

            is AccountUserJourneyEvent.AccountRemoveAccountClick -> {
                val eventType = EventType.CLICK_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    put("button_name", GaMap.TrackableType.STRING("i want to remove my account"))
                    put("user_journey", GaMap.TrackableType.STRING("manage-account"))
                }
                GaEvent(eventType, params)
            }

            is AccountUserJourneyEvent.DeleteAccountClick -> {
                val eventType = EventType.FORM_SUBMISSION_EVENT
                // A null errorCode means the removal succeeded and any non-null value means it
                // failed; for example errorCode "E1" gives response failure plus error_code E1,
                // while null gives success and no error_code key.
                val response = when (event.errorCode) {
                    null -> "success"
                    else -> "failure"
                }
                val params = gaMapUtils.addInitialParameters().apply {
                    put("form_type", GaMap.TrackableType.STRING("remove-account"))
                    put("response", GaMap.TrackableType.STRING(response))
                    put("button_name", GaMap.TrackableType.STRING("remove my account"))
                    put("user_journey", GaMap.TrackableType.STRING("manage-account"))

                    // Copied into a local so the null check smart-casts it to a non-null String
                    // for the put below.
                    val errorCode = event.errorCode
                    if (errorCode != null) {
                        put("error_code", GaMap.TrackableType.STRING(errorCode))
                    }
                }

                GaEvent(eventType, params)
            }
        }
    }
}
