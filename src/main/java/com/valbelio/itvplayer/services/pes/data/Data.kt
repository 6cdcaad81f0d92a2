/*
 * Carries a single production ID, which Gson maps to the JSON key "productionId".
 */
package com.valbelio.itvplayer.services.pes.data

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("productionId") val productionId: String)
