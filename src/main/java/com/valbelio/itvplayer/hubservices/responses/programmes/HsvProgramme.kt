/*
 * Gson model of one programme, with getters that reach into its synopses and the "_embedded" block
 * for the short synopsis, latest production and productions URL.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.valbelio.itvplayer.hubservices.responses.productions.HsvProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvKeyword
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvProgramme(

        val id: String,
        val title: String,
        val synopses: HsvSynopses,

        @SerializedName("_embedded")
        val embedded: HsvEmbeddedInProgramme

) {

        val programmeTitle get() = title

        val synopsesShort get() = synopses.ninety

        /**
         * Throws NullPointerException when the productions object arrived without "_links", since
         * links is nullable and forced with !!.
         */
        val productionsUrl get() = embedded.productions.links!!.docProductions.href

        val latestProduction get() = embedded.latestProduction

        data class HsvEmbeddedInProgramme(

                val productions: HsvProductions,
                val latestProduction: HsvProduction,
                val keywords: List<HsvKeyword>

        ): Serializable

}
