/*
 * A consent list row where every field has a default, so it can be built with no arguments.
 */
package com.lorveren.browser_sdk.views.popup.consent.uimodels

data class SubPurposeUiItem(
    override val title: String = "",
    override val requireConsent: Boolean = false,
    override val isConsentText: String = "",
    override val description: String = "",
    val id: Long = -1,
    val purposeVendorItem: PurposeVendorUiItem? = null,
) : ConsentUiListItem
