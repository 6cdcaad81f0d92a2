/*
 * Holds a programme's id and name, which Gson serializes under the keys id and name.
 */
package com.valbelio.itvplayer.services.cpt.payload.programme

import com.google.gson.annotations.SerializedName

data class ProgrammePayload(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
