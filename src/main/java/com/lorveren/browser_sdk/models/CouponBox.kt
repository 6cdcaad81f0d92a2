/*
 * Pairs one required XPathElement with three optional XPathElement lists, for actions before,
 * actions after, and actions when the element is not found.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so they can be reassigned after parsing; a list is null when its key is
 * missing or null.
 */
data class CouponBox(
    @SerializedName("xPathElement")
    var xPathElement: XPathElement,
    @SerializedName("actionsOnFailureToFind")
    var actionsOnFailureToFind: List<XPathElement>?,
    @SerializedName("actionsBefore")
    var actionsBefore: List<XPathElement>?,
    @SerializedName("actionsAfter")
    var actionsAfter: List<XPathElement>?,
)
