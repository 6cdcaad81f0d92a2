/*
 * A Throwable that carries an integer status code and an optional cause, which defaults to null.
 */
package com.valbelio.shortform.playlist

class PlaylistServiceException(
    val statusCode: Int,
    cause: Throwable? = null
) : Throwable(cause)
