/*
 * Supplies the My ITV screen's view model factory and registers Android injectors for its two
 * child fragments. The factory receives a SavedStateHandle per creation but builds MyItvViewModel
 * only from the injected user, scheduling, connection, profile and premium dependencies. The
 * nested binding interfaces are pulled in through the includes list. Each generates a subcomponent
 * that injects one fragment with its own module.
 */
package com.valbelio.itvplayer.ui.di.main.myitv

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope
import com.valbelio.itvplayer.ui.main.myitv.MyItvViewModel
import com.valbelio.itvplayer.ui.main.myitv.pager.MyItvPagerFragment
import com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        MyItvModule.MyItvParentPageBindings::class,
        MyItvModule.MyItvValuePropositionBindings::class
    ]
)
class MyItvModule {

    @Provides
    fun providesViewModelFactory(
        userRepository: UserRepository,
        schedulersApplier: SchedulersApplier,
        connectionInfoProvider: ConnectionInfoProvider,
        currentProfileObserver: CurrentProfileObserver,
        premiumInfoProvider: PremiumInfoProvider
    ): ViewModelAssistedFactory<MyItvViewModel> =
        object : ViewModelAssistedFactory<MyItvViewModel> {
            // Named arguments are used, so the call stays correct whatever order the
            // MyItvViewModel constructor declares its parameters in. Each call returns a new
            // instance over the same captured dependencies.
            override fun create(handle: SavedStateHandle): MyItvViewModel {
                return MyItvViewModel(
                    userRepository = userRepository,
                    schedulersApplier = schedulersApplier,
                    connectionInfoProvider = connectionInfoProvider,
                    currentProfileObserver = currentProfileObserver,
                    premiumInfoProvider = premiumInfoProvider
                )
            }

        }

    @Module
    interface MyItvParentPageBindings {
        /**
         * The generated subcomponent for MyItvPagerFragment carries TemplateEngineScope. Bindings
         * in MyItvPagerModule scoped to it are shared within one fragment injection rather than
         * recreated per request.
         */
        @TemplateEngineScope
        @ContributesAndroidInjector(modules = [MyItvPagerModule::class])
        fun bindMyItvFragment(): MyItvPagerFragment
    }

    @Module
    interface MyItvValuePropositionBindings {
        /**
         * This injector has no scope annotation, so ValuePropositionModule bindings are not cached
         * per fragment by a scope here.
         */
        @ContributesAndroidInjector(modules = [ValuePropositionModule::class])
        fun bindValuePropositionFragment(): ValuePropositionFragment
    }
}
