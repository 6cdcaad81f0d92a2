/*
 * Picks a primary tag type for a Production and builds the matching tags, counting some types as
 * they are created. getPrimaryTagType checks feed-specific Upsell and NewToday flags, then the
 * playback variant's end time, and then, when a resource flag allows, the viewing history from
 * HistoryStore, which is the only asynchronous branch. The chosen type goes to
 * createPrimaryAtomTag, either alone or with a category tag through createTagGroup. The counters
 * are mutable fields with no synchronisation; they accumulate across calls until resetTagsCount
 * zeroes them.
 */
package com.valbelio.itvplayer.ui.template.helpers

import android.content.Context
import com.valbelio.itvplayer.entities.feed.NewToday
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Upsell
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomTag
import com.valbelio.itvplayer.ui.builder.atom.AtomTagBuilder
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.template.helpers.TagManager.PrimaryTagType
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class TagManagerImpl(
    private val context: Context,
    private val historyStore: HistoryStore,
    private val schedulersApplier: SchedulersApplier,
    private val timeUtils: TimeUtils
) : TagManager {

    /**
     * Incremented each time createPrimaryAtomTag handles NONE.
     */
    private var noTagsCount = 0
    private var liveTagsCount = 0
    private var newEpisodeTagsCount = 0
    /**
     * Incremented each time createPrimaryAtomTag handles LAST_CHANCE.
     */
    private var lastChanceTagsCount = 0
    private var newTodayTagsCount = 0

    /**
     * Read once at construction; when false, getPrimaryTagType never consults the history and
     * falls through to NONE.
     */
    private val isNewEpisodeTagEnabled = context.resources.getBoolean(R.bool.is_new_episode_tag_enabled)

    private fun createCategoryAtomTag(
        production: Production
    ): AtomTag? {
        // Only the first category's name becomes a secondary tag; with no categories the result is
        // null, which listOfNotNull in createTagGroup drops.
        return production.categories
            .firstOrNull()
            ?.run { AtomTagBuilder.secondary(name) }
    }

    /**
     * Holds the primary tag alone, or is empty when createPrimaryAtomTag returns null.
     */
    override fun createItvxTagGroup(tagType: PrimaryTagType): MoleculeTagGroup =
        MoleculeTagGroup(tags = listOfNotNull(createPrimaryAtomTag(tagType)))

    /**
     * Building a tag updates the counters, so calling this twice for the same item counts it
     * twice.
     */
    override fun createPrimaryAtomTag(tagType: PrimaryTagType): AtomTag? {
        return when (tagType) {
            PrimaryTagType.LAST_CHANCE -> {
                lastChanceTagsCount++
                AtomTagBuilder.quaternary(context.getString(R.string.last_chance))
            }
            // NEW_TODAY, NEW_EPISODE and LIVE produce no tag here and change no counter.
            PrimaryTagType.NEW_TODAY -> null

            PrimaryTagType.NEW_EPISODE -> null

            PrimaryTagType.LIVE -> null

            PrimaryTagType.NONE -> {
                noTagsCount++
                null
            }
            PrimaryTagType.PREMIUM -> AtomTagBuilder.premium()
            PrimaryTagType.ITVX_STANDARD -> AtomTagBuilder.standard(context.getString(R.string.new_episode))
            PrimaryTagType.ITVX_LIVE -> AtomTagBuilder.live(context.getString(R.string.itvx_live))
            PrimaryTagType.ITVX_PREMIUM -> AtomTagBuilder.premium(context.getString(R.string.itvx_premium))
        }
    }

    /**
     * The primary tag comes before the category tag, and nulls are dropped, so the group holds
     * zero to two tags; the counters change as in createPrimaryAtomTag.
     */
    override fun createTagGroup(
        tagType: PrimaryTagType,
        production: Production
    ): MoleculeTagGroup = MoleculeTagGroup(
        listOfNotNull(
            createPrimaryAtomTag(tagType),
            createCategoryAtomTag(production)
        )
    )


    /**
     * Rules are tried in order and the first match wins; for example, an Upsell production in the
     * "premium" feed gets PREMIUM without the last-chance or history checks. Every branch except
     * the history one returns Single.just at once.
     */
    override fun getPrimaryTagType(
        production: Production,
        feedType: String?
    ): Single<PrimaryTagType> =
        when {
            (feedType == "premium" && isUpsellContent(production)) -> Single.just(PrimaryTagType.PREMIUM)

            (feedType == "breakfastWithBe" && isNewToday(production)) -> Single.just(PrimaryTagType.NEW_TODAY)

            (isLastChance(production)) -> Single.just(PrimaryTagType.LAST_CHANCE)

            (isNewEpisodeTagEnabled)-> mapNewEpisode(production)
            else -> Single.just(PrimaryTagType.NONE)
        }

    /**
     * PREMIUM and the ITVX types have no counter and always report 0.
     */
    override fun getTagsCountByType(tagType: PrimaryTagType): Int =
        when (tagType) {
            PrimaryTagType.NONE -> noTagsCount
            PrimaryTagType.LIVE -> liveTagsCount
            PrimaryTagType.NEW_EPISODE -> newEpisodeTagsCount
            PrimaryTagType.LAST_CHANCE -> lastChanceTagsCount
            PrimaryTagType.NEW_TODAY -> newTodayTagsCount
            PrimaryTagType.PREMIUM -> 0
            PrimaryTagType.ITVX_STANDARD -> 0
            PrimaryTagType.ITVX_LIVE -> 0
            PrimaryTagType.ITVX_PREMIUM -> 0
        }

    override fun resetTagsCount() {
        noTagsCount = 0
        liveTagsCount = 0
        newEpisodeTagsCount = 0
        lastChanceTagsCount = 0
        newTodayTagsCount = 0
    }

    private fun isLastChance(production: Production): Boolean {
        return production.playbackVariant?.let {
            // Clamping at zero means a dateUntil already in the past counts as zero time left; a
            // production without a playbackVariant is never last chance.
            val timeLeft = Math.max(it.dateUntil - timeUtils.now(), 0L)
            timeLeft < LAST_CHANCE_WINDOW
        } ?: false
    }

    private fun isUpsellContent(production: Production): Boolean = production.tags.any { it == Upsell }

    private fun isNewToday(production: Production): Boolean = production.tags.any { it == NewToday }

    /**
     * Reads the history on the IO scheduler with the result delivered on main. It keeps history
     * entries from the same programme whose series and episode are at or before this production's,
     * then returns true only when at least one entry is kept and none of them is this production.
     * For example, with S1E2 in history, S1E3 gives true, S1E2 itself gives false, and S1E1 gives
     * false because nothing is kept.
     */
    private fun isNewEpisode(production: Production): Single<Boolean> {
        return historyStore.items
            .compose<List<HistoryItem>>(schedulersApplier.applyIoToMainOnSingle())
            .map { it.map { it.production } }
            .map { productionHistory ->
                productionHistory.map { prodHist ->
                    val isLaterEpisode = production.programme.programmeId == prodHist.programme.programmeId &&
                            isProductionLaterOrEqualEpisodeThanHistory(production, prodHist)

                    if (isLaterEpisode) prodHist else null
                }.filterNotNull().map { it.productionId }
            }
            .map { productionIds ->
                when {
                    productionIds.isNotEmpty() -> productionIds.isNotEmpty() && !productionIds.contains(production.productionId)
                    else -> false
                }
            }
    }

    private fun mapNewEpisode(production: Production): Single<PrimaryTagType> {
        return isNewEpisode(production).map {
            if (it) PrimaryTagType.NEW_EPISODE else PrimaryTagType.NONE
        }
    }

    private fun isProductionLaterOrEqualEpisodeThanHistory(
        production: Production,
        prodHist: Production
    ): Boolean {
        // A missing series or episode number counts as -1
        val currentSeries = production.series ?: -1
        val currentEpi = production.episode ?: -1
        val historySeries = prodHist.series ?: -1
        val historyEpi = prodHist.episode ?: -1
        // Series is compared first, and episode only breaks a series tie, so S2E1 counts as later
        // than S1E9 and equal numbers count as later-or-equal.
        return currentSeries > historySeries || (currentSeries == historySeries && currentEpi >= historyEpi)
    }

    companion object {
        const val NEW_TODAY_TAG = "NEW_TODAY"
        val LAST_CHANCE_WINDOW = TimeUnit.HOURS.toMillis(0)
    }
}
