/*
 * Carries the coupon code, currency prefix, saved amount and close callback for
 * FinalPricePopupView.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

data class FinalPriceViewConfig(
    val couponCode: String,
    val currency: String,
    val saved: Double,
    override val onClose: () -> Unit,
    override val cashbackMessage: String? = ""
) : ViewConfig
