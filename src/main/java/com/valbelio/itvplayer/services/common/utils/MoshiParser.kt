/*
 * Decodes a JSON string into an instance of a requested Kotlin class using one Moshi instance with
 * reflection-based Kotlin adapters, and throws rather than returning null.
 */
package com.valbelio.itvplayer.services.common.utils

import com.valbelio.itvplayer.utils.json.JsonParser
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Parses JSON using Moshi.
 */
class MoshiParser @Inject constructor() : JsonParser {

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory()) // Added to Moshi in order to parse Kotlin classes
        .build()

    override fun <T : Any> parse(json: String, kClass: KClass<T>): T {
        val adapter = moshi.adapter(kClass.java)
        // A JSON null literal makes fromJson return null, which is turned into a JsonDataException
        // that names the class.
        return adapter.fromJson(json)
            ?: throw JsonDataException("Unable to create instance of ${kClass.simpleName}")
    }
}
