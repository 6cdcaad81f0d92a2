/*
 * Carries what a home-list feature row shows, plus the image loader that draws it; the programme
 * may be null and itemType defaults to FEATURE.
 */
package com.valbelio.itvplayer.ui.main.home.listitem

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader

data class HomeFeatureViewState(
    val programme: Programme?,
    val programmeTitle: String,
    val logoUrl: String,
    val caption: String,
    val imageUrl: String,
    val imageLoader: ImageLoader,
    override val itemType: HomeListItemViewState.Type = HomeListItemViewState.Type.FEATURE
) : HomeListItemViewState {
}
