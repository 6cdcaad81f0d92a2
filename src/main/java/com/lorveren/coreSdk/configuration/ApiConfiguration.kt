/*
 * Holds the API base URL, client credentials, shared key and authentication mode, which defaults
 * to partners.
 */
package com.lorveren.coreSdk.configuration

data class ApiConfiguration(
    val urlBase : String = "https://api-partners.example",
    val clientID : String = "",
    val clientSecret : String = "",
    val sharedKey : String = "",
    val mode: AuthMode = AuthMode.PARTNERS
){

    fun url(path : String) = urlBase.plus(path)

    enum class AuthMode {
        INTERNAL, PARTNERS
    }
}
