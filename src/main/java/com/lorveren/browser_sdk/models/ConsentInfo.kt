package com.lorveren.browser_sdk.models

/**
 * What the consent screens show of a purpose, sub-purpose or feature.
 */
interface ConsentInfo {
    val id: Long
    val name: String
    val description: String
    val noOfVendors: Long
    val illustrations: List<String>?
}
