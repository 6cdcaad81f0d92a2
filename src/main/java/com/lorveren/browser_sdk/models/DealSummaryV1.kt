/*
 * Flat Gson model of a store deal, with cashback amount and type on the object itself, plus
 * optional codes, logo, currency, rating and domains.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName
import com.lorveren.coreSdk.types.CouponAndOffer

/**
 * Gson builds objects without calling the Kotlin constructor, so fields declared non-null can
 * still be null if the JSON leaves them out.
 */
data class DealSummaryV1(
    @SerializedName("id") val id: String,
    @SerializedName("storeId") val storeId: String,//Required parameter
    @SerializedName("storeName") val storeName: String,
    @SerializedName("cashback") val cashback: Double,
    @SerializedName("codes") val codes: List<CouponAndOffer>?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("cashbackType") val cashbackType: String,
    @SerializedName("currency") val currency: String?,
    @SerializedName("earthmarkRating") val earthmarkRating: Float?,
    @SerializedName("domains") val domains: List<String>?
)
