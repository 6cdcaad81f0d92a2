/*
 * Maps the top-level JSON _embedded object of a productions response onto its embedded field.
 */
package com.valbelio.itvplayer.hubservices.responses.productions

import com.google.gson.annotations.SerializedName

data class HsvProductionsResponse(@SerializedName("_embedded") val embedded: HsvEmbeddedInProductions)
