/*
 * Defines a settings screen event built from two postcode values. The screen name value is mapped
 * to the event name, and the journey value becomes the only extra, under user_journey.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeScreenName
import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeUserJourney
import com.valbelio.itvplayer.core.domain.features.postcode.toUserJourneyString
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.toScreenNameString

internal data class GaPostcodeEnterEvent(
    val postcodeScreenName: PostcodeScreenName,
    val postcodeUserJourney: PostcodeUserJourney
) : GaScreenEvent(
    screenName = postcodeScreenName.toScreenNameString(),
    screenType = "settings",
    extras = Bundle().apply {
        putString(
            "user_journey",
            postcodeUserJourney.toUserJourneyString()
        )
    }
)
