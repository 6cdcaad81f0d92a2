package com.lorveren.browser_sdk.configuration

/**
 * The user's country and currency as the app sets them; either may be null.
 */
data class KindredUserConfiguration(
    val userCurrency: String? = null,
    val userCountry: String? = null
)
