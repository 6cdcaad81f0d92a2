/*
 * Gson model joining a deal with optional coupon codes and rating.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName
import com.lorveren.coreSdk.types.CouponAndOffer

data class DealSummary(
    @SerializedName("codes") val codes: List<CouponAndOffer>? = null,
    @SerializedName("deal") val deal: Deal = Deal(),
    @SerializedName("earthmarkRating") val earthmarkRating: Float? = null,
) {
    /**
     * True only if cashback is positive and its type is non-empty and not "Click"; for example,
     * cashback 5 with type "Click" gives false.
     */
    val isCashback: Boolean
        get() = this.deal.cashback > 0 && this.deal.cashbackType.isNotEmpty() && this.deal.cashbackType != "Click"
}
