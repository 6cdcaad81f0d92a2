/*
 * Turns JSON text into an instance of the given Kotlin class by handing Gson its Java class.
 */
package com.valbelio.itvplayer.utils.json

import com.google.gson.Gson
import kotlin.reflect.KClass

/**
 * [JsonParser] over Gson.
 */
class GsonJsonParser(private val gson: Gson = Gson()) : JsonParser {

    override fun <T : Any> parse(json: String, kClass: KClass<T>): T = gson.fromJson(json, kClass.java)
}
