/*
 * Holds an advert's type and URL, and flags ident and sponsor adverts.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

data class Advert(val type: String, val url: String) : Serializable {

    companion object {
        const val TYPE_IDENT = "ident"
        const val TYPE_SPONSOR = "sponsor"
    }

    /**
     * The match is exact and case-sensitive, so other types leave both flags false.
     */
    val isIdent = type == TYPE_IDENT
    val isSponsor = type == TYPE_SPONSOR
}
