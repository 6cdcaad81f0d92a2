/*
 * Declares a GET on the endpoint root, in blocking and callback forms.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import retrofit.Callback;
import retrofit.http.GET;

interface RawVastAPI {
    @GET("/")
    RawVast getVast();

    @GET("/")
    void getVast(Callback<RawVast> callback);
}
