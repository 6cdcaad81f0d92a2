/*
 * A Purpose's nested entry: ConsentInfo fields, category and consent flag, but no further
 * sub-purposes.
 */
package com.lorveren.browser_sdk.models

data class SubPurpose(
    override val id: Long,
    override val name: String,
    override val description: String,
    val category: String,
    val requireConsent: Boolean,
    override val noOfVendors: Long = 1218,
    override val illustrations: List<String>? = null
) : ConsentInfo
