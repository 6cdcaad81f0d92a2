/*
 * Models the JSON shape of a channel listing as nested data classes that Gson fills by matching
 * each @SerializedName key. A response holds a list of channels. Each channel has a stream URL, a
 * logo wrapper and optional now/next slots, and each slot describes one programme.
 */
package com.valbelio.itvplayer.services.channels

import com.google.gson.annotations.SerializedName

/**
 * Channels can be serialised using the Gson library due to the @SerializedName annotations.
 */

data class RawChannelsResponse(@SerializedName("channels") val channels: List<Channel>) {
    /**
     * One entry of the channels list. The images key maps to a nested object, and slots may be
     * null when a channel has no now/next data.
     */
    data class Channel(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("streamUrl") val streamUrl: String,
        @SerializedName("images") val images: Logo,
        @SerializedName("slots") val slots: Slots?,
        @SerializedName("channelType") val channelType: String,
        @SerializedName("isKidsChannel") val isKidsChannel: Boolean
    ) {
        /**
         * A wrapper that mirrors the JSON nesting images.logo.
         */
        data class Logo(@SerializedName("logo") val logo: String)
        /**
         * Either slot can be null on its own, for example a channel with a current programme but
         * no next one.
         */
        data class Slots(
            @SerializedName("now") val now: SlotDescription?,
            @SerializedName("next") val next: SlotDescription?
        ) {
            /**
             * Every field is nullable, so a partial programme entry still deserialises. Times and
             * the episode and series numbers stay as raw strings, with no parsing here.
             */
            data class SlotDescription(
                @SerializedName("prodId") val prodId: String?,
                @SerializedName("titleId") val titleId: String?,
                @SerializedName("start") val start: String?,
                @SerializedName("end") val end: String?,
                @SerializedName("title") val title: String?,
                @SerializedName("brandTitle") val brandTitle: String?,
                @SerializedName("displayTitle") val displayTitle: String?,
                @SerializedName("detailedDisplayTitle") val detailedDisplayTitle: String?,
                @SerializedName("broadcastAt") val broadcastAt: String?,
                @SerializedName("shortSynopsis") val shortSynopsis: String?,
                @SerializedName("britishSignLanguage") val britishSignLanguage: Boolean?,
                @SerializedName("hasSubtitles") val hasSubtitles: Boolean?,
                @SerializedName("contentEntityType") val contentEntityType: String?,
                @SerializedName("guidance") val guidance: String?,
                @SerializedName("episodeNumber") val episodeNumber: String?,
                @SerializedName("seriesNumber") val seriesNumber: String?,
                @SerializedName("startAgainSimulcast") val startAgainSimulcast: String?,
                @SerializedName("isLive") val isLive: Boolean?,
                @SerializedName("liveEventStatus") val liveEventStatus: String?
            )
        }
    }
}
