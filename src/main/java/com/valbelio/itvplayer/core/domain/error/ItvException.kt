package com.valbelio.itvplayer.core.domain.error

/**
 * An error answered by an ITV service: code is the HTTP status or the service's error id, when
 * there is one.
 */
open class ItvException(val code: Int?, message: String) : Exception(message)
