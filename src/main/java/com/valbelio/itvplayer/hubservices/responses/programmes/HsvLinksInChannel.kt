/*
 * Gathers a channel's links, each an HsvHrefContainer: its playlist, its programmes and its
 * primary, secondary and background images.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvLinksInChannel(
        val playlist: HsvHrefContainer,
        @SerializedName("doc:programmes")
        val docProgrammes: HsvHrefContainer?,
        val primaryImage: HsvHrefContainer,
        val secondaryImage: HsvHrefContainer,
        val backgroundImage: HsvHrefContainer
) : Serializable
