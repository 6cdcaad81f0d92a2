/*
 * Declares how the VAST ad services are built, with each layer wrapping the one below it, so that
 * AdService resolves to a VastService backed by an HTTP client.
 */
package com.valbelio.itvplayer.vast;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.vast.raw.RawVastService;
import com.valbelio.itvplayer.vast.single.SingleVastService;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * The module is incomplete because OkHttpClient must be bound by some other module.
 */
@Module(
        library = true,
        complete = false
)
public class VastModule {

    @Provides
    AdService provideVastService(SingleVastService singleVastService) {
        return new VastService(singleVastService);
    }

    @Provides
    SingleVastService provideSingleVastService(RawVastService rawVastService) {
        return new SingleVastService(rawVastService);
    }

    @Provides
    RawVastService provideRawVastService(OkHttpClient okHttpClient) {
        return new RawVastService(okHttpClient);
    }
}
