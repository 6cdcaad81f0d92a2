/*
 * Holds an advert's type and URL, with flags for ident or sponsor types.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

data class Advert(val type: String, val url: String) : Serializable {

    /**
     * Matching is exact and case-sensitive, so any other type leaves both flags false.
     */
    val isIdent: Boolean = type == TYPE_IDENT
    val isSponsor: Boolean = type == TYPE_SPONSOR

    companion object {
        const val TYPE_IDENT = "ident"
        const val TYPE_SPONSOR = "sponsor"
    }
}
