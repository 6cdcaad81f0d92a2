/*
 * Builds Programme test fixtures with a fluent builder: each with... setter assigns one private
 * field and returns this builder through apply, and build() assembles a new Programme from the
 * current values. Nullable fields such as productionYear, partnership and contentOwner start with
 * non-null defaults, so a test passes null to cover their absence.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Merchandising
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Series
import com.valbelio.itvplayer.entities.feed.Tier

class ProgrammeBuilder : FeedResultBuilder<Programme> {

    companion object {
        const val DEFAULT_TITLE = "programme_title"
        const val DEFAULT_PROGRAMME_ID = "programmeId"
        const val DEFAULT_PRODUCTIONS_URL = "productions_url"
        const val DEFAULT_SYNOPSES_SHORT = "synopses_short"
        const val DEFAULT_PRODUCTION_COUNT = 0
        const val DEFAULT_GENRE = "Film"
        const val DEFAULT_PRODUCTION_YEAR = "2012"
        const val DEFAULT_PARTNERSHIP = "BRITBOX"
        const val DEFAULT_CONTENT_OWNER = "CHANNEL4"

        fun aProgramme() = ProgrammeBuilder()
    }

    private var title = DEFAULT_TITLE
    private var programmeId = DEFAULT_PROGRAMME_ID
    private var productionsUrl = DEFAULT_PRODUCTIONS_URL
    private var synopsesShort = DEFAULT_SYNOPSES_SHORT
    private var latestProduction: Production? = null
    /**
     * The builder never derives this count from latestProduction or series, so any agreement
     * between them is up to the caller.
     */
    private var productionCount = DEFAULT_PRODUCTION_COUNT
    private var merchandising: Merchandising? = null
    private var tier = Tier.Free
    private var series = listOf<Series>()
    private var genre = DEFAULT_GENRE
    private var productionYear: String? = DEFAULT_PRODUCTION_YEAR
    private var partnership: String? = DEFAULT_PARTNERSHIP
    private var contentOwner: String? = DEFAULT_CONTENT_OWNER

    /**
     * The single genre field is wrapped in a new one-element list on each call, so a built
     * Programme always has exactly one genre.
     */
    override fun build() = Programme(
        programmeId = programmeId,
        productionsUrl = productionsUrl,
        title = title,
        synopsesShort = synopsesShort,
        latestProduction = latestProduction,
        productionCount = productionCount,
        merchandising = merchandising,
        tier = tier,
        series = series,
        genres = listOf(genre),
        productionYear = productionYear,
        partnership = partnership,
        contentOwner = contentOwner
    )

    fun withContentOwner(contentOwner: String?) = apply { this.contentOwner = contentOwner }

    fun withGenre(genre: String) = apply { this.genre = genre }

    /**
     * Stores the given Production as is; nothing links it back, so that production's own programme
     * can differ from the one built here.
     */
    fun withLatestProduction(production: Production) = apply { latestProduction = production }

    fun withMerchandising(merchandising: Merchandising?) = apply { this.merchandising = merchandising }

    fun withPartnership(partnership: String?) = apply { this.partnership = partnership }

    fun withProductionCount(count: Int) = apply { productionCount = count }

    fun withProductionYear(productionYear: String?) = apply { this.productionYear = productionYear }

    fun withProductionsUrl(productionsUrl: String) = apply { this.productionsUrl = productionsUrl }

    fun withProgrammeId(programmeId: String) = apply { this.programmeId = programmeId }

    fun withSeries(series: List<Series>) = apply { this.series = series }

    /**
     * Writes synopsesShort, the only synopsis field this builder has.
     */
    fun withSynopsis(synopsis: String) = apply { this.synopsesShort = synopsis }

    fun withTier(tier: Tier) = apply { this.tier = tier }

    fun withTitle(title: String) = apply { this.title = title }
}
