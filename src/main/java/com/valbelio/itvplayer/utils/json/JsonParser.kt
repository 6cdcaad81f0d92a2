/*
 * Contract for turning a JSON string into an instance of the given class.
 */
package com.valbelio.itvplayer.utils.json

import kotlin.reflect.KClass

interface JsonParser {
    fun <T : Any> parse(json: String, kClass: KClass<T>): T
}
