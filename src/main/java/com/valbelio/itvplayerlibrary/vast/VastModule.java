/*
 * Builds the VAST stack from the bottom up: RawVastService works over a Retrofit OkClient wrapping
 * an OkHttp client from OkHttpClientFactory, SingleVastService wraps it, VastServiceImpl exposes
 * it as AdService, and VastFetcherImpl turns that into callbacks using a new ThreadProvider.
 */
package com.valbelio.itvplayerlibrary.vast;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.OkHttpClientFactory;
import com.valbelio.itvplayerlibrary.shared.infrastructure.threading.ThreadProvider;
import com.valbelio.itvplayerlibrary.vast.raw.RawVastService;
import com.valbelio.itvplayerlibrary.vast.single.SingleVastService;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import retrofit.client.OkClient;

@Module(complete = false, library = true)
public class VastModule {
    /**
     * One factory per module instance, shared by every RawVastService that this module provides.
     */
    private OkHttpClientFactory okHttpClientFactory = new OkHttpClientFactory();

    @Provides AdService provideVastService(
            SingleVastService singleVastService) {
        return new VastServiceImpl(singleVastService);
    }

    @Provides SingleVastService provideSingleVastService(RawVastService rawVastService) {
        return new SingleVastService(rawVastService);
    }

    /**
     * With no scope annotations, each call creates a new OkHttpClient and a new RawVastService.
     */
    @Provides RawVastService provideRawVastService() {
        OkHttpClient okHttpClient = okHttpClientFactory.createClientWithCorrectUserAgent();
        OkClient retrofitClient = new OkClient(okHttpClient);
        return new RawVastService(retrofitClient);
    }

    @Provides VastFetcher providesVastFetcher(AdService adService) {
        return new VastFetcherImpl(adService, new ThreadProvider());
    }
}
