package com.valbelio.itvplayer.app.di.tracking

import com.valbelio.itvplayer.app.tracking.TrackingServicesReviewerImpl
import com.valbelio.itvplayer.app.tracking.UserJourneyTrackerInitializer
import com.valbelio.itvplayer.app.tracking.UserJourneyTrackerInitializerImpl
import com.valbelio.itvplayer.app.tracking.ace.AceAppOpenEventSender
import com.valbelio.itvplayer.core.domain.toggleableservices.TrackingServicesReviewer
import com.valbelio.itvplayer.tracking.app.AppOpenEventSender
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's trackers: the splash screen's app-open event goes to ACE; the initializer registers the
 * user journey trackers and the reviewer switches the tracking services on and off.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TrackingModule {

    @Binds
    internal abstract fun bindAppOpenEventSender(sender: AceAppOpenEventSender): AppOpenEventSender

    @Binds
    abstract fun bindTrackingServicesReviewer(reviewer: TrackingServicesReviewerImpl): TrackingServicesReviewer

    @Binds
    internal abstract fun bindUserJourneyTrackerInitializer(
        initializer: UserJourneyTrackerInitializerImpl,
    ): UserJourneyTrackerInitializer
}
