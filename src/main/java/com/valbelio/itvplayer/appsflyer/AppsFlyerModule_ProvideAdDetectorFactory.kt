/*
 * Supplies the AppsFlyerPlayerTracker binding: each get() pulls a tracker from the journey-tracker
 * provider and passes it through provideAdDetector, which returns that same object typed as the
 * player tracker.
 */
package com.valbelio.itvplayer.appsflyer

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppsFlyerModule_ProvideAdDetectorFactory(
        private val module: AppsFlyerModule,
        private val appsFlyerUserJourneyTrackerProvider: Provider<AppsFlyerUserJourneyTracker>
) : Factory<AppsFlyerPlayerTracker> {
    /**
     * The provider is resolved on every call, so whether the same tracker comes back depends on
     * how that provider is scoped.
     */
    override fun get(): AppsFlyerPlayerTracker = provideAdDetector(module, appsFlyerUserJourneyTrackerProvider.get())

    /**
     * Static entry points let callers build the factory or run the binding without an instance;
     * checkNotNullFromProvides throws if the tracker is null.
     */
    companion object {
        @JvmStatic
        fun create(module: AppsFlyerModule, appsFlyerUserJourneyTrackerProvider: Provider<AppsFlyerUserJourneyTracker>):
                AppsFlyerModule_ProvideAdDetectorFactory = AppsFlyerModule_ProvideAdDetectorFactory(module,
                appsFlyerUserJourneyTrackerProvider)

        // The module binds the journey tracker itself as the player tracker
        @JvmStatic
        fun provideAdDetector(module: AppsFlyerModule, appsFlyerUserJourneyTracker: AppsFlyerUserJourneyTracker):
                AppsFlyerPlayerTracker = Preconditions.checkNotNullFromProvides(appsFlyerUserJourneyTracker)
    }
}
