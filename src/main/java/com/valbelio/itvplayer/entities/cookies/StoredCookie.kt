/*
 * Records whether one cookie category, performance or promotions, is enabled.
 */
package com.valbelio.itvplayer.entities.cookies

data class StoredCookie(val type: Type, val isEnabled: Boolean) {

    enum class Type {
        PERFORMANCE,
        PROMOTIONS
    }
}
