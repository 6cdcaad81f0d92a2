/*
 * Builds HistoryItem values for tests. Defaults are a production from ProductionBuilder, zero
 * position and timestamp, no content-break flags and a 10000 ms duration. Each with call mutates
 * and returns this builder.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem

class HistoryItemBuilder {

    private var aProduction: Production = ProductionBuilder().build()
    private var lastWatchedTimestamp: Long = 0
    private var lastPlayedPosition: Long = 0
    private var watchedStatusOfContentBreaks: List<Boolean> = emptyList()
    private var mainContentDurationInMs = 10000L

    /**
     * Arguments are positional, so lastPlayedPosition is passed before lastWatchedTimestamp here,
     * the reverse of the field order above.
     */
    fun build() = HistoryItem(
        aProduction,
        lastPlayedPosition,
        lastWatchedTimestamp,
        watchedStatusOfContentBreaks,
        mainContentDurationInMs
    )

    /**
     * Builds the given ProductionBuilder at once and hands the result to the Production overload,
     * so later changes to that builder do not reach this item.
     */
    fun with(aProduction: ProductionBuilder) = with(aProduction.build())

    fun withLastPlayedPosition(lastPlayedPosition: Long) = this.apply {
        this.lastPlayedPosition = lastPlayedPosition
    }

    fun withLastWatchedTimestamp(lastWatchedTimestamp: Long) = this.apply {
        this.lastWatchedTimestamp = lastWatchedTimestamp
    }

    fun withMainContentDuration(mainContentDurationInMs: Long) = this.apply {
        this.mainContentDurationInMs = mainContentDurationInMs
    }

    fun withWatchedStatusOfContentBreaks(watchedStatusOfContentBreaks: List<Boolean>) = this.apply {
        this.watchedStatusOfContentBreaks = watchedStatusOfContentBreaks
    }

    fun with(aProduction: Production) = this.apply {
        this.aProduction = aProduction
    }

    companion object {

        @JvmStatic
        fun aHistoryItem() = HistoryItemBuilder()
    }
}
