package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class HistoryControllerImpl(
    private val historyStore: HistoryStore,
    private val timeUtils: TimeUtils,
    private val schedulersApplier: SchedulersApplier
) : HistoryController {

    companion object {
        /**
         * How long after the last watch the watched status of content breaks is kept.
         */
        val FAIR_AD_POLICY_IN_MS = TimeUnit.HOURS.toMillis(2L)

        /**
         * The number of history items to keep.
         */
        val MAX_HISTORY_ITEMS = 32
    }

    override fun addToHistory(
        playableItem: PlayableItem,
        lastPlayedPositionInMs: Long,
        watchedStatusOfContentBreaks: List<Boolean>,
        mainContentDurationInMs: Long,
        lastWatchedTimestamp: Long?
    ) {
        // Only Production items are stored. Other playable items are dropped silently.
        if (playableItem !is Production) return
        /**
         * If none of the content breaks have been watched, do not add it to the history.
         */
        if (watchedStatusOfContentBreaks.isNotEmpty() && watchedStatusOfContentBreaks.none { it })
            return

        // Items with no content breaks reach here too, because the check above needs a non-empty
        // list.
        val historyItem = HistoryItem(
            production = playableItem,
            lastPlayedPosition = lastPlayedPositionInMs,
            lastWatchedTimestamp = lastWatchedTimestamp ?: timeUtils.now(),
            watchedStatusOfContentBreaks = watchedStatusOfContentBreaks,
            mainContentDurationInMs = mainContentDurationInMs
        )
        // The store replaces any existing item for the same production.
        historyStore.putItem(historyItem)
    }

    /**
     * Check a history item to see if it can be resumed according to the fair ads policy.
     *
     * @param historyItem the history item in question.
     * @return the history item that has been checked.
     */
    fun checkAgainstFairAdsPolicy(historyItem: HistoryItem): HistoryItem =
        historyItem.apply {
            // apply edits the given item in place and returns that same instance.
            val lastWatchedDuration = timeUtils.now() - lastWatchedTimestamp
            // Example: a watch 3 hours ago gives 10,800,000 ms, which is over 7,200,000 ms, so
            // every break resets to false (unwatched) while the list size stays the same.
            if (lastWatchedDuration > FAIR_AD_POLICY_IN_MS) {
                // Fair ad policy is broken, so we cannot resume any ads in the programme.
                watchedStatusOfContentBreaks =
                    BooleanArray(watchedStatusOfContentBreaks.size).toList()
            }
        }

    /**
     * A production with no history entry yields an empty list, not an error.
     */
    override fun getContentBreaksWatchedStatusForItem(productionId: String): Single<List<Boolean>> =
        getHistoryItem(productionId)
            .map { it.watchedStatusOfContentBreaks }
            .compose(schedulersApplier.applyIoToMainOnMaybe())
            .toSingle(emptyList())

    // TODO: Use variant expiry maybe?
    fun isVariantExpired(historyItem: HistoryItem): Boolean {
        // A missing variant or dateUntil counts as 0, so the item is filtered out of history.
        val dateUntil = historyItem.production.playbackVariant?.dateUntil ?: 0L
        val now = timeUtils.now()
        return dateUntil >= now
    }

    override fun getHistory(): Single<List<HistoryItem>> = historyStore.items.map { items ->
        val fairAdsCheckedItems = mutableListOf<HistoryItem>()
        // Keeps items whose dateUntil is at or after now, with the most recent watch first.
        val nominatedItems = items.filter { isVariantExpired(it) }.sortedByDescending {
            it.lastWatchedTimestamp
        }

        nominatedItems.forEach {
            fairAdsCheckedItems.add(
                checkAgainstFairAdsPolicy(it)
            )
        }

        // The cap applies after filtering and sorting, so the 32 most recently watched items
        // remain.
        fairAdsCheckedItems.take(MAX_HISTORY_ITEMS)
    }.compose(schedulersApplier.applyIoToMainOnSingle())

    /**
     * Searches the filtered and capped list, so items dropped there are not found.
     */
    override fun getHistoryItem(productionId: String): Maybe<HistoryItem> = Maybe.create { e ->
        getHistory()
            .subscribe({ list ->
                val item = list.firstOrNull {
                    it.production.productionId == productionId
                }

                // Completes empty when no item matches.
                item?.let(e::onSuccess) ?: e.onComplete()
            }, { error -> e.onError(error) })
    }

    /**
     * Defaults to 0 when no history entry exists.
     */
    override fun getLastPlayedPositionForItem(productionId: String): Single<Long> =
        getHistoryItem(productionId)
            .map { it.lastPlayedPosition }
            .compose(schedulersApplier.applyIoToMainOnMaybe())
            .toSingle(0L)
}
