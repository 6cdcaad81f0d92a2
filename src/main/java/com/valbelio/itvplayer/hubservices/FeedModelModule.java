/*
 * Dagger 1 module that assembles the feed stack: a HubService built from the fetcher, a
 * JsonParserImpl and a UrlProviderImpl over the param provider. Because complete is false,
 * BroadcasterProvider can be bound by another module.
 */
package com.valbelio.itvplayer.hubservices;

import com.valbelio.itvplayer.services.FeedService;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module(library = true, complete = false)
public final class FeedModelModule
{

    @Provides
    FeedService provideFeedModel(FeedFetcher fetcher, UrlParamProvider paramProvider)
    {
        UrlProviderImpl urlProvider = new UrlProviderImpl(paramProvider);
        return new HubService(fetcher, new JsonParserImpl(), urlProvider);
    }

    @Provides
    FeedFetcher provideFeedFetcher()
    {
        // Each call builds its own OkHttpClient.
        OkHttpClientWrapper httpClient = new OkHttpClientWrapper(new OkHttpClient());
        return new FeedFetcherImpl(httpClient, new OkHttpRequestFactoryImpl());
    }

    @Provides
    UrlParamProvider provideUrlParamProvider(BroadcasterProvider broadcasterProvider)
    {
        return new UrlParamProviderImpl(broadcasterProvider);
    }
}
