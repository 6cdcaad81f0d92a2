package com.valbelio.itvplayerlibrary.content.playlist.modules;

import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import retrofit.client.Client;
import retrofit.client.OkClient;

/**
 * Provides the {@link retrofit.client.Client} instance to be used by retrofit.
 */
@dagger.Module(library = true)
public class RetrofitClientModule {
    /**
     * Unscoped: every injection builds a new OkClient around a new OkHttpClient.
     */
    @Provides
    Client provideRetrofitClient() {
        return new OkClient(new OkHttpClient());
    }
}
