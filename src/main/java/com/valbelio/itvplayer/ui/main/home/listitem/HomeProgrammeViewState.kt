/*
 * Holds the display data for one programme row in the home list, and works out its caption,
 * accessibility text and new-tag visibility from the constructor values.
 */
package com.valbelio.itvplayer.ui.main.home.listitem

import android.support.annotation.ColorRes
import android.support.annotation.DimenRes

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.views.Visibility

data class HomeProgrammeViewState(
    val programme: Programme,
    val programmeTitle: String,
    private val channelName: String,
    private val formattedLastBroadcastDate: String,
    val imageUrl: String,
    val imageLoader: ImageLoader,
    @ColorRes val titleTextColor: Int,
    @ColorRes val subTitleTextColor: Int,
    @DimenRes val frameWidth: Int,
    @ColorRes val frameColor: Int,
    override val itemType: HomeListItemViewState.Type = HomeListItemViewState.Type.PROGRAMME,
    val newEpisode: Boolean
) : HomeListItemViewState {
    /**
     * For example, channel "News" and date "Monday" give "News | Monday". Properties in the class
     * body are not part of equals or hashCode, but copy() recomputes them.
     */
    val caption = "$channelName | $formattedLastBroadcastDate"
    val contentDescription = "$programmeTitle $caption"
    val newTagVisibility = if (newEpisode) Visibility.VISIBLE else Visibility.GONE
}
