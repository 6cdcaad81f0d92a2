/*
 * Sends tracking payloads to a remote endpoint over HTTP using Retrofit, and turns them into JSON
 * with Gson. The constructor builds the Retrofit client once and creates the PesApi proxy that
 * both post methods share. Each post queues an asynchronous call and returns at once, and the
 * attached callback ignores both responses and failures.
 */
package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.pes.payload.FullPesPayload;
import com.valbelio.itvplayerlibrary.pes.payload.SimplePesPayLoad;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitPesService implements PesService {

    private final PesApi pesService;

    RetrofitPesService() {
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl("https://tracking.example")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build();
        this.pesService = restAdapter.create(PesApi.class);
    }

    @NonNull
    private Gson getGson() {
        // Fields without @SerializedName are written in lower case with underscores, so a field
        // averageBitrate becomes average_bitrate; annotated names are used exactly as written.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Override
    public void postFullPayload(FullPesPayload payload) {
        pesService.postV4(payload).enqueue(new SimpleCallback());
    }

    @Override
    public void postSimplePayload(SimplePesPayLoad payload) {
        pesService.postV4(payload).enqueue(new SimpleCallback());
    }

    private static class SimpleCallback implements Callback<Object> {
        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
        }
    }
}
