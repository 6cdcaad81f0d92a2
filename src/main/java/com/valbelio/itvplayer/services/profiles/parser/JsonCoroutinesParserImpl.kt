/*
 * Deserialises a JSON string into the requested class with one shared Gson instance. The work runs
 * on the dispatcher returned by dispatcherProvider.default(), and the profile response parsers use
 * it for error bodies.
 */
package com.valbelio.itvplayer.services.profiles.parser

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.withContext

class JsonCoroutinesParserImpl @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : JsonCoroutinesParser {

    private val gson = Gson()

    override suspend fun <T> parse(json: String, type: Class<T>): T? {
        // parse off the main thread on the default dispatcher
        return withContext(dispatcherProvider.default()) {
            gson.fromJson(json, type)
        }
    }
}
