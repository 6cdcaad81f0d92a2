/*
 * Supplies hub query values that are recomputed on every read. Feature strings come from
 * HubServiceConfiguration, the broadcaster comes from persistent storage, and the schedule bounds
 * come from TimeUtils.
 */
package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.utils.time.TimeUtils

class QueryParameterProviderImpl(
    private val timeUtils: TimeUtils,
    private val persistentStorageReader: PersistentStorageReader
) : QueryParameterProvider {
    override val defaultFeatures
        get() = HubServiceConfiguration.defaultFeatureSet.toString()

    /**
     * Adds AUDIO_DESCRIPTION to the default set before converting it to text.
     */
    override val audioDescribedFeatures: String
        get() = HubServiceConfiguration
            .defaultFeatureSet
            .plus(VariantFeature.AUDIO_DESCRIPTION)
            .toString()

    private val validBroadcasters = listOf("itv", "stv", "utv", "unknown")

    override val broadcaster: String
        get() {
            // Lower-cased so that a stored name such as "ITV" matches the list. Any other name,
            // such as "BBC", becomes "unknown".
            val broadcasterName = persistentStorageReader.getBroadcasterName().toLowerCase()
            return when (validBroadcasters.contains(broadcasterName)) {
                true -> broadcasterName
                false -> "unknown"
            }
        }

    override val scheduleFrom: String
        get() = formatSchedule(0)

    override val scheduleTo: String
        get() = formatSchedule(HubServiceConfiguration.scheduleWindowInHours)

    /**
     * hours is the offset passed to wholeHour: 0 gives the start of the window and 3 gives its
     * end.
     */
    private fun formatSchedule(hours: Int): String {
        return timeUtils.format(
            timeUtils.wholeHour(hours),
            "YYYYMMddHHmm"
        )
    }

    /**
     * Each read builds a new map, so edits to one map are not kept.
     */
    override val queryParamMapOfBroadcasterAndDefaultFeatures: MutableMap<String, String>
        get() = mutableMapOf(
            QueryParameterProvider.BROADCASTER to this.broadcaster,
            QueryParameterProvider.FEATURES to this.defaultFeatures
        )
}
