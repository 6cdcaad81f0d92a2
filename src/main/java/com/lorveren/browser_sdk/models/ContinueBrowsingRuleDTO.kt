/*
 * Carries two Boolean flags for a browsing rule, read from the enforceHttp and enforceWWW keys.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class ContinueBrowsingRuleDTO(
    @SerializedName("enforceHttp")
    val enforceHttp: Boolean,
    @SerializedName("enforceWWW")
    val enforceWWW: Boolean,
)
