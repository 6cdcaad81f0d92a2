package com.valbelio.itvplayer.services.profiles.parser

/** Parses JSON text into an instance of [type], or null. */
interface JsonCoroutinesParser {
    suspend fun <T> parse(json: String, type: Class<T>): T?
}
