package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.views.Visibility

/**
 * The data shown for a single last watched item
 */
data class LastWatchedItemViewModel(
    val historyItem: HistoryItem,
    val programmeTitle: String,
    val episodeTitle: String,
    val synopsis: String,
    val synopsisVisibility: Visibility,
    val watchedProgressFraction: Float,
    val imageUrl: String,
    val imageLoader: ImageLoader
)
