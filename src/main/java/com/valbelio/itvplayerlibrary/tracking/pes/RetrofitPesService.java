package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.pes.payload.FullPesPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.SimplePesPayLoad;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p/>
 * Posts all payloads to the PES endpoint.
 * <p/>
 * Uses Retrofit to make the network request on a background thread.
 */
class RetrofitPesService implements PesService {

    /**
     * Retrofit proxy for PesApi, built once per service; both post methods send through it.
     */
    private final PesApi pesService;

    RetrofitPesService() {
        // The converter registered here decides how every payload is turned into JSON, so payload
        // field names follow the Gson rules from getGson.
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://events.example")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build();

        pesService = adapter.create(PesApi.class);
    }

    @NonNull
    private Gson getGson() {
        // Fields without @SerializedName are renamed, e.g. timeTaken becomes time_taken. Fields
        // with @SerializedName keep the given key, so the payloads in this package send camelCase
        // keys such as "timeTaken".
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
        return gson;
    }

    @Override
    public void postFullPayload(FullPesPayload payload) {
        // Both payload kinds go to the same postV4 call. enqueue runs the request off the calling
        // thread and needs a non-null callback.
        Call<Object> postV4 = pesService.postV4(payload);
        postV4.enqueue(new SimpleCallback());
    }

    @Override
    public void postSimplePayload(SimplePesPayLoad payload) {
        // Same endpoint as postFullPayload; only the payload type differs.
        Call<Object> postV4 = pesService.postV4(payload);
        postV4.enqueue(new SimpleCallback());
    }

    /**
     * Simple callback that does nothing, to send messages on a background thread we need to
     * set a callback.
     */
    private static class SimpleCallback implements Callback<Object> {

        /**
         * Every response is ignored, error status codes included.
         */
        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            // Do nothing
        }

        /**
         * Network and conversion failures are dropped, and the call is not retried.
         */
        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            // Do nothing
        }
    }
}
