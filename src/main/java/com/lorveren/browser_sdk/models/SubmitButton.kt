/*
 * Gson-mapped submit control shaped exactly like RemoveButton: one XPathElement target and three
 * nullable action lists.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class SubmitButton(
    @SerializedName("xPathElement")
    var xPathElement: XPathElement,
    @SerializedName("actionsOnFailureToFind")
    var actionsOnFailureToFind: List<XPathElement>?,
    @SerializedName("actionsBefore")
    var actionsBefore: List<XPathElement>?,
    @SerializedName("actionsAfter")
    var actionsAfter: List<XPathElement>?
)
