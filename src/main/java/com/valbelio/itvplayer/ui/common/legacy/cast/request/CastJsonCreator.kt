/*
 * Holds the JSON key names that subclasses such as CastCustomDataCreator write into receiver
 * custom data. It also provides checkStringForNull, which returns an empty string for null input
 * and any other string unchanged.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request

import androidx.compose.runtime.internal.StabilityInferred

/**
 * A base class to provide methods used by classes responsible for
 * creating JSON data.
 */
@StabilityInferred(parameters = 0)
abstract class CastJsonCreator {

    companion object {
        val KEY_PRODUCTION_ID = "productionId"
        val KEY_CHANNEL_ID = "channelId"
        val KEY_DESCRIPTION = "description"
        val KEY_POST_DATA = "postData"
        val KEY_PROGRAMME_DATA = "programmeData"
        val KEY_VIEWED_CONTENT_BREAKS = "viewedContentBreaks"
        val KEY_IS_SIMULCAST = "isSimulcast"
        val KEY_IS_AUDIO_DESCRIPTION_ON = "isAudioDescriptionOn"
        private val EMPTY = ""
    }

    fun checkStringForNull(string: String?): String {
        return string ?: EMPTY
    }
}
