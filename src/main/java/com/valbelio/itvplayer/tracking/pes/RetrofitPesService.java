/*
 * Sends PES payloads over HTTP. The constructor builds a Retrofit client with a fixed base URL, a
 * Gson converter and the supplied OkHttpClient, then creates the PesApi interface from it. Both
 * post overloads enqueue the call asynchronously and return at once, with SimpleCallback as the
 * handler.
 */
package com.valbelio.itvplayer.tracking.pes;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.tracking.pes.payloads.DefaultPayload;
import com.valbelio.itvplayer.tracking.pes.payloads.ExtendedPayload;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The default implementation of the PesService interface.
 * It uses Retrofit to send PesEvents through an HTTP connection to the transmission services.
 */
public class RetrofitPesService implements PesService {
    public final PesApi pesService;

    public RetrofitPesService(OkHttpClient okHttpClient) {
        // Retrofit requires the base URL to end in a slash so that relative endpoint paths resolve
        // beneath it.
        this.pesService = new Retrofit.Builder()
                .baseUrl("https://secure.pes-tracking.example/1.1.4/")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .client(okHttpClient)
                .build()
                .create(PesApi.class)
        ;
    }

    @NonNull
    public final Gson getGson() {
        return new GsonBuilder().create();
    }

    @Override
    public void post(ExtendedPayload extendedPayload) {
        this.pesService.post(extendedPayload).enqueue(new SimpleCallback());
    }


    @Override
    public void post(DefaultPayload defaultPayload) {
        this.pesService.post(defaultPayload).enqueue(new SimpleCallback());
    }

    /**
     * Ignores both responses and failures, so callers of post get no signal whether an event
     * arrived, including on HTTP error codes.
     */
    public static class SimpleCallback implements Callback<Object> {
        @Override
        public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
            // do nothing
        }

        @Override
        public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
            // do nothing
        }
    }
}
