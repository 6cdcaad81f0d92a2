package com.valbelio.itvplayer.feature.live.state

import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder

/**
 * Fills a recommendation's image URL template for the live player's recommendation cards (a
 * landscape rail promo image); a URL without placeholders comes back unchanged.
 */
fun String.toLiveRecommendationImageUrl(): String =
    ItvxImageBuilder.addParameters(
        urlPlaceholder = this,
        imageClass = ImageClass.RailPromoLandscape,
        aspectRatio = AspectRatio.Landscape,
        treatment = ImageTreatment.None,
    )
