/*
 * Carries programme details and writes them, with the nested Reporting, as JSON.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.data

import com.google.gson.GsonBuilder

data class ProgrammeData(
        val programmeTitle: String,
        val transmissionDate: String,
        val programmeSynopsis: String,
        val productionId: String? = null,
        val channelId: String,
        val reporting: Reporting,
        val cid: String,
) {
    /**
     * Gson leaves out a null productionId by default, and characters such as < and & are not
     * escaped.
     */
    fun toJsonString(): String {
        return GsonBuilder().disableHtmlEscaping().create().toJson(this)
    }
}
