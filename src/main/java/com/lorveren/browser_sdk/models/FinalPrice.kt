/*
 * Gson model that places a price through one XPath element, with optional element lists for
 * before, after and not-found cases.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class FinalPrice(
    @SerializedName("xPathElement")
    var xPathElement: XPathElement,
    @SerializedName("actionsOnFailureToFind")
    var actionsOnFailureToFind: List<XPathElement>?,
    @SerializedName("actionsBefore")
    var actionsBefore: List<XPathElement>?,
    @SerializedName("actionsAfter")
    var actionsAfter: List<XPathElement>?
)
