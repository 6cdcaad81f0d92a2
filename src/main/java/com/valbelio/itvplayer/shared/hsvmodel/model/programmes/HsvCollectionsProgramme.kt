/*
 * Models a programme as the API returns it for Collections, with nested data read by Gson from
 * "_embedded". The getters reach through the embedded object and the synopses to expose the latest
 * production, the productions link, the title and two synopsis variants, so callers need not walk
 * the nested structure.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvCollectionsItem
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * <p>
 *     Model for the API version of a programme used by Collections
 * </p>
 */
data class HsvCollectionsProgramme(
        val id: String,
        val title: String,
        val synopses: HsvSynopses,
        @SerializedName("_embedded") val embedded: HsvEmbeddedInProgramme,
        val tier: List<String>?
) : HsvCollectionsItem {

    val latestProduction: HsvCollectionsProduction
        get() = embedded.latestProduction

    /**
     * Throws a NullPointerException when the productions carry no links, because of the non-null
     * assertion.
     */
    val productionsUrl: String
        get() = embedded.productions.links!!.docProductions.href

    val programmeTitle: String
        get() = title

    /**
     * Can be null, unlike the short synopsis below.
     */
    val synopsesLong: String?
        get() = synopses.epg

    val synopsesShort: String
        get() = synopses.ninety

    data class HsvEmbeddedInProgramme(
            val productions: HsvProductions,
            val latestProduction: HsvCollectionsProduction,
            val keywords: List<HsvKeyword>,
            val partnership: String?,
            val contentOwner: String?
    ) : Serializable
}
