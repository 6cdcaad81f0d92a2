/*
 * Consent state of a cookie group; getState only yields ON or OFF, never REQUIRED.
 */
package com.valbelio.itvplayer.cookies

enum class CookieState {
    ON,
    OFF,
    REQUIRED,
    ;

    fun isOn() = this == ON

    fun isRequired() = this == REQUIRED

    companion object {
        fun getState(isOn: Boolean) = if (isOn) ON else OFF
    }
}
