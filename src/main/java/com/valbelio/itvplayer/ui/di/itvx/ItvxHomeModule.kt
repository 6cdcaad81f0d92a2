/*
 * Supplies home-screen navigation to the dependency graph. It builds a HomeNavigatorImpl from five
 * injected services. It also exposes the graph's NavigationViewModel as a NavigationEventEmitter,
 * so code that emits navigation events gets that view model object.
 */
package com.valbelio.itvplayer.ui.di.itvx

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.itvx.port.HomeNavigatorImpl
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import dagger.Module
import dagger.Provides

@Module
class ItvxHomeModule {

    /**
     * This method has no scope annotation, so each injection point that asks for one gets a newly
     * built HomeNavigatorImpl.
     */
    @Provides
    fun bindHomeNavigator(
        navigationEventEmitter: NavigationEventEmitter,
        applicationProperties: ApplicationProperties,
        productionRepository: ProductionRepository,
        schedulersApplier: SchedulersApplier,
        dialogNavigator: DialogNavigator,
    ): HomeNavigatorImpl {
        return HomeNavigatorImpl(
            navigationEventEmitter,
            applicationProperties,
            productionRepository,
            schedulersApplier,
            dialogNavigator,
        )
    }

    /**
     * This returns the argument unchanged, so the emitter and the view model are one and the same
     * instance.
     */
    @Provides
    fun bindNavigationViewModel(navigationViewModel: NavigationViewModel): NavigationEventEmitter =
        navigationViewModel
}
