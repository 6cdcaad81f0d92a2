/*
 * Holds reporting fields plus a fixed device value, which Gson also writes into the JSON.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.data

import com.google.gson.GsonBuilder

data class Reporting(
        val appVersion: String,
        val midAndHintValue: String,
        val pesId: String,
) {
    val device: String = "an"

    fun toJsonString(): String = GsonBuilder().disableHtmlEscaping().create().toJson(this)
}
