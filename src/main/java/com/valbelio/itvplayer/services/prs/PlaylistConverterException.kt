/*
 * Exception raised with a message during playlist conversion; it extends Throwable directly, so
 * catching Exception misses it.
 */
package com.valbelio.itvplayer.services.prs

class PlaylistConverterException(message: String) : Throwable(message)
