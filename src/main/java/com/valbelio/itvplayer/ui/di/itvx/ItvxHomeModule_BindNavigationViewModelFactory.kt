/*
 * Wraps ItvxHomeModule.bindNavigationViewModel in a Factory, so the graph can get a
 * NavigationEventEmitter on demand. Each get() pulls a NavigationViewModel from the held provider,
 * passes it through the module and returns the result. create() builds the factory from a module
 * and a provider, and the static helper runs the binding without a factory instance.
 */
package com.valbelio.itvplayer.ui.di.itvx

import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
class ItvxHomeModule_BindNavigationViewModelFactory(
    @JvmField val module: ItvxHomeModule,
    @JvmField val navigationViewModelProvider: Provider<NavigationViewModel>
) : Factory<NavigationEventEmitter> {

    override fun get(): NavigationEventEmitter {
        return bindNavigationViewModel(module, navigationViewModelProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: ItvxHomeModule,
            navigationViewModelProvider: Provider<NavigationViewModel>
        ):
            ItvxHomeModule_BindNavigationViewModelFactory =
            ItvxHomeModule_BindNavigationViewModelFactory(module,
                navigationViewModelProvider)

        /**
         * This throws NullPointerException if the module returns null, so a null emitter never
         * reaches the code that receives it.
         */
        @JvmStatic
        fun bindNavigationViewModel(module: ItvxHomeModule, navigationViewModel: NavigationViewModel):
            NavigationEventEmitter =
            Preconditions.checkNotNullFromProvides(module.bindNavigationViewModel(navigationViewModel))
    }
}
