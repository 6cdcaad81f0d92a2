/*
 * Tells Dagger how to build the ad-handling objects, with each provider mapping an interface or
 * class to a concrete implementation. Dagger supplies each provider's parameters from other
 * bindings. HttpClient feeds the content checker and the error, event and impression senders.
 * AdVerifier is assembled from the checker, impression sender and error sender, and
 * ContentBreakCoordinatorImpl from the verifier plus those senders and shared services. No
 * provider carries a scope annotation, so each injection point gets a new instance.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.playlistplayer.AdErrorSenderImpl
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.infrastructure.threading.ThreadProvider
import com.valbelio.itvplayer.services.AdService
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker

import dagger.Module
import dagger.Provides

/**
 * Module to provide dependencies for ad handling based components.
 */
@Module
class AdHandlingModule {

    @Provides
    fun provideAdContentChecker(httpClient: HttpClient): AdContentChecker {
        return AdContentCheckerImpl(httpClient)
    }

    @Provides
    fun provideAdErrorSender(httpClient: HttpClient): AdErrorSender {
        return AdErrorSenderImpl(httpClient)
    }

    @Provides
    fun provideAdEventSender(
        httpClient: HttpClient,
        viewabilityTracker: ViewabilityTracker,
        schedulersApplier: SchedulersApplier
    ): AdEventSender {
        return AdEventSenderImpl(httpClient, viewabilityTracker, schedulersApplier)
    }

    @Provides
    fun provideAdImpressionSender(httpClient: HttpClient): AdImpressionSender {
        return AdImpressionSender(httpClient)
    }

    /**
     * Receives the verifier and the three senders from the providers in this module, plus service,
     * threading, logging, tracking and storage dependencies that this module does not provide.
     */
    @Provides
    fun provideContentBreakCoordinator(
        adService: AdService,
        adVerifier: AdVerifier,
        adImpressionSender: AdImpressionSender,
        adErrorSender: AdErrorSender,
        adEventSender: AdEventSender,
        threadProvider: ThreadProvider,
        logger: Logger,
        adsTracker: ViewabilityTracker,
        persistentStorageReader: PersistentStorageReader
    ): ContentBreakCoordinator {
        return ContentBreakCoordinatorImpl(
            adService,
            adVerifier,
            adImpressionSender,
            adErrorSender,
            adEventSender,
            threadProvider,
            logger,
            adsTracker,
            persistentStorageReader
        )
    }

    /**
     * The verifier gets its own checker, impression sender and error sender from the providers
     * above. Because these are unscoped, they may be different instances from those handed to the
     * coordinator.
     */
    @Provides
    fun provideVerifyAd(
        adContentChecker: AdContentChecker,
        sendAdImpessions: AdImpressionSender,
        adErrorSender: AdErrorSender
    ): AdVerifier {
        return AdVerifier(
            adContentChecker,
            sendAdImpessions,
            adErrorSender
        )
    }
}
