/*
 * Gson model of a post-purchase rule.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class PostPurchaseRuleDTO(
    @SerializedName("ref") val ref: String,
    @SerializedName("type") val type: String,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("deactivatePostPurchasePopupAnalytics") val disableAnalytics: Boolean
)
