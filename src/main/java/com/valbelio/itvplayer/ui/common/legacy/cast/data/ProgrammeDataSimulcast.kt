package com.valbelio.itvplayer.ui.common.legacy.cast.data

import com.google.gson.GsonBuilder

/**
 * Data class representing the Simulcast programme to be cast.
 */
data class ProgrammeDataSimulcast(
    val programmeTitle: String,
    val transmissionDate: String,
    val programmeSynopsis: String,
    val productionId: String,
    val channelId: String,
    val reporting: Reporting,
    val cid: String
) {

    /**
     * Creates a JSON compatible String representation of the programme Data object.
     *
     * @return JSON data as a String.
     */
    fun toJsonString(): String {
        return GsonBuilder().apply {
            disableHtmlEscaping()
        }.create().toJson(this)
    }
}
