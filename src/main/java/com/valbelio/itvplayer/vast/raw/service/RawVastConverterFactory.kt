/*
 * Gives Retrofit a body converter only for RawVast responses and returns null for any other type,
 * which lets Retrofit try its other converter factories.
 */
package com.valbelio.itvplayer.vast.raw.service

import com.valbelio.itvplayer.vast.raw.model.RawVast
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads VAST response bodies into [RawVast] through [RawVastXml].
 */
class RawVastConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = if (type == RawVast::class.java) RawVastBodyConverter() else null

    companion object {
        /**
         * Callable as a static method from Java; body.use closes the body even when parsing
         * throws.
         */
        @JvmStatic
        fun convertResponse(body: ResponseBody): RawVast = body.use { RawVastXml.parse(it.string()) }
    }
}
