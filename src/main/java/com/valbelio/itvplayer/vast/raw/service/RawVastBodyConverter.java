/*
 * Retrofit converter that hands each response body to RawVastConverterFactory.convertResponse and
 * returns its result unchanged.
 */
package com.valbelio.itvplayer.vast.raw.service;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RawVastBodyConverter implements Converter<ResponseBody, Object> {
    @Override
    public final Object convert(ResponseBody value) throws IOException {
        return RawVastConverterFactory.convertResponse(value);
    }
}
