/*
 * Models one production as read by Gson from a JSON response. The annotated constructor parameters
 * take the JSON keys, and the computed properties below read through to nested link, channel,
 * synopsis and broadcast objects on each access. Callers get flat values without walking the
 * nested structure themselves.
 */
package com.valbelio.itvplayer.hubservices.responses.productions

import com.valbelio.itvplayer.hubservices.responses.programmes.HsvBroadcastDateTime
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvDuration
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvSynopses
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvVariantAvailability
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvProduction(
    @SerializedName("productionId") private val productionIdParam: String,

    @SerializedName("episodeId") private val episodeIdParam: String,

    @SerializedName("episodeTitle") val episodeTitleParam: String?,

    val duration: HsvDuration,
    val broadcastDateTime: HsvBroadcastDateTime,
    val series: Int?,
    val episode: Int?,
    val synopses: HsvSynopses,

    @SerializedName("guidance") private val guidanceParam: String?,
    @SerializedName("visuallySigned") val isVisuallySigned: Boolean?,

    @SerializedName("_embedded") val embedded: HsvEmbeddedInProduction,
    @SerializedName("_links") val links: HsvLinksInProduction
) : Serializable {

    /**
     * These getters expose the private Gson-bound parameters under plain names, leaving the JSON
     * key mapping in the constructor alone.
     */
    val productionId: String
        get() = productionIdParam

    val episodeId: String
        get() = episodeIdParam

    val episodeTitle: String?
        get() = episodeTitleParam

    val playlistUrl: String
        get() = links.playlist.href

    val imageUrl: String
        get() = links.image.href

    val channelId: String
        get() = embedded.channel.name

    val synopsesShort: String
        get() = synopses.ninety

    val synopsesLong: String?
        get() = synopses.epg

    val guidance: String?
        get() = guidanceParam

    /**
     * Returns the commissioning field of the broadcast date and time as a raw string; no date
     * parsing is done here.
     */
    val lastBroadcastDate: String
        get() = broadcastDateTime.commissioning

    val variantAvailability: List<HsvVariantAvailability>
        get() = embedded.variantAvailability

}
