package com.valbelio.itvplayerlibrary.content.playlist.modules;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.ConfigurableUrlConnectionClient;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.OkHttpClientFactory;
import com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.vast.VastModule;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.client.Client;

/**
 * Provides the services and utilities required for the client to perform VAST resolution.
 * <p>
 * The {@link com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService} is placed on the graph in the
 * {@link Singleton} scope which means that the same instance will be used and returned for all
 * classes requiring this dependency throughout the dependency graph.
 * 
 * @see VastResolutionService
 * 
 */
@dagger.Module(library = true, includes = {
    RetrofitClientModule.class,
    VastModule.class
}, complete = false)
public class VastResolutionModule {

    // One factory is shared by every provider method on this module instance.
    private OkHttpClientFactory okHttpClientFactory = new OkHttpClientFactory();
    
    // AdService and EventBusVarious are not provided by this module, which is why it is declared
    // incomplete. They must come from another module in the graph.
    @Provides
    @Singleton
    public VastResolutionService provideVastResolutionService(AdService adService, 
            HttpCheckerServiceImpl httpCheckerServiceImpl, StaticPlaylistManager staticPlaylistManager, 
            EventBusVarious bus) {
        return new VastResolutionService(adService, httpCheckerServiceImpl, staticPlaylistManager, bus);
    }
    
    // Singleton, so these timeouts and clients stay fixed for the life of the graph.
    @Provides
    @Singleton
    public HttpCheckerServiceImpl provideHttpCheckerService() {

        // Checks give up after 5000 ms to connect or 5000 ms to read. A separate OkHttpClient from
        // the factory carries the user agent.
        Client retrofitClient = new ConfigurableUrlConnectionClient.Builder()
                .setConnectTimeout(5000)
                .setReadTimeout(5000)
                .build();

        OkHttpClient okHttpClient = okHttpClientFactory.createClientWithCorrectUserAgent();

        return new HttpCheckerServiceImpl(retrofitClient, okHttpClient);
    }

    @Provides
    @Singleton
    public StaticPlaylistManager provideStaticPlaylistManager() {
        return new StaticPlaylistManager();
    }
}
