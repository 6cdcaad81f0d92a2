/*
 * Fetches channel metadata for the "mobile" platform tag and the default feature set, then maps
 * each raw channel into ChannelMetadata with its current and next slots. Slot start and end
 * strings are read as UTC timestamps and shifted to the Europe/London zone; a time that cannot be
 * parsed becomes null. A failed HTTP response raises an exception carrying the raw response
 * message, while a successful response with no body yields an empty list.
 */
package com.valbelio.itvplayer.services.channels.service

import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.entities.channel.ChannelMetadata
import com.valbelio.itvplayer.entities.channel.Slot
import com.valbelio.itvplayer.services.ChannelService
import com.valbelio.itvplayer.services.channels.RawPlatformTagsResponse
import com.valbelio.itvplayer.services.channels.api.ChannelServiceApiFactory
import com.valbelio.itvplayer.services.channels.api.ChannelsServiceApi
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Implementation of the [ChannelService].
 */
class ChannelServiceImpl @Inject constructor(
    private val channelServiceApiFactory: ChannelServiceApiFactory
) : ChannelService {

    /**
     * The API client is created from the factory on first use, so constructing the service does
     * not build it.
     */
    private val api: ChannelsServiceApi by lazy { channelServiceApiFactory.create() }

    /**
     * A getter rather than a stored map, so the feature set is read from HubServiceConfiguration
     * again on every request.
     */
    private val queryParams: Map<String, String>
        get() = mapOf(
            QUERY_PARAM_PLATFORM_TAG to "mobile",
            QUERY_PARAM_FEATURE_SET to HubServiceConfiguration.defaultFeatureSet.toString()
        )

    override suspend fun getAllChannelsMetadata(): List<ChannelMetadata> {
        val result = api.platformTags(queryParams)
        if (result.isSuccessful) {
            val platformTagsResponse = result.body()
            return platformTagsResponse?.let { toChannelsMetadata(platformTagsResponse) }.orEmpty()
        } else {
            throw Exception(result.raw().message)
        }
    }

    private fun toChannelsMetadata(rawChannels: RawPlatformTagsResponse): List<ChannelMetadata> {
        // equivalentPlaylisterTag comes from the current slot's title, or is empty when that title
        // is absent. isFastChannel is true only when channelType equals "fast" exactly.
        return rawChannels.channels.map {
            ChannelMetadata(
                ChannelMetadata.ChannelInfo(
                    id = it.id,
                    name = it.name,
                    equivalentPlaylisterTag = it.slots.now.title.orEmpty(),
                    logoUrl = it.images.logo,
                    masterPlaylistUrl = it.streamUrl,
                    isFastChannel = it.channelType == "fast"
                ),
                currentSlot = it.slots.now.toMetadataSlot(),
                nextSlot = it.slots.next.toMetadataSlot()
            )
        }
    }

    /**
     * A string with a fractional-seconds part fails the first pattern and is then parsed by the
     * second. When neither pattern matches, the result is null.
     */
    private fun toLocalDateTime(dateTimeString: String): DateTime? {
        return toLocalDateTime(dateTimeString, DATE_TIME_FORMAT_CHANNEL_SLOTS_WITHOUT_MILLIS)
            ?: toLocalDateTime(dateTimeString, DATE_TIME_FORMAT_CHANNEL_SLOTS_WITH_MILLIS)
    }

    /**
     * Missing strings become empty and missing sign-language or subtitle flags become false. The
     * other optional fields pass through unchanged.
     */
    private fun RawPlatformTagsResponse.Channel.Slots.SlotDescription.toMetadataSlot() =
        Slot(
            prodId = prodId.orEmpty(),
            start = start?.let { toLocalDateTime(it) },
            end = end?.let { toLocalDateTime(it) },
            brandTitle = brandTitle.orEmpty(),
            displayTitle = displayTitle.orEmpty(),
            extendedTitle = detailedDisplayTitle.orEmpty(),
            description = shortSynopsis.orEmpty(),
            startAgainSimulcast = startAgainSimulcast,
            guidance = guidance,
            seriesNumber = seriesNumber,
            episodeNumber = episodeNumber,
            isSigned = britishSignLanguage ?: false,
            hasSubtitles = hasSubtitles ?: false
        )

    private fun toLocalDateTime(
        datem: String,
        format: String
    ): DateTime? {
        return try {
            val londonTimeZone = DateTimeZone.forID("Europe/London")
            // The trailing 'Z' in both patterns is a quoted literal, so the UTC zone set on the
            // formatter is what gives the parsed time its meaning. The later withZone keeps the
            // same instant and only changes the zone its fields are read in.
            val dateTime = DateTimeFormat.forPattern(format).withZone(DateTimeZone.UTC)
                .parseDateTime(datem)

            return dateTime.withZone(londonTimeZone)
        } catch (e: Exception) {
            null
        }
    }
}

@VisibleForTesting internal const val DATE_TIME_FORMAT_CHANNEL_SLOTS_WITHOUT_MILLIS =
    "yyyy-MM-dd'T'HH:mm:ss'Z'"

@VisibleForTesting internal const val DATE_TIME_FORMAT_CHANNEL_SLOTS_WITH_MILLIS =
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

private const val QUERY_PARAM_PLATFORM_TAG = "platformTag"
private const val QUERY_PARAM_FEATURE_SET = "featureSet"
