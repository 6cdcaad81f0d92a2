/*
 * Gson model of a productions count plus optional "_links", from which HsvProgramme takes the
 * productions URL.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvProductions(

        val count: Int,

        @SerializedName("_links")
        val links: HsvLinksInProductions?

) : Serializable
