/*
 * Dagger module that supplies ClickThroughPresenter from a resource provider, a navigator and a
 * viewability tracker. The provider is unscoped, so each injection gets a new presenter.
 */
package com.valbelio.itvplayer.ui.di.player

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.player.clickthrough.ClickThroughPresenter

import dagger.Module
import dagger.Provides

@Module
class ClickThroughModule {
    @Provides
    internal fun provideClickThroughPresenter(
        resourceProvider: ResourceProvider,
        navigator: Navigator,
        viewabilityTracker: ViewabilityTracker,
    ): ClickThroughPresenter {
        // Arguments here follow the constructor's order, with navigator first. Dagger resolves the
        // provider's own parameters by type, so their order does not matter.
        return ClickThroughPresenter(navigator, resourceProvider, viewabilityTracker)
    }
}
