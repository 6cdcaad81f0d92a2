package com.valbelio.itvplayer.ui.common.views.hubplusbanner

import com.valbelio.itvplayer.ui.common.mothers.Presenter

/**
 * Contract for the presenter of [HubPlusBannerView]
 */
interface HubPlusBannerPresenter : Presenter {
    /**
     * Text for the banner that the bannerMessage binding adapter can display.
     */
    val bannerMessage: String
}
