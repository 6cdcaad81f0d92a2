/*
 * Implements PesService by posting each payload as JSON over HTTP with Retrofit. The Retrofit
 * client and its PesApi proxy are built once in the constructor. post only queues the request and
 * returns immediately.
 */
package com.valbelio.itvplayerlibrary.peslegacy;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesPayload;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
class RetrofitPesService implements PesService {

    /**
     * Retrofit-generated proxy for PesApi, created in the constructor and reused for every post.
     */
    private final PesApi pesService;

    RetrofitPesService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://events.example")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build();

        pesService = retrofit.create(PesApi.class);
    }

    @NonNull
    private Gson getGson() {
        // LOWER_CASE_WITH_UNDERSCORES turns Java field names such as contentId into JSON keys such
        // as content_id.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Override
    public void post(PesPayload payload) {
        // enqueue sends asynchronously on Retrofit's executor. Neither the response nor any
        // failure is passed back to the caller of post.
        pesService.postV4(payload).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }
}
