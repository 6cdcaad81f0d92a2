/*
 * Sends PES payloads as JSON over HTTP through a Retrofit proxy of PesApi that is built once per
 * instance. post enqueues the call asynchronously and returns at once, and the callbacks take no
 * action, so callers receive no result.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.PesPayload;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.PesService;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementation of {@link PesService} using Retrofit.
 */
@Deprecated
class RetrofitPesService implements PesService {

    private final PesApi pesService;

    RetrofitPesService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://events.example")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build();

        this.pesService = retrofit.create(PesApi.class);

    }

    /**
     * With LOWER_CASE_WITH_UNDERSCORES, a payload field named eventName is serialized as
     * event_name.
     */
    @NonNull
    private Gson getGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Override
    public void post(PesPayload pesPayload) {
        // enqueue runs the request on Retrofit's background executor, so post never blocks the
        // calling thread.
        pesService.postV4(pesPayload).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }

}
