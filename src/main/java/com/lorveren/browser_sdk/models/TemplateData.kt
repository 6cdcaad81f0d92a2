/*
 * Gson model for a template's body: a version string, nested objects for checkout checking, final
 * price, coupon box and buttons, and an optional minimum Android SDK level.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

internal data class TemplateData(
    @SerializedName("version")
    var version: String,
    @SerializedName("checkoutChecker")
    var checkoutChecker: CheckoutChecker,
    @SerializedName("finalPrice")
    var finalPrice: FinalPrice,
    @SerializedName("couponBox")
    var couponBox: CouponBox,
    @SerializedName("submitButton")
    var submitButton: SubmitButton,
    @SerializedName("removeButton")
    var removeButton: RemoveButton?,
    @SerializedName("minAndroidSDK")
    var minAndroidSDK: Int? = null
)
