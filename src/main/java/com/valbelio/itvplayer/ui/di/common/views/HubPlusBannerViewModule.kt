/*
 * Dagger module that builds a new banner presenter for each request and hands it the premium info
 * provider taken from the graph.
 */
package com.valbelio.itvplayer.ui.di.common.views

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.common.views.hubplusbanner.HubPlusBannerPresenter
import com.valbelio.itvplayer.ui.common.views.hubplusbanner.HubPlusBannerPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class HubPlusBannerViewModule {

    /**
     * The method has no scope annotation, so each injection site receives its own presenter
     * instance.
     */
    @Provides
    internal fun providesHubPlusBannerPresenter(
        premiumInfoProvider: PremiumInfoProvider
    ): HubPlusBannerPresenter = HubPlusBannerPresenterImpl(premiumInfoProvider)
}
