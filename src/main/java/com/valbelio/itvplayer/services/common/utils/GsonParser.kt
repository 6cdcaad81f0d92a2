/*
 * Implements JsonParser with one Gson instance. parse turns a JSON string into the Java class
 * behind the given KClass. When Gson returns null, as it does for empty input, parse throws
 * JsonSyntaxException and names the class.
 */
package com.valbelio.itvplayer.services.common.utils

import com.valbelio.itvplayer.utils.json.JsonParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import kotlin.reflect.KClass
import kotlin.jvm.java

class GsonParser @Inject constructor() : JsonParser {

    val gson = Gson()

    override fun <T : Any> parse(json: String, kClass: KClass<T>): T {
        // Malformed JSON already makes Gson throw; the elvis adds a failure for the null result as
        // well.
        return gson.fromJson(json, kClass.java) ?: throw JsonSyntaxException(
            "Unable to create instance of ${kClass.simpleName}"
        )
    }
}
