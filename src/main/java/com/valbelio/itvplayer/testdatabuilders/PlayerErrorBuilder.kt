/*
 * Builds PlayerError values for tests from a mutable code and exception; the message is always
 * empty, and each with method returns the builder for chaining.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.features.player.PlayerError

class PlayerErrorBuilder {

    var code: Int = 0
    var exception: Exception = RuntimeException()

    fun build() = PlayerError(code, "", exception)

    fun withCode(code: Int) = apply { this.code = code }
    fun withException(exception: Exception) = apply { this.exception = exception }

    companion object {
        @JvmStatic
        fun aPlayerError() = PlayerErrorBuilder()
    }
}
