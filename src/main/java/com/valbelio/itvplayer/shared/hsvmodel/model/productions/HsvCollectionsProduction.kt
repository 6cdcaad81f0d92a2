/*
 * Gson-mapped production record for collection lists, implementing the collection item marker and
 * Serializable. Some JSON fields land in private constructor properties and are exposed again
 * through read-only getters. Other getters flatten nested objects (embedded channel, links,
 * broadcast time and synopses) into plain values. Each getter reads its source on every access, so
 * nothing is cached.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvCollectionsItem
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvBroadcastDateTime
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvDuration
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvSynopses
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvVariantAvailability
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * HsvCollectionsProduction data class models an HSV production
 */
data class HsvCollectionsProduction(
    @SerializedName("productionId")
    private val productionIdParam: String,
    val linearContent: Boolean,
    val nextProductionId: String?,
    @SerializedName("episodeId")
    private val episodeIdParam: String,
    @SerializedName("episodeTitle")
    val episodeTitleParam: String?,
    val duration: HsvDuration,
    val broadcastDateTime: HsvBroadcastDateTime,
    val series: Int?,
    val episode: Int?,
    val synopses: HsvSynopses,
    @SerializedName("guidance")
    private val guidanceParam: String?,
    @SerializedName("visuallySigned")
    val isVisuallySigned: Boolean?,
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInProduction,
    @SerializedName("_links")
    val links: HsvLinksInProduction,
    @SerializedName("promotionTarget")
    val promotionTarget: String?,
) : HsvCollectionsItem, Serializable {
    /**
     * A private backing property with a public getter keeps the JSON field separate from the
     * exposed name; episodeId and guidance work the same way.
     */
    val productionId: String
        get() = productionIdParam
    val episodeId: String
        get() = episodeIdParam
    val episodeTitle: String?
        get() = episodeTitleParam
    val guidance: String?
        get() = guidanceParam
    /**
     * The channel id is the embedded channel's name, not a separate id field.
     */
    val channelId: String
        get() = embedded.channel.name
    val itvxImageUrl: String
        get() = links.itvxImage.href
    val lastBroadcastDate: String
        get() = broadcastDateTime.commissioning
    val playlistUrl: String
        get() = links.playlist.href
    /**
     * The long synopsis is the nullable epg text, while the short one comes from the ninety field.
     */
    val synopsesLong: String?
        get() = synopses.epg
    val synopsesShort: String
        get() = synopses.ninety
    val variantAvailability: List<HsvVariantAvailability>
        get() = embedded.variantAvailability
}
