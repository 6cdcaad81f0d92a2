/*
 * Describes the programme embedded in a production by its id, title and synopses, with Gson
 * reading links from the "_links" JSON key.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvLinksInProductions
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvSynopses
import com.google.gson.annotations.SerializedName

/**
 * Implements java.io.Serializable so it can be held in the serializable HsvEmbeddedInProduction.
 */
data class HsvProgrammeInProductionEmbedded(
    val id: String,
    val title: String,
    val synopses: HsvSynopses,
    @SerializedName("_links")
    val links: HsvLinksInProductions
) : java.io.Serializable
