/*
 * Top-level Gson response whose "_embedded" object wraps the list of HsvProgramme entries.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

data class HsvProgrammesResponse(

        @SerializedName("_embedded")
        val embedded: HsvEmbeddedInProgrammes

) {

        data class HsvEmbeddedInProgrammes(
                val programmes: List<HsvProgramme>
        )

}
