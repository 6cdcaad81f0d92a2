package com.valbelio.itvplayer.hubservices;

import androidx.annotation.NonNull;

import rx.Single;

interface JsonParser
{
    @NonNull
    <T> Single<T> parse(Class<T> clazz, @NonNull String json);

}
