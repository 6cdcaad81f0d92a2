package com.valbelio.itvplayer.hubservices;

import androidx.annotation.NonNull;

import rx.Single;

interface FeedFetcher
{

    @NonNull
    Single<String> fetch(String url, HubServicesHeader acceptHeader);
}
