/*
 * Serializes an object of a given Java class to a JSON string through a Moshi instance that has
 * reflection-based Kotlin adapters added.
 */
package com.valbelio.itvplayer.services.common.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

class MoshiWriter @Inject constructor() : JsonWriter {
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory()) // Added to Moshi in order to parse Kotlin classes
        .build()

    override fun <T> toJson(obj: T, type: Class<T>): String? {
        return moshi.adapter(type).toJson(obj)
    }
}
