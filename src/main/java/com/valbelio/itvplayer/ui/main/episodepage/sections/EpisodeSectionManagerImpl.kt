/*
 * Builds the flat list of sections for the episode page and tracks which one is selected. The top
 * is a fixed hero block (player, header, details), followed by one header and its production rows
 * per series, with dividers between groups. populate calls reset, adds the hero, groups and orders
 * the productions, then selects a row. Selecting a row copies its production and history into the
 * hero player, details and header, so the hero shows the chosen entry.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import android.content.Context

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.sections.SectionManagerImpl
import com.valbelio.itvplayer.ui.main.episodepage.ProductionAndHistory
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType

class EpisodeSectionManagerImpl : SectionManagerImpl(), EpisodeSectionManager {

    companion object {

        /**
         * addHero fills the fixed slots in this order: hero player at 0, hero header at 1 and
         * details at 2, so these values must match its add order.
         */
        private const val HERO_TOP_INDEX = 0
        private const val HERO_DETAILS_INDEX = 2
        private const val HERO_HEADER_INDEX = 1
        /**
         * The first group puts its header at 3 and its first production row at 4, which is the
         * default row selected by populate.
         */
        private const val FIRST_INDEX_AFTER_HERO = HERO_HEADER_INDEX + 3
    }

    override val sectionIndex: Int
        get() = _sectionIndex

    override val heroTopIndex: Int = HERO_TOP_INDEX
    override val heroHeaderIndex: Int = HERO_HEADER_INDEX
    override val heroDetailsIndex: Int = HERO_DETAILS_INDEX

    private var _sectionIndex: Int = HERO_TOP_INDEX
    /**
     * Position of the hero header within headers. It stays 0 because the hero header is the first
     * header that populate adds.
     */
    private var heroHeaderInHeadersIndex = 0

    /**
     * Succeeds only for an in-range section that holds a production. Headers, dividers and
     * out-of-range indexes return false and leave the selection unchanged. The return inside let
     * exits select itself.
     */
    override fun select(index: Int): Boolean {
        return getSection(index)?.let {
            if (it.production != null) {
                _sectionIndex = index
                setHeroData(it.production!!, it.historyItem)
                return true
            }
            return false
        } ?: false
    }

    override fun select(productionId: String) {
        // indexOfFirst gives -1 when no row matches, and getSection(-1) is null, so an unknown id
        // changes nothing.
        val index = sections.indexOfFirst { section ->
            section is EpisodeSectionProduction && section.production?.productionId == productionId
        }
        select(index)
    }

    private fun setHeroData(productionAndHistory: ProductionAndHistory) {
        setHeroData(productionAndHistory.production, productionAndHistory.historyItem)
    }

    private fun setHeroData(production: Production, historyItem: HistoryItem?) {
        val heroPlayerSection = getSection(HERO_TOP_INDEX) ?: return
        val heroDetailsSection = getSection(HERO_DETAILS_INDEX) ?: return
        // With no history item the hero shows 0 progress.
        val watchedProgress = historyItem?.playedPercentageFraction ?: 0f

        heroPlayerSection.updateSection(production, historyItem, watchedProgress)
        heroDetailsSection.updateSection(production, historyItem, watchedProgress)
        // Overwrites the title and logo that addHero took from the first production in the list.
        getHeader(heroHeaderInHeadersIndex)?.let { header ->
            header.title = production.programme.title
            header.logoUrl = production.channel.logoUrl
        }
    }

    private fun EpisodeSection.updateSection(
        production: Production,
        historyItem: HistoryItem?,
        watchedProgress: Float
    ) {
        this.production = production
        this.historyItem = historyItem
        this.watchedProgressFraction = watchedProgress
    }

    override val selectedProduction: Production?
        get() = selectedSection?.production

    override val selectedSection: EpisodeSection?
        get() = getSection(_sectionIndex)

    override fun getSection(index: Int): EpisodeSection? {
        // getOrNull turns a negative or too-large index into null, and the nullable cast passes
        // that null through.
        return sections.getOrNull(index) as EpisodeSection?
    }

    private fun getHeader(index: Int): EpisodeSectionHeader? {
        return headers.getOrNull(index) as EpisodeSectionHeader?
    }

    override fun reset() {
        super.reset()
        _sectionIndex = HERO_TOP_INDEX
    }

    override fun populate(
        context: Context,
        productionsAndHistories: List<ProductionAndHistory>,
        selectedSectionIndex: Int
    ) {
        // Starts from reset, so the selection goes back to the hero slot. An empty list then adds
        // no sections here.
        reset()
        if (productionsAndHistories.isEmpty()) {
            return
        }
        addHero(productionsAndHistories[0].production)
        // With one production, the hero is filled directly and the selection stays at index 0, the
        // hero slot, which now holds that production. A "no more episodes" header follows it.
        if (productionsAndHistories.size == 1) {
            setHeroData(productionsAndHistories[0])
            addHeader(context.getString(R.string.no_more_episodes))
            return
        }
        val sortedProductions = sortProductions(productionsAndHistories)
        sortedProductions.forEach {
            createSections(
                context = context,
                serie = it.key,
                productionsAndHistories = it.value
            )
        }
        // Falls back to the first production row when the requested index is out of range or
        // points at a section with no production.
        if (!select(selectedSectionIndex)) {
            select(FIRST_INDEX_AFTER_HERO)
        }
    }

    /** Create a map of all productions by series. */
    @Suppress("NestedBlockDepth")
    private fun sortProductions(productionsAndHistories: List<ProductionAndHistory>): LinkedHashMap<Int?, MutableList<ProductionAndHistory>> {
        // Example: non-boxset rows S3E2, S3E1 and S2E5 come first, newest series and episode
        // first, with rows that have no series after them. Boxset rows S1E1 and S1E2 follow in
        // ascending order. Grouping then gives keys 3, 2 and 1 in that order.
        val boxsets = mutableListOf<ProductionAndHistory>()
        val nonBoxset = mutableListOf<ProductionAndHistory>()

        productionsAndHistories.forEach { productionAndHistory ->
            if (productionAndHistory.isInBoxset()) {
                boxsets.add(productionAndHistory)
            } else {
                nonBoxset.add(productionAndHistory)
            }
        }
        val sortedProductions =
            nonBoxset.sortedWith(
                compareByDescending<ProductionAndHistory> { it.production.series }
                    .thenByDescending { it.production.episode }
            ) +
                boxsets.sortedWith(compareBy({ it.production.series }, { it.production.episode }))
        // A LinkedHashMap keeps keys in first-seen order, so the groups follow the sorted order. A
        // series found in both halves joins the group where it first appeared.
        val sortedProductionsBySeries = linkedMapOf<Int?, MutableList<ProductionAndHistory>>()
        sortedProductions.forEach {
            sortedProductionsBySeries.getOrPut(it.production.series) { mutableListOf() }.add(it)
        }
        return sortedProductionsBySeries
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun ProductionAndHistory.isInBoxset(): Boolean {
        val merchandising = production.programme.merchandising
        val series = production.series
        val boxset = merchandising?.boxset
        // A series counts as boxset only when both values are known and the series falls in the
        // inclusive range. For example, series 2 is inside fromSeason 1 and toSeason 3.
        return if (series == null || boxset == null) {
            false
        } else {
            series in boxset.fromSeason..boxset.toSeason
        }
    }

    private fun addHero(production: Production) {
        sections.add(EpisodeSectionHero())
        addHeader(
            title = production.programme.title,
            logoUrl = production.channel.logoUrl,
            headerType = EpisodeItemType.HERO_HEADER
        )
        sections.add(EpisodeSectionDetails())
    }

    /** Create the header, add it to the headers and sections and return it. */
    @Suppress("LongParameterList")
    private fun addHeader(
        title: String,
        logoUrl: String? = null,
        isBoxSet: Boolean = false,
        headerType: EpisodeItemType = EpisodeItemType.HEADER
    ): EpisodeSectionHeader {
        val header = EpisodeSectionHeader(
            title = title,
            logoUrl = logoUrl,
            isBoxSet = isBoxSet,
            itemType = headerType
        )
        // Each header is stored twice: in headers for getHeader lookups and in sections for its
        // place in the list.
        headers.add(header)
        sections.add(header)
        return header
    }

    @Suppress("NestedBlockDepth")
    private fun createSections(
        context: Context,
        serie: Int?,
        productionsAndHistories: MutableList<ProductionAndHistory>
    ) {

        // The whole group's boxset flag comes from its first row only.
        val isBoxSet = productionsAndHistories.areEpisodesPartOfBoxset()

        // The first group follows the hero directly, when the list size is 3, so only later groups
        // get a leading divider.
        if (sections.size > FIRST_INDEX_AFTER_HERO) {
            sections.add(EpisodeSectionDivider())
        }

        // Rows without a series get a generic "more episodes" header and are re-sorted by latest
        // broadcast date. Numbered series keep the order from sortProductions.
        val orderedProductions: List<ProductionAndHistory> = if (serie == null) {
            addHeader(title = context.getString(R.string.more_episodes))
            productionsAndHistories.sortedByDescending { it.production.lastBroadcastDate }
        } else {
            val title = context.getString(R.string.word_series_number, serie)
            addHeader(title = title, isBoxSet = isBoxSet)
            productionsAndHistories
        }

        orderedProductions.forEach {
            sections.add(EpisodeSectionProduction(it))
        }
    }

    /**
     * Both ordinary and hero headers count as headers, and positions out of range are not headers.
     */
    override fun isHeader(position: Int): Boolean {
        return getSection(position)
            ?.let { section ->
                section.itemType == EpisodeItemType.HEADER ||
                    section.itemType == EpisodeItemType.HERO_HEADER
            }
            ?: false
    }

    private fun List<ProductionAndHistory>.areEpisodesPartOfBoxset(): Boolean {
        return if (this.isEmpty()) {
            false
        } else {
            this[0].isInBoxset()
        }
    }
}
