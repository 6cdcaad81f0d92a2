/*
 * Builds HsvProgrammeInProductionEmbedded test values where only merchandising can be chosen; the
 * two strings and both synopses are empty, and each build() call creates its links from a fresh
 * HsvHrefContainerBuilder.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvMerchandising
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvProgrammeInProductionEmbedded
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvLinksInProductions
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvSynopses

import kotlin.jvm.JvmStatic

class HsvProgrammeInProductionEmbeddedBuilder {

    /**
     * Public and nullable, so callers can also assign it directly, including back to null, which
     * withMerchandising does not accept.
     */
    var hsvMerchandising: HsvMerchandising? = DEFAULT_MERCHANDISING

    fun build(): HsvProgrammeInProductionEmbedded {
        return HsvProgrammeInProductionEmbedded(
                "",
                "",
                HsvSynopses("", ""),
                hsvMerchandising,
                HsvLinksInProductions(HsvHrefContainerBuilder().build())
        )
    }

    fun withMerchandising(hsvMerchandising: HsvMerchandising)
            : HsvProgrammeInProductionEmbeddedBuilder {
        this.hsvMerchandising = hsvMerchandising
        return this
    }

    companion object {

        @JvmStatic
        fun aHsvProgrammeInProductionEmbedded() = HsvProgrammeInProductionEmbeddedBuilder()

        /**
         * Inferred as Nothing?, which is why the field above declares its own nullable type.
         */
        val DEFAULT_MERCHANDISING = null
    }
}
