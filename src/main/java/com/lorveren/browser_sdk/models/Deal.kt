/*
 * Models a store's cashback deal as Gson reads it: an id, store id and name, a cashback amount and
 * type, and an optional currency, logo and domain list.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * When the constructor is called with arguments left out, the required fields fall back to 0.0 or
 * an empty string, and currency, logo and domains fall back to null.
 */
data class Deal(
    @SerializedName("cashback")
    val cashback: Double = 0.0,
    @SerializedName("cashbackType")
    val cashbackType: String = "",
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("domains")
    val domains: List<String>? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("storeId")
    val storeId: String = "",
    @SerializedName("storeName")
    val storeName: String = ""
)
