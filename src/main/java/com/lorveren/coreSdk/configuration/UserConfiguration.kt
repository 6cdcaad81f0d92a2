/*
 * Holds nullable user currency and country codes, which default to GBP and UK.
 */
package com.lorveren.coreSdk.configuration

data class UserConfiguration(
    val userCurrency: String? = "GBP",
    val userCountry: String? = "UK"
)
