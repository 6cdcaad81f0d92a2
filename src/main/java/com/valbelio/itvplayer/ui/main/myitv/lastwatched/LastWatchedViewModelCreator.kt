/*
 * Maps each history item to a LastWatchedItemViewModel in list order. The titles, synopsis and
 * image URL come from the item's production. The episode title is formatted with the injected
 * resource provider and time format. Whether the synopsis shows depends on whether the device is a
 * tablet, and every item is given the one injected image loader.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.library.extensions.divideSafely
import com.valbelio.itvplayer.ui.library.extensions.getFormattedTitleWithoutEpisodeNumberPrefix
import com.valbelio.itvplayer.ui.library.views.Visibility

/**
 * Creates the [LastWatchedItemViewModel]s from history items
 */
class LastWatchedViewModelCreator(
    private val imageLoader: ImageLoader,
    private val resourceProvider: ResourceProvider,
    private val timeFormat: TimeFormat,
    private val deviceSizeProvider: DeviceSizeProvider
) {

    /**
     * Produces one view model per entry and keeps the input order and any duplicates, so an empty
     * history gives an empty list.
     */
    fun createLastWatchedItems(historyItems: List<HistoryItem>): List<LastWatchedItemViewModel> {
        return historyItems.map { createLastWatchedItem(it) }
    }

    private fun createLastWatchedItem(historyItem: HistoryItem): LastWatchedItemViewModel {
        // The progress fraction is the last played position over the main content duration, worked
        // out through divideSafely rather than plain division.
        return LastWatchedItemViewModel(
            historyItem = historyItem,
            programmeTitle = historyItem.production.programme.title,
            episodeTitle = historyItem.production.getFormattedTitleWithoutEpisodeNumberPrefix(
                resourceProvider,
                timeFormat
            ),
            synopsis = historyItem.production.synopsesShort,
            synopsisVisibility = if (deviceSizeProvider.isOnTablet()) Visibility.VISIBLE else Visibility.INVISIBLE,
            watchedProgressFraction = historyItem.lastPlayedPosition.divideSafely(
                historyItem.mainContentDurationInMs
            ),
            imageUrl = historyItem.production.imageUrl,
            imageLoader = imageLoader
        )
    }
}
