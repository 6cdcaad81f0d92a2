package com.valbelio.itvplayer.services.configurationservice

import io.reactivex.Single

/**
 * Parses JSON text into an instance of the given class, as a Single, a suspending call that
 * throws, or a suspending call that returns a Result.
 */
interface JsonParser {
    fun <T> parse(type: Class<T>, json: String): Single<T>

    suspend fun <T> suspendedParse(type: Class<T>, json: String): T

    suspend fun <T> suspendedParseResult(type: Class<T>, json: String?): Result<T>
}
