package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.google.gson.GsonBuilder
import javax.inject.Inject

/**
 * Reads the receiver's custom data JSON; its data field is an object or a plain string ([DataAdapter]).
 * Missing or unreadable custom data gives null.
 */
class CastCustomDataParser @Inject constructor() {

    private val gson = GsonBuilder().registerTypeAdapter(Data::class.java, DataAdapter()).create()

    fun parse(json: String): CastCustomData? =
        runCatching { gson.fromJson(json, CastCustomData::class.java) }.getOrNull()
}
