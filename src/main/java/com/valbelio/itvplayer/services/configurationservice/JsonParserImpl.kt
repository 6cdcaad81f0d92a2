/*
 * Implements the configuration JsonParser in three forms over one Gson instance: a lazy RxJava
 * Single, a suspending call that throws, and a suspending call that returns a Result.
 */
package com.valbelio.itvplayer.services.configurationservice

import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Single

class JsonParserImpl : JsonParser {
    private val gson = Gson()

    override fun <T> parse(type: Class<T>, json: String): Single<T> = Single.create { emitter ->
        val result = gson.fromJson(json, type)
        // A null result, such as from empty input, is reported as DataException; Single.create
        // sends Gson's own exceptions to onError.
        if (result != null) emitter.onSuccess(result) else emitter.onError(DataException())
    }

    /**
     * Malformed JSON reaches the caller as JsonSyntaxException, not DataException.
     */
    override suspend fun <T> suspendedParse(type: Class<T>, json: String): T = gson.fromJson(json, type) ?: throw DataException()

    /**
     * A null or empty json gives null from Gson and so a DataException failure. Only
     * JsonSyntaxException is caught, and it too becomes a DataException failure.
     */
    override suspend fun <T> suspendedParseResult(type: Class<T>, json: String?): Result<T> = try {
        gson.fromJson(json, type)?.let { Result.success(it) } ?: Result.failure(DataException())
    } catch (e: JsonSyntaxException) {
        Result.failure(DataException())
    }
}
