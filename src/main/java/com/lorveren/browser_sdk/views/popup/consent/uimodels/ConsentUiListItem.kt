package com.lorveren.browser_sdk.views.popup.consent.uimodels

/**
 * A row of the consent lists: a titled item that may need the user's consent.
 */
interface ConsentUiListItem {
    val title: String
    val requireConsent: Boolean
    val isConsentText: String
    val description: String
}
