/*
 * Supplies one Retrofit PlaylistService per graph. Its base URL is read from the
 * "http.playlist_url" property, and requests go over an OkHttp client with Retrofit logging off.
 */
package com.valbelio.itvplayerlibrary.network;

import com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Module(library = true)
public class ApiClientModule {

    @Provides
    @Singleton
    public PlaylistService providePlaylistService() {
        RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(PropertiesReader.getInstance().getProperty("http.playlist_url"))
                .setLogLevel(logLevel)
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        // Retrofit builds an implementation of the interface's annotated methods against this
        // adapter's endpoint and client.
        return adapter.create(PlaylistService.class);
    }

}
