/*
 * Gson target for a programmes response, where the programme list is read from the nested
 * "_embedded" object.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName

data class HsvProgrammesResponse(
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInProgrammes
) {
    data class HsvEmbeddedInProgrammes(
        val programmes: List<HsvCollectionsProgramme>
    )
}
