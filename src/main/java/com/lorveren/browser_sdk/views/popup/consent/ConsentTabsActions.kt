/*
 * Declares the callbacks a consent tab sends for bulk choices, saving and cancelling.
 */
package com.lorveren.browser_sdk.views.popup.consent

internal interface ConsentTabsActions {
    fun onDisagreeAll()
    fun onAgreeAll()
    fun onSave()
    fun onCancel()
}
