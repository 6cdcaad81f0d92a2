/*
 * Declares how Dagger 1 builds the view models for the Hub Plus upsell and subscription web
 * screens. Each provider method receives its dependencies from the graph and hands them straight
 * to the view model constructor. The generated adapter calls these methods on every request, so no
 * instance is cached here.
 */
package com.valbelio.itvplayer.ui.di.hubplus

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.di.emailverification.EmailVerificationModule
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebActivity
import com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebViewModel
import com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusActivity
import com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusViewModel

import dagger.Module
import dagger.Provides

/**
 * With complete = false, Navigator, UserSession and the other parameters may be bound by modules
 * outside this one. With library = true, these bindings are not reported as unused when no
 * injected type asks for them.
 */
@Module(injects = [HubPlusActivity::class,
    SubscriptionWebActivity::class
], complete = false, includes = [EmailVerificationModule::class], library = true)
class HubPlusModule {

    @Provides
    fun provideHubPlusViewModel(
        dialogNavigator: DialogNavigator,
        applicationProperties: ApplicationProperties,
        userSession: UserSession,
        userRepository: UserRepository,
        navigator: Navigator,
        persistentStorageReader: PersistentStorageReader,
        userJourneyTracker: UserJourneyTracker,
        emailVerificationPresenter: EmailVerificationPresenter,
    ): HubPlusViewModel {
        // Parameters pass through unchanged and in the same order.
        return HubPlusViewModel(
            dialogNavigator,
            applicationProperties,
            userSession,
            userRepository,
            navigator,
            persistentStorageReader,
            userJourneyTracker,
            emailVerificationPresenter
        )
    }

    @Provides
    fun provideSubscriptionWebViewModel(
        navigator: Navigator,
        persistentStorageReader: PersistentStorageReader,
        applicationProperties: ApplicationProperties,
        userSession: UserSession,
        userRepository: UserRepository,
        dialogNavigator: DialogNavigator
    ): SubscriptionWebViewModel {
        // The constructor takes arguments in a different order from this method: navigator,
        // dialogNavigator, persistentStorageReader, userSession, userRepository,
        // applicationProperties. A change to the constructor signature is matched here, not in the
        // adapter.
        return SubscriptionWebViewModel(
            navigator, dialogNavigator, persistentStorageReader, userSession, userRepository,
            applicationProperties
        )
    }
}
