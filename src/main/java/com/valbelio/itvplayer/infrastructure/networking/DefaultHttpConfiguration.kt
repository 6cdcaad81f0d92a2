/*
 * Shared HTTP constants: the Accept header name and the User-Agent value.
 */
package com.valbelio.itvplayer.infrastructure.networking

object DefaultHttpConfiguration {
    val acceptHeaderKey = "Accept"
    const val userAgent = "Example_App_(Android)"
}
