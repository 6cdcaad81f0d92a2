/*
 * Holds what a large feature tile shows and derives two fields from it; this type does not
 * implement HomeListItemViewState.
 */
package com.valbelio.itvplayer.ui.main.home.listitem

import android.support.annotation.DrawableRes

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader

data class HomeLargeFeatureViewState(
    val programme: Programme,
    val programmeTitle: String,
    val logoUrl: String,
    val caption: String,
    val imageUrl: String,
    val imageLoader: ImageLoader,
    val alignImageToLeft: Boolean,
    @DrawableRes val labelBackgroundResource: Int
) {
    /**
     * Title and caption joined by one space: "News" and "Live" give "News Live".
     */
    val contentDescription = "$programmeTitle $caption"
    /**
     * The gradient always sits opposite the image.
     */
    val alignGradientToLeft = alignImageToLeft.not()
}
