/*
 * Builds a Retrofit client for VAST requests once, in the constructor, and then forwards each
 * getVast call to it, returning a Single that emits the parsed RawVast.
 */
package com.valbelio.itvplayer.vast.raw;

import java.util.Objects;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RawVastService {
    private RawVastAPI rawVastAPI;

    public RawVastService(OkHttpClient client) {
        rawVastAPI = getVastApiServiceInternal(client);
    }

    private RawVastAPI getVastApiServiceInternal(OkHttpClient client) {

        Retrofit.Builder builder = new Retrofit.Builder();

        // Fails with a NullPointerException before anything is built.
        Objects.requireNonNull(client, "client == null");
        builder.client(client);


        Persister persister = new Persister();
        // Non-strict parsing lets the XML carry elements and attributes that the mapped classes
        // don't declare.
        SimpleXmlConverterFactory converter = SimpleXmlConverterFactory.createNonStrict(persister);

        builder.addConverterFactory(converter);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit won't build without a base URL; an absolute @Url argument overrides it.
        builder.baseUrl("https://www.vast-host.example");

        return builder.build().create(RawVastAPI.class);
    }

    public Single<RawVast> getVast(String microApi) {
        return rawVastAPI.getVast(microApi);
    }

}
