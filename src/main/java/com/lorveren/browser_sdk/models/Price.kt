/*
 * Pairs a numeric amount with a currency string that callers may omit.
 */
package com.lorveren.browser_sdk.models

data class Price(
    var priceNumber: Double,
    var currency: String = ""
)
