/*
 * Groups a purpose's sub-purposes for display, with an optional consent entry.
 */
package com.lorveren.browser_sdk.views.popup.consent.uimodels

data class PurposeUiItem(
    val name: String,
    val subPurposes: List<SubPurposeUiItem>,
    val purposeConsentItem: SubPurposeUiItem? = null,
)
