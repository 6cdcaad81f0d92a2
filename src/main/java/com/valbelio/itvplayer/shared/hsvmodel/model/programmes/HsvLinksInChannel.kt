/*
 * Gson model of a channel's links, each one wrapped in an HsvHrefContainer.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * docProgrammes is the only nullable link, and it is read from the JSON key "doc:programmes".
 */
data class HsvLinksInChannel(
    val playlist: HsvHrefContainer,
    @SerializedName("doc:programmes")
    val docProgrammes: HsvHrefContainer?,
    val primaryImage: HsvHrefContainer,
    val secondaryImage: HsvHrefContainer,
    val backgroundImage: HsvHrefContainer
) : Serializable
