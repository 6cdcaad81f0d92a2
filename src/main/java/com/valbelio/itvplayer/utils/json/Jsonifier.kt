/*
 * Contract for writing any object as a JSON string, with a serializeNulls variant.
 */
package com.valbelio.itvplayer.utils.json

interface Jsonifier {
    fun toJsonString(any: Any): String
    fun serializeNulls(): Jsonifier
}
