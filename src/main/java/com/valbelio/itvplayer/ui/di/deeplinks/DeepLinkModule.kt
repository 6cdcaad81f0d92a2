/*
 * Dagger module for the deep link screen, built on top of the activity-level bindings. It creates
 * a mapper, and a model backed by the app session repository and a schedulers applier. It passes
 * both, with navigation, session and profile collaborators, into the view model. It also exposes
 * the deep link activity as MotherActivity, so anything in this graph asking for the common
 * activity type receives that activity.
 */
package com.valbelio.itvplayer.ui.di.deeplinks

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.repositories.AppSessionRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkActivity
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkModel
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkModelImpl
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkViewModel
import com.valbelio.itvplayer.ui.di.ActivityModule
import dagger.Module
import dagger.Provides

/**
 * Including ActivityModule places its bindings in the same graph that these providers resolve
 * their parameters from.
 */
@Module(
    includes = [
        ActivityModule::class,
    ],
)
class DeepLinkModule {
    @Provides
    fun provideDeepLinkMapper(): DeepLinkMapper = DeepLinkMapper()

    /**
     * Returning the interface type lets the view model provider below receive this implementation
     * as a plain DeepLinkModel.
     */
    @Provides
    internal fun provideDeeplinkModel(
        appSessionRepository: AppSessionRepository,
        schedulersApplier: SchedulersApplier,
    ): DeepLinkModel = DeepLinkModelImpl(
        appSessionRepository = appSessionRepository,
        schedulerApplier = schedulersApplier,
    )

    @Provides
    fun provideDeeplinkViewModel(
        navigator: Navigator,
        deepLinkModel: DeepLinkModel,
        deepLinkMapper: DeepLinkMapper,
        userSession: UserSession,
        whoIsWatchingCheck: WhoIsWatchingCheck,
        getCurrentProfileUseCase: GetCurrentProfileUseCase,
    ) = DeepLinkViewModel(
        navigator = navigator,
        deepLinkModel = deepLinkModel,
        deepLinkMapper = deepLinkMapper,
        userSession = userSession,
        whoIsWatchingCheck = whoIsWatchingCheck,
        getCurrentProfileUseCase = getCurrentProfileUseCase,
    )

    /**
     * No new object is made: the injected activity instance itself is returned under its
     * MotherActivity supertype.
     */
    @Provides
    fun provideMotherActivity(deepLinkActivity: DeepLinkActivity): MotherActivity = deepLinkActivity
}
