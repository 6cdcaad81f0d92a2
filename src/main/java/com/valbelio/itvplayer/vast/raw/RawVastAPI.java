/*
 * Retrofit endpoint that fetches a VAST document from a caller-supplied URL.
 */
package com.valbelio.itvplayer.vast.raw;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

interface RawVastAPI {

    @GET
    Single<RawVast> getVast(@Url String url);
}
