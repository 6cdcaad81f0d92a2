/*
 * Holds the API endpoint, client keys and CDN URL, and maps the API fields into the core library's
 * ApiConfiguration.
 */
package com.lorveren.browser_sdk.configuration

import com.lorveren.coreSdk.configuration.ApiConfiguration

data class KindredApiConfiguration(
    val urlBase: String = "https://api-partners.example",
    val clientID: String = "",
    val clientSecret: String = "",
    val sharedKey: String = "",
    val cdnUrl: String = "https://cdn.example",
    val mode: AuthMode = AuthMode.PARTNERS,
) {
    enum class AuthMode { INTERNAL, PARTNERS }
    /**
     * Copies only urlBase and the three key fields in order, so cdnUrl and mode do not reach the
     * core object.
     */
    fun toCoreApiConfiguration(): ApiConfiguration {
        return ApiConfiguration(
            this.urlBase,
            this.clientID,
            this.clientSecret,
            this.sharedKey
        )
    }
}
