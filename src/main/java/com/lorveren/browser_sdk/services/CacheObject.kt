/*
 * Holds a cached value together with the time it was added.
 */
package com.lorveren.browser_sdk.services

import com.google.gson.annotations.SerializedName

data class CacheObject (
    @SerializedName("value")
    val value: String?,

    @SerializedName("timeAdded")
    val timeAdded: Long
)
