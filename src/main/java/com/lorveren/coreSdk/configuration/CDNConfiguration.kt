/*
 * Holds the CDN base URL, which defaults to a fixed address.
 */
package com.lorveren.coreSdk.configuration

data class CDNConfiguration(
    val cdnUrl: String = "https://cdn.example",
)
