/*
 * Describes the JSON shape of a channel listing so Moshi's generated adapters can parse it into
 * nested immutable data classes. Each channel carries a logo wrapper and a now/next pair of slot
 * descriptions.
 */
package com.valbelio.itvplayer.services.channels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawPlatformTagsResponse(
    val channels: List<Channel>,
) {

    /**
     * Every property is non-null, so a missing or null key in any one channel makes the generated
     * adapter throw JsonDataException for the whole response.
     */
    @JsonClass(generateAdapter = true)
    data class Channel(
        val id: String,
        val name: String,
        val streamUrl: String,
        val images: Logo,
        val slots: Slots,
        val channelType: String,
        val isKidsChannel: Boolean,
    ) {
        @JsonClass(generateAdapter = true)
        data class Logo(
            val logo: String,
        )

        /**
         * Both now and next must be present as objects, even when all their fields are null.
         */
        @JsonClass(generateAdapter = true)
        data class Slots(
            val now: SlotDescription,
            val next: SlotDescription,
        ) {

            /**
             * Every field is nullable, so absent or null keys decode as null rather than failing
             * the parse.
             */
            @JsonClass(generateAdapter = true)
            data class SlotDescription(
                val prodId: String?,
                val start: String?,
                val end: String?,
                val title: String?,
                val brandTitle: String?,
                val displayTitle: String?,
                val detailedDisplayTitle: String?,
                val broadcastAt: String?,
                val shortSynopsis: String?,
                val britishSignLanguage: Boolean?,
                val hasSubtitles: Boolean?,
                val contentEntityType: String?,
                val guidance: String?,
                val episodeNumber: String?,
                val seriesNumber: String?,
                val startAgainSimulcast: String?,
                val isLive: Boolean?,
                val liveEventStatus: String?,
            )
        }
    }
}
