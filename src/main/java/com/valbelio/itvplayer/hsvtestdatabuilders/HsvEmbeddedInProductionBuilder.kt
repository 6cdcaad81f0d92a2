/*
 * Test data builder for the embedded part of a production: the programme entry can be swapped,
 * while content groups and images stay empty lists and the channel is built fresh on every call.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvEmbeddedInProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvProgrammeInProductionEmbedded

import kotlin.jvm.JvmStatic

class HsvEmbeddedInProductionBuilder {
    companion object {
        @JvmStatic
        fun aHsvEmbeddedInProduction() = HsvEmbeddedInProductionBuilder()

        /**
         * Built once when the companion object is initialised, so every builder left at its
         * default passes the same programme object to `build`.
         */
        val DEFAULT_PROGRAMME_IN_PRODUCTION_EMBEDDED = HsvProgrammeInProductionEmbeddedBuilder().build()
    }

    /**
     * Public, so callers can also assign it directly instead of using the `with` method.
     */
    var hsvProgrammeInProductionEmbedded = DEFAULT_PROGRAMME_IN_PRODUCTION_EMBEDDED

    fun build(): HsvEmbeddedInProduction = HsvEmbeddedInProduction(
        hsvProgrammeInProductionEmbedded = hsvProgrammeInProductionEmbedded,
        hsvContentGroupsEmbedded = emptyList(),
        hsvChannelEmbedded = HsvChannelBuilder().build(),
        hsvImageEmbedded = emptyList()
    )

    /**
     * Returns this builder so that calls can chain before `build`.
     */
    fun withProgrammeInProductionEmbedded(hsvProgrammeInProductionEmbedded: HsvProgrammeInProductionEmbedded):
            HsvEmbeddedInProductionBuilder {
        this.hsvProgrammeInProductionEmbedded = hsvProgrammeInProductionEmbedded;
        return this;
    }
}
