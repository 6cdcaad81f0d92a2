/*
 * Test data builder for a collections production in which every field except the embedded part
 * comes from companion defaults shared by all builders and builds. Only the embedded part can
 * change, through `withEmbeddedInProduction` or its public property.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvEmbeddedInProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvLinksInProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvBroadcastDateTime
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvDuration
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvImage
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvSynopses

import kotlin.jvm.JvmStatic

class HsvProductionBuilder {
    companion object {
        /**
         * Plain values passed by position: episode and series default to 1, both flags to `false`,
         * and every string parameter to empty.
         */
        const val DEFAULT_EPISODE = 1
        const val DEFAULT_EPISODE_PARAM_ID = ""
        const val DEFAULT_GUIDANCE_PARAM = ""
        const val DEFAULT_IS_VISUALLY_SIGNED = false
        const val DEFAULT_LINEAR_CONTENT = false
        const val DEFAULT_NEXT_PRODUCTION_ID = ""
        const val DEFAULT_PARAM_ID = ""
        const val DEFAULT_PROMOTION_TARGET = ""
        const val DEFAULT_SERIES = 1
        const val DEFAULT_TITLE_PARAM = "";

        /**
         * Created once with the companion object, so every built production holds the same
         * duration, broadcast time and synopses instances.
         */
        val DEFAULT_DURATION = HsvDuration("", "");
        val DEFAULT_BROADCAST_TIME = HsvBroadcastDateTime("");
        val DEFAULT_SYNOPSYS = HsvSynopses("", "");
        /**
         * Declared without initialisers and assigned in the init block below, which runs when the
         * companion object is initialised, before any builder is handed out.
         */
        val DEFAULT_LINKS_IN_PRODUCTION: HsvLinksInProduction
        val DEFAULT_EMBEDDED_IN_PRODUCTION: HsvEmbeddedInProduction

        init {
            // Two images built from an empty string and `false`, a default href container, and
            // `null` for the fourth link.
            DEFAULT_LINKS_IN_PRODUCTION =
                HsvLinksInProduction(
                    HsvImage("", false),
                    HsvImage("", false),
                    HsvHrefContainerBuilder().build(),
                    null
                );

            // Has its own programme entry and channel rather than reusing the shared default in
            // `HsvEmbeddedInProductionBuilder`.
            DEFAULT_EMBEDDED_IN_PRODUCTION =
                HsvEmbeddedInProduction(
                    HsvProgrammeInProductionEmbeddedBuilder().build(),
                    emptyList(),
                    HsvChannelBuilder().build(),
                    emptyList()
                )
        }

        @JvmStatic
        fun aHsvProduction(): HsvProductionBuilder {
            return HsvProductionBuilder()
        }
    }

    var embeddedInProduction: HsvEmbeddedInProduction = DEFAULT_EMBEDDED_IN_PRODUCTION;

    /**
     * Every argument is positional, so the order must match the production's constructor, and
     * swapping two arguments of the same type would still compile.
     */
    fun build(): HsvCollectionsProduction {
        return HsvCollectionsProduction(
            DEFAULT_EPISODE_PARAM_ID,
            DEFAULT_LINEAR_CONTENT,
            DEFAULT_NEXT_PRODUCTION_ID,
            DEFAULT_PROMOTION_TARGET,
            DEFAULT_TITLE_PARAM,
            DEFAULT_DURATION,
            DEFAULT_BROADCAST_TIME,
            DEFAULT_EPISODE,
            DEFAULT_SERIES,
            DEFAULT_SYNOPSYS,
            DEFAULT_GUIDANCE_PARAM,
            DEFAULT_IS_VISUALLY_SIGNED,
            this.embeddedInProduction,
            DEFAULT_LINKS_IN_PRODUCTION,
            DEFAULT_PARAM_ID
        )
    }

    fun withEmbeddedInProduction(embeddedInProduction: HsvEmbeddedInProduction): HsvProductionBuilder {
        this.embeddedInProduction = embeddedInProduction;
        return this;
    }
}
