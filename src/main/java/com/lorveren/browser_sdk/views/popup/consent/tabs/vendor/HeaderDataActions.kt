/*
 * Carries one string that VendorTabManager formats with the vendor count for the list adapter.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.vendor

internal data class HeaderDataActions(val mainText: String)
