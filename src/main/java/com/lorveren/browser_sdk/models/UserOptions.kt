package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * @property userId: Any unique ID of the end user
 * @property partnerId: ID of the partner
 * @property updatedAt: A timestamp
 * @property purposeConsents: An array of numbers representing purpose IDs that the end user has provided consent for
 * @property legitimateInterests: An array of numbers representing purpose IDs that the end user has not objected to
 * @property vendors: An array of numbers representing vendor IDs that the end user has provided consent to share their data with
 * @property cmpVersion: The version string of the CMP that generated user options
 */
data class UserOptions(@SerializedName("userId") val userId: String = "",
                       val cmpVersion: String = "",
                       @SerializedName("partnerId") val partnerId: String = "",
                       val purposeConsents: List<Long>? = null,
                       val legitimateInterests: List<Long>? = null,
                       val vendors: List<Long>? = null,
                       val updatedAt: String = "", // datetime formatted as string
                       val vendorLegitimateInterests: List<Long>? = null,
                       val specialFeatureOptIns: List<Long>? = null
)
