/*
 * Dagger factory for the GaPlayerTracker binding: get() pulls a GoogleAnalyticsUserJourneyTracker
 * from its provider and passes it through provideGaPlayerTracker. The module argument is carried
 * along but is not read.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics

import com.valbelio.itvplayer.googleanalytics.GaPlayerTracker
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsUserJourneyTracker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class GoogleAnalyticsModule_ProvideGaPlayerTrackerFactory(
    val module: GoogleAnalyticsModule,
    val googleAnalyticsUserJourneyTrackerProvider: Provider<GoogleAnalyticsUserJourneyTracker>
) : Factory<GaPlayerTracker> {
    /**
     * Each call asks the provider again, so whether callers share one tracker depends on that
     * provider's scope.
     */
    override fun get(): GaPlayerTracker {
        return provideGaPlayerTracker(module, googleAnalyticsUserJourneyTrackerProvider.get())
    }

    companion object {
        /**
         * Only stores its arguments; nothing is resolved until get() is called.
         */
        @JvmStatic
        fun create(
            module: GoogleAnalyticsModule,
            googleAnalyticsUserJourneyTrackerProvider: Provider<GoogleAnalyticsUserJourneyTracker>
        ): GoogleAnalyticsModule_ProvideGaPlayerTrackerFactory {
            return GoogleAnalyticsModule_ProvideGaPlayerTrackerFactory(
                module, googleAnalyticsUserJourneyTrackerProvider
            )
        }

        // The module hands the journey tracker back as the player tracker.
        @JvmStatic
        fun provideGaPlayerTracker(
            module: GoogleAnalyticsModule,
            googleAnalyticsUserJourneyTracker: GoogleAnalyticsUserJourneyTracker
        ): GaPlayerTracker {
            // checkNotNullFromProvides throws a NullPointerException if the provider supplied
            // null, because a @Provides binding may not yield null unless it is marked @Nullable.
            return Preconditions.checkNotNullFromProvides(googleAnalyticsUserJourneyTracker)
        }
    }
}
