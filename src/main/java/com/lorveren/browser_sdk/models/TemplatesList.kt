/*
 * Gson model bundling the templates list with an optional list of coupon offers.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName
import com.lorveren.coreSdk.types.CouponAndOffer

internal data class TemplatesList(
    @SerializedName("templates")
    var templates: List<Template>,
    @SerializedName("couponCodes")
    var couponCodes: List<CouponAndOffer>? = null
)
