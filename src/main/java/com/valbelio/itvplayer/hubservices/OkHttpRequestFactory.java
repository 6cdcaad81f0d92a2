/*
 * Builds an OkHttp Request for a URL with the given Accept header.
 */
package com.valbelio.itvplayer.hubservices;

import okhttp3.Request;

interface OkHttpRequestFactory
{
    Request create(String url, HubServicesHeader acceptHeader);
}
