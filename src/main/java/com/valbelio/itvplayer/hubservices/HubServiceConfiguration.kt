/*
 * Holds fixed settings for hub service requests: the default video feature set and a schedule
 * window length in hours.
 */
package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet

class HubServiceConfiguration {

    companion object {
        private const val SCHEDULE_WINDOW_IN_HOURS = 3

        /**
         * A getter, so each read builds a new set of HLS, AES and SUBTITLES.
         */
        val defaultFeatureSet: VariantFeatureSet
            get() = VariantFeatureSet(
                listOf(
                    VariantFeature.HLS,
                    VariantFeature.AES,
                    VariantFeature.SUBTITLES
                )
            )

        val scheduleWindowInHours: Int = SCHEDULE_WINDOW_IN_HOURS
    }
}
