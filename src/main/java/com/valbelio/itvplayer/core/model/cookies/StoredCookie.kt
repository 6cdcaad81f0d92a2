package com.valbelio.itvplayer.core.model.cookies

/**
 * Pairs a cookie category with whether it is currently enabled.
 */
data class StoredCookie(
    val type: Type,
    val isEnabled: Boolean
) {
    /** The type of cookie used.  */
    enum class Type { PERFORMANCE, PROMOTIONS }
}
