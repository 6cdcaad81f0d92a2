/*
 * Holds the productions link, read from the JSON key "doc:productions".
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvLinksInProductions(
        @SerializedName("doc:productions")
        val docProductions: HsvHrefContainer
) : Serializable
