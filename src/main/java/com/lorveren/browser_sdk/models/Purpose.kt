/*
 * A consent purpose with its category, consent-required flag and nested sub-purposes, exposed
 * through the shared ConsentInfo fields.
 */
package com.lorveren.browser_sdk.models

data class Purpose(
    override val id: Long,
    override val name: String,
    override val description: String,
    val category: String,
    val requireConsent: Boolean,
    val subPurposes: List<SubPurpose>,
    override val noOfVendors: Long = 1218,
    override val illustrations: List<String>? = null
) : ConsentInfo
