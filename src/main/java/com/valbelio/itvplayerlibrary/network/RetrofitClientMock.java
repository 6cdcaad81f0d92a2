/*
 * A Retrofit Client that never uses the network. The Response value given to the constructor fixes
 * the status code and JSON body, and each execute returns a response built from them whatever the
 * request is.
 */
package com.valbelio.itvplayerlibrary.network;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.mime.TypedByteArray;

public class RetrofitClientMock implements Client {

    private final int responseCode;
    private final String json;

    /**
     * SUCCESS gives 200 with a playlist body, ERROR gives 404 with an error message body, and
     * NO_CONTENT gives 204 with an empty body.
     */
    public RetrofitClientMock(@NonNull Response response) {
        if (response == Response.SUCCESS) {
            json = getSuccessJson();
            responseCode = 200;
        }
        else if (response == Response.ERROR) {
            json = getErrorJson();
            responseCode = 404;
        }
        else if (response == Response.NO_CONTENT) {
            json = getNoContentJson();
            responseCode = 204;
        }
        else {
            // Only a null argument reaches this branch, because the enum has exactly three values.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public retrofit.client.Response execute(Request request) throws IOException {
       // The request is ignored, and each call builds a new Response object.
       return createResponseWithCodeAndJson(responseCode, json);
    }

    @SuppressWarnings("unchecked")
    private retrofit.client.Response createResponseWithCodeAndJson(int responseCode, String json) {
        // Fixed URL and reason phrase with no headers. The body is typed application/json and its
        // bytes use the platform default charset.
        return new retrofit.client.Response("http://blank/url", responseCode, "nothing",
            Collections.EMPTY_LIST, new TypedByteArray("application/json", json.getBytes()));
    }

    public String getSuccessJson() {
        // A 200 status with one playlist whose video has a single HLS media file and an empty
        // ContentBreaks list.
        return "{\"StatusCode\":200,\"AdditionalInfo\":{\"TransactionId\":\"+//FPfPdR0ujQa6GHCQhSw==\",\"Message\":null},\"Playlist\":{\"Video\":{\"Duration\":\"00:32:37:720\",\"Base\":\"https://media-hls.cdn.example/i/\",\"MediaFiles\":[{\"Href\":\"priority/Catchup/1/9310/0167/001/1-9310-0167-001_THE-ONLY-WAY-IS-ESSEX-(SERIES-14)_TX180315_BL,300,400,600,800,1200,_16X9.mp4.csmil/master.m3u8\"}],\"Token\":null},\"ProductionId\":\"1/9310/0167#001\",\"VideoType\":\"CATCHUP\",\"ContentBreaks\":[],\"Dog\":{\"Href\":\"http://www.broadcaster.example/_app/img/mercury/channel-logo.png\"}}}";
    }

    public String getErrorJson() {
        return "{\"Message\":\"Generic error message\",\"TransactionId\":\"FakeTokenFakeToken==\"}";
    }

    private String getNoContentJson() {
        return "";
    }

    /**
     * Package-private, so only code in this package can choose a canned response.
     */
    enum Response {
        SUCCESS, ERROR, NO_CONTENT
    }
}
