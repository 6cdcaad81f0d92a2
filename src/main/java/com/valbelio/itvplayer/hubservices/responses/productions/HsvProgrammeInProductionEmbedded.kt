/*
 * Holds a programme's id, title, synopses, merchandising and links as embedded in a production.
 * Merchandising is nullable, so callers must handle a programme without it.
 */
package com.valbelio.itvplayer.hubservices.responses.productions

import com.valbelio.itvplayer.hubservices.responses.programmes.HsvLinksInProductions
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvSynopses
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvProgrammeInProductionEmbedded(
    val id: String,
    val title: String,
    val synopses: HsvSynopses,
    @SerializedName("merchandising") val merchandising: HsvMerchandising?,
    @SerializedName("_links") val links: HsvLinksInProductions
) : Serializable
