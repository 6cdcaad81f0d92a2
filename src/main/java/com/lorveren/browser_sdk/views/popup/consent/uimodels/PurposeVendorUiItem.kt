/*
 * Holds two display strings: a count text and a vendor string.
 */
package com.lorveren.browser_sdk.views.popup.consent.uimodels

data class PurposeVendorUiItem(
    val countText: String,
    val vendorString: String,
)
