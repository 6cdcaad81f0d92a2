/*
 * Gson model of a consent feature that exposes its fields through ConsentInfo.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("id") override val id: Long,
    @SerializedName("name") override val name: String,
    @SerializedName("description") override val description: String,
    override val noOfVendors: Long,
    @SerializedName("illustrations") override val illustrations: List<String>? = null
) : ConsentInfo
