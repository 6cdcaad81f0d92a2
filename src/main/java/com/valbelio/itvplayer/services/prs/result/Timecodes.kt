/*
 * Gson fills these three nullable marker fields from capitalised JSON keys; a missing key leaves
 * its field null.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class Timecodes (
    @SerializedName("EndCredits")
    val endCredits: PrsEndCredits?,

    @SerializedName("OpeningTitles")
    val openingTitles: PrsOpeningTitles?,

    @SerializedName("Recap")
    val recap: PrsRecap?
)
