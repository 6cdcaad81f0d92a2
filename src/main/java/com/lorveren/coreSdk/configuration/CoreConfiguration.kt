/*
 * Groups the API, CDN, user and charity settings; user and charity may be null, and charity is
 * absent by default.
 */
package com.lorveren.coreSdk.configuration

data class CoreConfiguration (
    val api: ApiConfiguration = ApiConfiguration(),
    val cdn: CDNConfiguration = CDNConfiguration(),
    val user: UserConfiguration? = UserConfiguration(),
    val charity : CharityConfiguration? = null
)
