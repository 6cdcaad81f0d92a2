/*
 * A vendor row for the consent list that holds its purposes, features and data categories as
 * ready-made strings.
 */
package com.lorveren.browser_sdk.views.popup.consent.uimodels

data class VendorUiItem(
    val id: Long,
    override val title: String,
    override val description: String,
    val purposes: String,
    val legInterestPurpose: String,
    val specialPurposes: String,
    val categoriesOfData: String,
    val features: String,
    val specialFeatures: String,
    override val requireConsent: Boolean = false,
    val legitInterestsEnabled: Boolean = false,
    override val isConsentText: String = "",
) : ConsentUiListItem
