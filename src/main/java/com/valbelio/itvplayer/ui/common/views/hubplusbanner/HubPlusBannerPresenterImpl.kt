/*
 * Presenter behind the Hub+ banner. It is built with a PremiumInfoProvider, and its bannerMessage
 * feeds the banner view.
 */
package com.valbelio.itvplayer.ui.common.views.hubplusbanner

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

/**
 * Implementation of [HubPlusBannerPresenter]
 */
class HubPlusBannerPresenterImpl(
    val premiumInfoProvider: PremiumInfoProvider
) : MotherPresenter(), HubPlusBannerPresenter {

    override val bannerMessage: String
        get() = ""

}
