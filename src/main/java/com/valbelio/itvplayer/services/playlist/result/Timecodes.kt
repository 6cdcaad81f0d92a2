/*
 * Gson target that maps the EndCredits, OpeningTitles and Recap keys onto nullable fields, so an
 * absent key reads as null.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class Timecodes(
  @SerializedName("EndCredits") val endCredits: PrsEndCredits?,
  @SerializedName("OpeningTitles") val openingTitles: PrsOpeningTitles?,
  @SerializedName("Recap") val recap: PrsRecap?
)
