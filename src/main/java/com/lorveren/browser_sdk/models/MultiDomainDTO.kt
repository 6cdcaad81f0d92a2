/*
 * Gson model that groups a list of domains under one parent string.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class MultiDomainDTO(
    @SerializedName("domains") val domains: List<String>,
    @SerializedName("parent") val parent: String
)
