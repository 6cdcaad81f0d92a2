/*
 * Builds a GET request for the URL carrying one Accept header whose value comes from the
 * HubServicesHeader.
 */
package com.valbelio.itvplayer.hubservices;

import okhttp3.Request;

final class OkHttpRequestFactoryImpl implements OkHttpRequestFactory
{
    private static final String ACCEPT = "Accept";

    @Override
    public Request create(String url, HubServicesHeader acceptHeader)
    {
        return new Request.Builder().url(url).addHeader(ACCEPT, acceptHeader.value).build();
    }
}
