/*
 * Gson-mapped model of a removal control: one required XPathElement target plus three XPathElement
 * action lists.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class RemoveButton(
    @SerializedName("xPathElement")
    var xPathElement: XPathElement,
    @SerializedName("actionsOnFailureToFind")
    var actionsOnFailureToFind: List<XPathElement>?,
    @SerializedName("actionsBefore")
    var actionsBefore: List<XPathElement>?,
    @SerializedName("actionsAfter")
    var actionsAfter: List<XPathElement>?
)
