/*
 * Pairs an XPath string with an AccessibilityAction, plus a wait after the action (default 200)
 * and a priority (default 1).
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class XPathElement(
    @SerializedName("xpathString") var xpathString: String?,
    @SerializedName("requiredAction") var requiredAction: AccessibilityAction,
    @SerializedName("waitAfterAction") var waitAfterAction: Long? = 200,
    @SerializedName("priority") var priority: Int? = 1
)
