/*
 * Holds a production's link data: its image, its playlist link and an optional next link.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvHrefContainer
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvImage
import java.io.Serializable

/**
 * next is nullable, so a missing following link is expressed as null.
 */
data class HsvLinksInProduction(
    val itvxImage: HsvImage,
    val playlist: HsvHrefContainer,
    val next: HsvHrefContainer?
) : Serializable
