/*
 * Builds HsvCollectionsProgramme values for tests. A builder starts from defaults, and each with*
 * call overwrites one field and returns the same builder so calls can chain. build() passes the
 * current id, title, synopses, embedded and tier to the constructor in that order. The default
 * embedded value is assembled once in the companion object from other builders' output, so every
 * programme built without withEmbedded shares that one object. A later with* call only changes
 * what later build() calls return, because it reassigns a field rather than mutating the old
 * value.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme.HsvEmbeddedInProgramme
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvKeyword
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvLinksInProductions
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvProductions
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvSynopses

class HsvProgrammeBuilder {

    private var id: String = ""
    private var title: String = ""
    private var synopses = DEFAULT_SYNOPSES
    private var embedded = DEFAULT_EMBEDDED_IN_PROGRAMME
    /**
     * Defaults to a one-entry list holding "FREE"; withTier replaces the whole list rather than
     * adding to it.
     */
    private var tier: List<String> = listOf("FREE")

    fun build(): HsvCollectionsProgramme {
        return HsvCollectionsProgramme(
                id,
                title,
                synopses,
                embedded,
                tier
        )
    }

    fun withEmbedded(embedded: HsvEmbeddedInProgramme): HsvProgrammeBuilder {
        this.embedded = embedded
        return this
    }

    fun withId(id: String): HsvProgrammeBuilder {
        this.id = id
        return this
    }

    fun withSynopses(synopses: HsvSynopses): HsvProgrammeBuilder {
        this.synopses = synopses
        return this
    }

    fun withTier(tier: List<String>): HsvProgrammeBuilder {
        this.tier = tier
        return this
    }

    fun withTitle(title: String): HsvProgrammeBuilder {
        this.title = title
        return this
    }

    companion object {

        /**
         * Public so tests can compare a built programme's synopses against it; both strings are
         * empty.
         */
        val DEFAULT_SYNOPSES = HsvSynopses(
                "",
                "")
        /**
         * A bare null initialiser gives this the type Nothing?; it fills the merchandising slot of
         * the embedded default.
         */
        private val DEFAULT_MERCHANDISING = null

        private val DEFAULT_HREF_CONTAINER = HsvHrefContainerBuilder().build()
        private val DEFAULT_LINKS_IN_PROMOTIONS = HsvLinksInProductions(DEFAULT_HREF_CONTAINER)
        private val DEFAULT_HSV_PROMOTIONS = HsvProductions(
                0,
                DEFAULT_LINKS_IN_PROMOTIONS)
        /**
         * Built once when the companion initialises, so every default programme points at the same
         * production instance.
         */
        private val DEFAULT_LATEST_PRODUCTION: HsvCollectionsProduction = HsvProductionBuilder().build()
        private val DEFAULT_KEYWORDS = emptyList<HsvKeyword>()

        /**
         * Relies on the defaults declared above it; the last two constructor arguments are always
         * passed as null here.
         */
        val DEFAULT_EMBEDDED_IN_PROGRAMME = HsvEmbeddedInProgramme(
                DEFAULT_HSV_PROMOTIONS,
                DEFAULT_LATEST_PRODUCTION,
                DEFAULT_KEYWORDS,
                DEFAULT_MERCHANDISING,
                null,
                null)

        fun aHsvProgramme() = HsvProgrammeBuilder()
    }
}
