/*
 * Supplies a Gson set up for response payloads, with ResponseData read through its own adapter.
 */
package co.evrato.sdk.common.utils

import co.evrato.sdk.common.models.ResponseData
import co.evrato.sdk.common.models.ResponseDataAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

object GsonTools {
    /**
     * A new Gson is built on each access; numbers read into untyped values become Long, or Double
     * when fractional.
     */
    val responseGson : Gson
        get() = GsonBuilder().registerTypeAdapter(ResponseData::class.java, ResponseDataAdapter())
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
}
