package com.valbelio.itvplayer.utils.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * [Jsonifier] over Gson; null fields are left out unless [serializeNulls] is asked for.
 */
class Gsonifier(private val gson: Gson = Gson()) : Jsonifier {

    override fun toJsonString(any: Any): String = gson.toJson(any)

    override fun serializeNulls(): Jsonifier = Gsonifier(GsonBuilder().serializeNulls().create())
}
