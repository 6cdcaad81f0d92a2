/*
 * Fetches a URL's response body as a Single<String> with the given Accept header.
 */
package com.valbelio.itvplayer.hubservices;

import android.support.annotation.NonNull;

import rx.Single;

interface FeedFetcher
{

    @NonNull
    Single<String> fetch(String url, HubServicesHeader acceptHeader);
}
