/*
 * Carries the close callback that a FailurePopupView runs from its button.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

data class FailurePopupViewConfig(
    override val onClose: () -> Unit,
    override val cashbackMessage: String? = ""
) : ViewConfig
