/*
 * Supplies a RefreshToken test object that always holds the same fixed raw value.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.web.RefreshToken

import kotlin.jvm.JvmStatic

class RefreshTokenBuilder private constructor() {

    fun build(): RefreshToken {
        return RefreshToken(
            REFRESH_TOKEN_RAW_VALUE
        )
    }

    companion object {
        private const val REFRESH_TOKEN_RAW_VALUE = "REFRESH_TOKEN_RAW_VALUE"

        @JvmStatic
        fun aRefreshToken(): RefreshTokenBuilder {
            return RefreshTokenBuilder()
        }
    }
}
