/*
 * Parses JSON text into an instance of the given class, delivered as a Single.
 */
package com.valbelio.itvplayer.hubservices;

import android.support.annotation.NonNull;

import rx.Single;

interface JsonParser
{
    @NonNull
    <T> Single<T> parse(Class<T> clazz, @NonNull String json);

}
