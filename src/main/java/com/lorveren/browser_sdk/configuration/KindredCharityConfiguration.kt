package com.lorveren.browser_sdk.configuration

/**
 * The data regarding which charity the user is nominated to support.
 */

data class KindredCharityConfiguration(
    val charityId: String = "",
    val charityShare: Int = 0
)
