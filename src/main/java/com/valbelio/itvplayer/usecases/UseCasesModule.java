/*
 * Declares how the ad use cases and the player event helpers are built, each @Provides method
 * wiring one object from its collaborators with a plain constructor call. The module is marked
 * incomplete and a library. HttpRequestFactoryLegacy, HttpCheckerService and VastFetcher come from
 * elsewhere in the graph, and unused bindings are tolerated. No method is scoped, so every
 * injection receives a new object.
 */
package com.valbelio.itvplayer.usecases;

import com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayer.usecases.ad.CheckAdMediaFileUrlForContent;
import com.valbelio.itvplayer.usecases.ad.SendAdErrors;
import com.valbelio.itvplayer.usecases.ad.SendAdEvents;
import com.valbelio.itvplayer.usecases.ad.SendAdImpressions;
import com.valbelio.itvplayer.usecases.ad.VerifyAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlayAds;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferEventDetector;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferEventDetectorImpl;
import com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator;
import com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGeneratorImpl;

import dagger.Provides;

@dagger.Module(complete = false, library = true)
public class UseCasesModule {

    public UseCasesModule() { }

    /**
     * The arguments are passed in the order of VerifyAd's constructor, and the adapter resolves
     * them in that same order.
     */
    @Provides public VerifyAd provideVerifyAd(
            CheckAdMediaFileUrlForContent checkAdMediaFileUrlForContent, SendAdImpressions sendAdImpessions, SendAdErrors sendAdErrors) {
        return new VerifyAd(checkAdMediaFileUrlForContent, sendAdImpessions, sendAdErrors);
    }

    @Provides public SendAdImpressions provideSendAdImpressions(HttpRequestFactoryLegacy httpRequestFactory) {
        return new SendAdImpressions(httpRequestFactory);
    }

    @Provides public SendAdErrors provideSendAdErrors(HttpRequestFactoryLegacy httpRequestFactory) {
        return new SendAdErrors(httpRequestFactory);
    }

    @Provides public SendAdEvents provideSendAdEvents(HttpRequestFactoryLegacy httpRequestFactory) {
        return new SendAdEvents(httpRequestFactory);
    }

    @Provides public CheckAdMediaFileUrlForContent provideCheckAdMediaFileUrlForContent(HttpCheckerService httpCheckerService) {
        return new CheckAdMediaFileUrlForContent(httpCheckerService);
    }

    @Provides public PlayAds providePlayAds(
            VastFetcher vastFetcher, VerifyAd verifyAd, SendAdImpressions sendAdImpressions, SendAdErrors sendAdErrors, SendAdEvents sendAdEvents) {
        return new PlayAds(vastFetcher, verifyAd, sendAdImpressions, sendAdErrors, sendAdEvents);
    }

    /**
     * Unlike most methods here this one is package-private, which is enough because its adapter
     * lives in the same package. Callers depend only on the interface, so switching
     * implementations touches just this line.
     */
    @Provides PlayerEventsGenerator providePlayerWithAdsGenerator(BufferEventDetector bufferEventDetector) {
        return new PlayerEventsGeneratorImpl(bufferEventDetector);
    }

    /**
     * Takes nothing from the graph, so this binding can be built without linking any other key.
     */
    @Provides BufferEventDetector provideBufferEventDetector(){
        return new BufferEventDetectorImpl();
    }
}
