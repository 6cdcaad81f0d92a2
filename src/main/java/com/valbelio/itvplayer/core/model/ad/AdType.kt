package com.valbelio.itvplayer.core.model.ad

/**
 * Different types of ads
 */
public enum class AdType(public val value: String) {
    /**
     * Each constant carries its own distinct string form in value.
     */
    IDENT("videoident"),
    ADVERT("video"),
    SPONSOR("videosponsor"),
    PROMO("videopromo")
}
