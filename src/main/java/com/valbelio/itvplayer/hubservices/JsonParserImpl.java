/*
 * Parses JSON with Moshi inside a lazy Single. On subscription it builds an adapter for the class,
 * converts the string and emits the result. An IOException from fromJson is delivered through
 * onError.
 */
package com.valbelio.itvplayer.hubservices;

import android.support.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import rx.Single;
import rx.SingleSubscriber;

final class JsonParserImpl implements JsonParser
{
    @NonNull
    @Override
    public <T> Single<T> parse(final Class<T> clazz, @NonNull final String json)
    {
        return Single.create(new Single.OnSubscribe<T>()
        {
            @Override
            public void call(SingleSubscriber<? super T> singleSubscriber)
            {
                // Parsing runs only at subscription, and it runs again for each subscriber.
                parseAndCallSubscriber(clazz, json, singleSubscriber);
            }
        });
    }

    private <T> void parseAndCallSubscriber(Class<T> clazz, String json, SingleSubscriber<? super T> subscriber)
    {
        try
        {
            JsonAdapter<T> adapter = createAdapter(clazz);

            T response = adapter.fromJson(json);

            subscriber.onSuccess(response);
        }
        catch (IOException e)
        {
            subscriber.onError(e);
        }
    }

    private <T> JsonAdapter<T> createAdapter(Class<T> clazz)
    {
        // A new Moshi instance is built for every parse, so no adapter cache is shared between
        // calls.
        Moshi moshi = new Moshi.Builder().build();
        return moshi.adapter(clazz);
    }
}
